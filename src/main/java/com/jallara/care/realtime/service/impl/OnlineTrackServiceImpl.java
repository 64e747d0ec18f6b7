/*
 * Tracks user presence in one Redis hash that maps each UID to the epoch milliseconds of its last
 * heartbeat. heartbeat overwrites the entry, while isUserOnline compares the entry's age with a
 * staleness limit and deletes entries it finds stale. Redis errors in either call are logged and
 * swallowed, so a failed check reports the user as offline.
 */
package com.jallara.care.realtime.service.impl;

import com.jallara.care.cache.RedisPool;
import com.jallara.care.realtime.service.OnlineTrackService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;

/**
 * OnlineTrackServiceImpl
 */
public class OnlineTrackServiceImpl implements OnlineTrackService
{
    private final static Logger logger = LoggerFactory.getLogger(OnlineTrackServiceImpl.class);

    /**
     * One hash is shared by all users, with the UID string as the field name.
     */
    private static final String heartbeatKey = "onlineTrackService-heartbeat";

    @Autowired
    RedisPool redisPool;

    public OnlineTrackServiceImpl()
    {
    }

    @Override
    public void heartbeat(final long uid)
    {
        try {
            redisPool.run(new RedisPool.RedisCommand() {
                @Override
                public Object execute(Jedis jedis)
                {
                    Date now = new Date();
                    // Stored as a decimal string because Redis hash values are strings;
                    // isUserOnline parses it back with Long.parseLong.
                    jedis.hset(heartbeatKey, String.valueOf(uid), String.valueOf(now.getTime()));
                    return now;
                }
            });
        } catch (Exception ex) {
            logger.error("", ex);
        }
    }

    @Override
    public boolean isUserOnline(final long uid, final long maxStaleMins)
    {
        // Stays FALSE if the Redis call throws, so an error reads as offline.
        Boolean retVal = Boolean.FALSE;
        try {
            retVal = (Boolean) redisPool.run(new RedisPool.RedisCommand() {
                @Override
                public Object execute(Jedis jedis)
                {
                    Date now = new Date();
                    String lastHeartbeatMillis = jedis.hget(heartbeatKey, String.valueOf(uid));
                    if (lastHeartbeatMillis == null) {
                        return false;
                    }

                    long delta = now.getTime() - Long.parseLong(lastHeartbeatMillis);
                    // The comparison is strict. With maxStaleMins 5 the limit is 300000 ms, so a
                    // heartbeat 299999 ms old counts as online and one 300000 ms old does not. A
                    // limit of 0 or less makes every user offline.
                    boolean isOnline = (delta < (maxStaleMins * 60 * 1000L));
                    // Reading also prunes, so later checks for this uid hit the null branch until
                    // the next heartbeat. A heartbeat written since the read is kept.
                    if (!isOnline) {
                        //检查出过期的在线状态记录，这里顺便做一下
                        //删除记录（仅当记录仍是读到的那次心跳）
                        jedis.eval("if redis.call('hget', KEYS[1], ARGV[1]) == ARGV[2] then"
                                + " return redis.call('hdel', KEYS[1], ARGV[1]) end return 0",
                                1, heartbeatKey, String.valueOf(uid), lastHeartbeatMillis);
                    }
                    return isOnline;
                }
            });
        } catch (Exception ex) {
            logger.error("", ex);
        }

        return retVal;
    }
}
