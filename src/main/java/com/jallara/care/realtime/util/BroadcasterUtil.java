/*
 * Thin wrapper over Atmosphere's default BroadcasterFactory that looks up broadcasters by ID and,
 * by default, creates them when they are missing.
 */
package com.jallara.care.realtime.util;

import org.atmosphere.cpr.Broadcaster;
import org.atmosphere.cpr.BroadcasterFactory;

/**
 * BroadcasterUtil
 */
public class BroadcasterUtil
{
    /**
     * 所有Broadcaster都是以realtime-为前缀.
     */
    public static final String broadcastPrefix = "realtime-";

    /**
     * 查找名称为broadcastId的Broadcaster，若不存在，则创建新的.
     * @param broadcastId
     * @return 
     */
    public static Broadcaster lookupBroadcaster(final String broadcastId)
    {
        // Callers that must not create broadcasters, such as the message handlers, use the
        // two-argument form with false instead.
        return lookupBroadcaster(broadcastId, true);
    }

    /**
     * 查找名称为broadcastId的Broadcaster，若不存在，根据createIfNull的值来判断是否新建.
     * @param broadcastId
     * @param createIfNull 若不存在，是否新建
     * @return 
     */
    public static Broadcaster lookupBroadcaster(final String broadcastId,
            final boolean createIfNull)
    {
        // A null ID maps to the broadcaster registered as "/", so lookupBroadcaster(null, false)
        // returns that root broadcaster if it exists.
        if (broadcastId == null) {
            return BroadcasterFactory.getDefault().lookup("/", createIfNull);
        }

        return BroadcasterFactory.getDefault().lookup(broadcastId, createIfNull);
    }
}
