package com.obdevo.pushsdk.tv.core.download;

/**
 * Stand-in for the push SDK's download helper: the app only uses its class name as a log tag.
 */
public class DownloadHelper {
}
