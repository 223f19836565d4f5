/*
 * Click handler of the update dialog that either gets or opens a companion app, found by its
 * package name and a fixed download address. The dialog is dismissed in every branch.
 */
package com.obdevo.todayplay.view.dialog;

import android.view.View;

import com.obdevo.todayplay.GlobalApplication;
import com.obdevo.todayplay.R;
import com.obdevo.todayplay.business.download.DownloadManager;
import com.obdevo.todayplay.business.download.DownloadQueue;
import com.obdevo.todayplay.util.AppUtil;

class UpdateClickListener implements View.OnClickListener {
	
	final UpdateDialog dialog;
	
	UpdateClickListener(UpdateDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Not installed: install the finished download or start downloading it; otherwise launch it
		if (AppUtil.getPackageInfo("com.obdevo.tv") == null) {
			// isDownloaded is checked before getTask, so the task looked up for its file path is
			// one the manager reports as finished.
			if (DownloadManager.getInstance().isDownloaded("http://downloads.example/file.php")){
				AppUtil.installApk(GlobalApplication.context,
						DownloadManager.getInstance().getTask("http://downloads.example/file.php").getFilePath());
			} else {
				// Only queues the download. A later click finds it finished and installs it.
				DownloadQueue.getInstance().enqueue("http://downloads.example/file.php", dialog.getContext().getString(R.string.update_file_name));
			}
		} else {
			AppUtil.launchApp("com.obdevo.tv");
		}
		
		// Runs after every branch, so the dialog closes whether the app was launched, installed or
		// queued.
		dialog.dismiss();
	}
}
