/*
 * Exercises VideoChatServiceImpl on real Redis and in-process Atmosphere. Pending requests for a
 * user are tracked under videoChat-l-<uid>, a list of session IDs in request order, plus the key
 * videoChat-h-<uid>. The tests check ordering, pushes to broadcaster realtime-<uid>, removal on
 * quit, the empty case and cleanup of list IDs that have no stored request, with both keys deleted
 * after each test.
 */
package com.jallara.care.realtime.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jallara.care.cache.RedisPool;
import com.jallara.care.realtime.BroadcastWatch;
import com.jallara.care.realtime.msg.VideoChatQuitMsg;
import com.jallara.care.realtime.msg.VideoChatRequestMsg;
import com.jallara.care.realtime.service.VideoChatService;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import redis.clients.jedis.Jedis;

import static org.junit.Assert.assertEquals;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class VideoChatServiceImplTest
{
    @Autowired
    VideoChatService videoChatService;
    @Autowired
    RedisPool redisPool;

    /**
     * Each test instance gets a fresh nanoTime user ID, which keeps its keys and broadcaster name
     * apart from other tests.
     */
    private final long toUID = System.nanoTime();
    private final String lkey = "videoChat-l-" + toUID;

    @BeforeClass
    public static void startAtmosphere()
    {
        BroadcastWatch.startAtmosphere();
    }

    /**
     * Runs after each test, pass or fail, so the shared Redis does not accumulate test keys.
     */
    @After
    public void deleteKeys()
    {
        redisPool.run(new RedisPool.RedisCommand() {
            @Override
            public Object execute(Jedis jedis)
            {
                return jedis.del(lkey, "videoChat-h-" + toUID);
            }
        });
    }

    private VideoChatRequestMsg request(String sessionId)
    {
        VideoChatRequestMsg msg = new VideoChatRequestMsg(7, toUID);
        msg.setSessionId(sessionId);
        videoChatService.requestVideoChat(msg);
        return msg;
    }

    private static String stored(VideoChatRequestMsg msg)
    {
        return JSON.toJSONString(msg, SerializerFeature.WriteClassName);
    }

    private static void assertPushed(Object pushed, int opcode, String sessionId)
    {
        // The cast holds because the filter records pushed messages as JSON strings.
        JSONObject json = JSON.parseObject((String) pushed);
        assertEquals(opcode, json.getIntValue("opcode"));
        assertEquals(sessionId, json.getString("sessionId"));
    }

    @Test
    public void requestsArePendingInOrderAndPushedToTarget()
    {
        List<Object> pushed = BroadcastWatch.watch("realtime-" + toUID);
        VideoChatRequestMsg a = request("a");
        VideoChatRequestMsg b = request("b");

        // Requests come back as one exact JSON array string in request order, for example a then b
        // gives "[a-json, b-json]".
        assertEquals("[" + stored(a) + ", " + stored(b) + "]",
                videoChatService.getPendingVideoChatRequestsJSON(toUID));
        // Each request also pushes one message, with opcode 20, to the target user's broadcaster.
        assertEquals(2, pushed.size());
        assertPushed(pushed.get(0), 20, "a");
        assertPushed(pushed.get(1), 20, "b");
    }

    @Test
    public void quitRemovesRequestAndPushesQuit()
    {
        List<Object> pushed = BroadcastWatch.watch("realtime-" + toUID);
        request("a");
        VideoChatRequestMsg b = request("b");
        VideoChatQuitMsg quit = new VideoChatQuitMsg(7, toUID);
        quit.setSessionId("a");
        videoChatService.quitVideoChat(quit);

        assertEquals("[" + stored(b) + "]", videoChatService.getPendingVideoChatRequestsJSON(toUID));
        // Index 2, because the two request pushes come first, followed by the quit as opcode 21
        // carrying session a.
        assertPushed(pushed.get(2), 21, "a");
    }

    @Test
    public void noRequestsGiveEmptyList()
    {
        // With nothing stored, the result is an empty JSON array, not null.
        assertEquals("[]", videoChatService.getPendingVideoChatRequestsJSON(toUID));
    }

    @Test
    public void listIdWithoutDataIsLeftOutAndRemoved()
    {
        VideoChatRequestMsg a = request("a");
        redisPool.run(new RedisPool.RedisCommand() {
            @Override
            public Object execute(Jedis jedis)
            {
                // Appends a session ID that has no stored request, leaving a dangling list entry.
                return jedis.rpush(lkey, "gone");
            }
        });

        assertEquals("[" + stored(a) + "]", videoChatService.getPendingVideoChatRequestsJSON(toUID));
        // Reading pending requests also removes the dangling ID, leaving only a in the list.
        assertEquals(Arrays.asList("a"), redisPool.run(new RedisPool.RedisCommand() {
            @Override
            public Object execute(Jedis jedis)
            {
                return jedis.lrange(lkey, 0, -1);
            }
        }));
    }
}
