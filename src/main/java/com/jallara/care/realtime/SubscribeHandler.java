/*
 * Attaches each subscribing connection to the broadcaster named by its request path and suspends
 * it there to receive pushed messages.
 */
package com.jallara.care.realtime;

import com.jallara.care.realtime.util.BroadcasterUtil;

import java.io.IOException;

import org.atmosphere.cpr.AtmosphereResource;
import org.atmosphere.handler.AbstractReflectorAtmosphereHandler;

/**
 * Client订阅: GET /realtime/{broadcastId} 把连接挂起在名称为broadcastId的Broadcaster上.
 */
public class SubscribeHandler extends AbstractReflectorAtmosphereHandler
{
    @Override
    public void onRequest(AtmosphereResource resource) throws IOException
    {
        // Drops the leading slash, so path info "/realtime-42" selects broadcaster "realtime-42".
        String broadcastId = resource.getRequest().getPathInfo().substring(1);
        resource.setBroadcaster(BroadcasterUtil.lookupBroadcaster(broadcastId));
        resource.suspend();
    }
}
