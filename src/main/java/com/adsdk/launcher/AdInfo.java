package com.adsdk.launcher;

/**
 * The ad given by the ad server.
 */
public class AdInfo {

    /**
     * The status the ad server gives when there is no ad.
     */
    public static final int STATUS_NO_AD = 0;

    private final String launcherUrl;

    private final String detailUrl;

    private int status;

    public AdInfo(String launcherUrl, String detailUrl) {
        this.launcherUrl = launcherUrl;
        this.detailUrl = detailUrl;
    }

    public String getLauncherUrl() {
        return launcherUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
