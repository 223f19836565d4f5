package com.obdevo.todayplay.util;

/**
 * Runs shell commands.
 */
public class ShellUtil {

    /**
     * Runs the command through the shell, or through "su -c" when root is true, and waits for it.
     * Returns its exit code, or -1 when it could not be run; never throws.
     */
    public static int exec(String command, boolean root) {
        String[] args = root ? new String[]{"su", "-c", command} : new String[]{"sh", "-c", command};
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(args);
            process.getOutputStream().close();
            return process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorReporter.logException(e);
            return -1;
        } catch (Exception e) {
            ErrorReporter.logException(e);
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
