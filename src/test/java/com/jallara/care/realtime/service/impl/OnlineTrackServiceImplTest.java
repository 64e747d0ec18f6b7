/*
 * Checks online tracking against the configured Redis: a heartbeat makes a user online within the
 * default staleness window, a zero-minute window reports offline and deletes the record, an unseen
 * user is offline, and an unreachable Redis yields offline rather than an exception.
 */
package com.jallara.care.realtime.service.impl;

import com.jallara.care.cache.RedisPool;
import com.jallara.care.realtime.service.OnlineTrackService;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class OnlineTrackServiceImplTest
{
    @Autowired
    OnlineTrackService onlineTrackService;

    @Value("${redis.host}")
    String redisHost;

    /**
     * nanoTime gives each test instance its own user ID, so records from other tests or runs in
     * the shared Redis do not interfere.
     */
    private final long uid = System.nanoTime();

    @Test
    public void heartbeatMakesUserOnline()
    {
        onlineTrackService.heartbeat(uid);
        assertTrue(onlineTrackService.isUserOnline(uid, OnlineTrackService.DEFAULT_MAX_STALE_MINS));
    }

    @Test
    public void staleHeartbeatIsOfflineAndRemoved()
    {
        onlineTrackService.heartbeat(uid);
        // A zero-minute window makes even a fresh heartbeat stale.
        assertFalse(onlineTrackService.isUserOnline(uid, 0));
        // 过期记录已删除，即使放宽期限也不再在线
        assertFalse(onlineTrackService.isUserOnline(uid, OnlineTrackService.DEFAULT_MAX_STALE_MINS));
    }

    @Test
    public void unknownUserIsOffline()
    {
        assertFalse(onlineTrackService.isUserOnline(uid, OnlineTrackService.DEFAULT_MAX_STALE_MINS));
    }

    @Test
    public void unreachableRedisReportsOffline() throws Exception
    {
        // Binding port 0 and then closing the socket yields a port just freed on this machine, so
        // connecting to it is expected to fail.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        OnlineTrackServiceImpl service = new OnlineTrackServiceImpl();
        service.redisPool = new RedisPool(redisHost, socket.getLocalPort());
        assertFalse(service.isUserOnline(uid, OnlineTrackService.DEFAULT_MAX_STALE_MINS));
    }
}
