package com.jallara.care.realtime;

import com.jallara.care.realtime.util.BroadcasterUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.atmosphere.cpr.AtmosphereFramework;
import org.atmosphere.cpr.BroadcastFilter;

/**
 * 测试用: 在进程内启动Atmosphere，并记录到达某个Broadcaster的消息.
 */
public class BroadcastWatch
{
    /**
     * 启动Atmosphere，之后BroadcasterFactory.getDefault()可用.
     */
    public static AtmosphereFramework startAtmosphere()
    {
        AtmosphereFramework framework = new AtmosphereFramework(false, false);
        framework.addAtmosphereHandler("/*", new SubscribeHandler());
        return framework.init();
    }

    /**
     * 创建名称为broadcastId的Broadcaster，返回记录其收到消息的列表.
     */
    public static List<Object> watch(String broadcastId)
    {
        // Copy-on-write list, so the filter can append while the test reads it.
        final List<Object> received = new CopyOnWriteArrayList<Object>();
        BroadcasterUtil.lookupBroadcaster(broadcastId).getBroadcasterConfig().addFilter(new BroadcastFilter()
        {
            @Override
            public BroadcastAction filter(String id, Object originalMessage, Object message)
            {
                received.add(message);
                // Passes the message through unchanged, so delivery to subscribers is unaffected.
                return new BroadcastAction(message);
            }
        });
        return received;
    }
}
