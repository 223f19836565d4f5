/*
 * Array of quality-tagged URLs that ResolveUrlTask searches in order.
 */
package com.obdevo.todayplay.business.youku;

public class VideoStreamGroup {
    public VideoUrl[] urls;
}
