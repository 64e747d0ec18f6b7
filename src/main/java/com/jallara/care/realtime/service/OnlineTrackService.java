package com.jallara.care.realtime.service;

/**
 * 在线状态追踪服务.
 */
public interface OnlineTrackService
{
    /**
     * 默认最大算陈时间：5分钟.
     */
    public static final long DEFAULT_MAX_STALE_MINS = 5;

    /**
     * 记录指定用户最后一次在线
     * @param uid 用户ID
     */
    void heartbeat(long uid);

    /**
     * 判断指定的用户是否当前在线.
     * @param uid 用户ID
     * @param maxStaleMins 最大算陈时间，单位：分钟
     * @return 是否在线
     */
    boolean isUserOnline(long uid, long maxStaleMins);
}
