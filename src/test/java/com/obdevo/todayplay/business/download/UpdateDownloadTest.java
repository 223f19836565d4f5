/*
 * Exercises the update dialog's button in three situations. With no companion installed, the click
 * queues a download service, which the test runs by hand because Robolectric does not start
 * services; the file lands at the app's down folder under the MD5 of the URL, and the installer is
 * opened. A second click finds that file and opens the installer at once. With the companion
 * installed, the click launches it. When the stub refuses the download, the task ends in Fail, no
 * file is left behind, and a toast appears. StubServer.downloadAvailable is static, so tearDown
 * puts it back.
 */
package com.obdevo.todayplay.business.download;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.obdevo.stubs.StubServer;
import com.obdevo.todayplay.AppTestRunner;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.TestSupport;
import com.obdevo.todayplay.util.HashUtil;
import com.obdevo.todayplay.util.StorageUtil;
import com.obdevo.todayplay.view.dialog.LoadingDialog;
import com.obdevo.todayplay.view.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.obdevo.todayplay.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class UpdateDownloadTest {

    /**
     * The download file name and the getTask lookup are both derived from this string, so these
     * tests pass only when the dialog downloads from exactly this URL.
     */
    private static final String URL = "http://downloads.example/file.php";

    private StubServer server;
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // A bare Activity is enough to host the dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only the failure test sets this flag to false; resetting it here means the next test
        // starts with downloads available.
        StubServer.downloadAvailable = true;
        server.stop();
    }

    /**
     * Each click is expected to close the update dialog before anything else happens.
     */
    private UpdateDialog clickUpdate() {
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.update_button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    /** Runs the download service with the intent the queue sent, as the system would. */
    private LoadingDialog runDownloadService() throws Exception {
        // The peek leaves the intent queued. getNextStartedService then takes it, and the service
        // is created and given startCommand(flags 0, startId 1) as the system would.
        waitFor("download service", () -> shadowOf(app).peekNextStartedService() != null);
        // The newest dialog at this point is expected to be the progress dialog that the queued
        // download shows.
        LoadingDialog progress = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        return progress;
    }

    private static File downloadFile() {
        // Rebuilds the path the download is expected at: root dir + "/down/" + md5(URL) + ".apk".
        return new File(StorageUtil.getRootDir() + "/down/" + HashUtil.md5(URL) + ".apk");
    }

    private void assertInstallerStarted(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(downloadFile()), intent.getData());
        // This is the standard MIME type for APK packages, which the system uses to pick the
        // package installer.
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void updateDownloadsThenInstallsCompanion() throws Exception {
        UpdateDialog dialog = new UpdateDialog(activity);
        assertEquals("v1.0", ((TextView) dialog.findViewById(R.id.update_v)).getText().toString());
        clickUpdate();
        LoadingDialog progress = runDownloadService();
        waitFor("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertInstallerStarted(shadowOf(app).getNextStartedActivity());
        assertArrayEquals(Files.readAllBytes(new File("stubs/files/companion.apk").toPath()),
                Files.readAllBytes(downloadFile().toPath()));
        assertFalse(progress.isShowing());

        // Now that the APK exists, the click goes straight to the installer and no second service
        // is queued.
        clickUpdate();
        assertInstallerStarted(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void updateLaunchesInstalledCompanion() {
        // Registering the package alone does not give it a launch intent. The MAIN/LAUNCHER filter
        // on an activity lets the package manager resolve one.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.obdevo.tv";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.obdevo.tv", "com.obdevo.tv.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        clickUpdate();
        Intent launch = shadowOf(app).getNextStartedActivity();
        // The launch intent must target the companion's launcher activity, and no download service
        // may be queued.
        assertEquals(main, launch.getComponent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void failedDownloadLeavesFailAndNoFile() throws Exception {
        StubServer.downloadAvailable = false;
        clickUpdate();
        LoadingDialog progress = runDownloadService();
        waitFor("toast", () -> app.getString(R.string.toast_download_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DownloadState.Fail, DownloadManager.getInstance().getTask(URL).getState());
        assertFalse(downloadFile().exists());
        // The "_tmp" path is the partial file that a download writes into; it must also be gone
        // after the failure.
        assertFalse(new File(downloadFile() + "_tmp").exists());
        // Waited on separately, since the progress dialog may close after the toast appears.
        waitFor("progress closed", () -> !progress.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
