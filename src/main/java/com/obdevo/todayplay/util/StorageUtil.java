package com.obdevo.todayplay.util;

import com.obdevo.todayplay.GlobalApplication;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public class StorageUtil {

    /**
     * The app's download root as an absolute path without a trailing "/": its external files
     * directory, or its internal files directory when there is no external storage.
     */
    public static String getRootDir() {
        File dir = GlobalApplication.context.getExternalFilesDir(null);
        if (dir == null) {
            dir = GlobalApplication.context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Joins the parts with exactly one "/" between two parts, whatever slashes they bring:
     * ("/a/", "/b", "c") gives "/a/b/c".
     */
    public static String joinPath(String... parts) {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (i > 0) {
                while (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                    path.setLength(path.length() - 1);
                }
                path.append('/');
                int start = 0;
                while (start < part.length() && part.charAt(start) == '/') {
                    start++;
                }
                part = part.substring(start);
            }
            path.append(part);
        }
        return path.toString();
    }
}
