/*
 * Keeps each recipient's pending video chat requests in Redis and forwards request and quit
 * messages to messageHub. For each recipient UID, a list holds session IDs in arrival order and a
 * hash maps each session ID to the request's JSON. requestVideoChat adds to both, quitVideoChat
 * removes from both, and getPendingVideoChatRequestsJSON joins them into a JSON array. Redis
 * failures are logged, and the broadcast still happens.
 */
package com.jallara.care.realtime.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jallara.care.cache.RedisPool;
import com.jallara.care.realtime.MessageHub;
import com.jallara.care.realtime.msg.VideoChatQuitMsg;
import com.jallara.care.realtime.msg.VideoChatRequestMsg;
import com.jallara.care.realtime.service.VideoChatService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;

/**
 * VideoChatServiceImpl
 */
public class VideoChatServiceImpl implements VideoChatService
{
    private final static Logger logger = LoggerFactory.getLogger(VideoChatServiceImpl.class);

    /**
     * 视频请求消息ID列表.
     */
    private static final String listPrefix = "videoChat-l-";

    /**
     * 视频请求消息列表 : 消息ID => JSON消息
     */
    private static final String hashPrefix = "videoChat-h-";

    @Autowired
    RedisPool redisPool;
    @Autowired
    MessageHub messageHub;

    public VideoChatServiceImpl()
    {
    }

    @Override
    public String getPendingVideoChatRequestsJSON(final long uid)
    {
        try {
            return (String) redisPool.run(new RedisPool.RedisCommand() {
                @Override
                public Object execute(Jedis jedis)
                {
                    String lkey = listPrefix + uid;
                    String hkey = hashPrefix + uid;

                    // The list fixes the output order, and the hash supplies each entry's JSON.
                    List<String> sessionIds = jedis.lrange(lkey, 0, -1);
                    Map<String, String> map = jedis.hgetAll(hkey);
                    StringBuilder buff = new StringBuilder("[");
                    int i = 0;
                    for (String sessionId : sessionIds) {
                        String jsonStr = map.get(sessionId);
                        if (jsonStr == null) {
                            //说明map中没有所需要的数据，这是可能出现的意外，需要删除这条消息
                            jedis.lrem(lkey, 1, sessionId);
                            continue;
                        }

                        // The separator goes before every element except the first, so an empty or
                        // fully orphaned list yields "[]".
                        if (i++ > 0) {
                            buff.append(", ");
                        }

                        buff.append(jsonStr);
                    }
                    buff.append("]");

                    return buff.toString();
                }
            });
        } catch (Exception ex) {
            logger.error("", ex);
        }

        // Reached only when the Redis call throws, so callers must treat null as distinct from an
        // empty "[]".
        return null;
    }

    @Override
    public void requestVideoChat(final VideoChatRequestMsg msg)
    {
        try {
            redisPool.run(new RedisPool.RedisCommand() {
                @Override
                public Object execute(Jedis jedis)
                {
                    long uid = msg.getToUID();

                    String lkey = listPrefix + uid;
                    String hkey = hashPrefix + uid;

                    //保存消息到缓存
                    jedis.rpush(lkey, msg.getSessionId());
                    // WriteClassName adds fastjson's type tag to the stored JSON, which
                    // getPendingVideoChatRequestsJSON returns unchanged. A second request with the
                    // same session ID overwrites the hash value but pushes the ID onto the list
                    // again.
                    jedis.hset(hkey, msg.getSessionId(), JSON.toJSONString(msg,
                            SerializerFeature.WriteClassName));
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("", ex);
        }

        //转发消息
        messageHub.broadcast(msg);
    }

    @Override
    public void quitVideoChat(final VideoChatQuitMsg msg)
    {
        try {
            redisPool.run(new RedisPool.RedisCommand() {
                @Override
                public Object execute(Jedis jedis)
                {
                    // The quit is filed under its recipient, so the request removed is the one
                    // stored under the same toUID and session ID. If those entries are already
                    // gone, both deletes do nothing.
                    long uid = msg.getToUID();

                    String lkey = listPrefix + uid;
                    String hkey = hashPrefix + uid;

                    //从缓存删除消息
                    jedis.lrem(lkey, 1, msg.getSessionId());
                    jedis.hdel(hkey, msg.getSessionId());
                    return null;
                }
            });
        } catch (Exception ex) {
            logger.error("", ex);
        }

        //转发消息
        messageHub.broadcast(msg);
    }
}
