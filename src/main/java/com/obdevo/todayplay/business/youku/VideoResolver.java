/*
 * Contract for per-source resolvers; the name returned by getName must equal a video's source for
 * the resolver to be chosen.
 */
package com.obdevo.todayplay.business.youku;

public abstract class VideoResolver {

    /**
     * 获取名称
     */
    public abstract String getName();

    /**
     * 解析视频
     */
    public abstract ResolveResult resolve(String id, String playUrl);
}
