/*
 * Forwards topic messages to the Atmosphere broadcaster whose ID equals the topic, and never
 * creates one. It claims only the simple-topic opcode. A null message is ignored, a message that
 * is not a SimpleTopicMsg is rejected before any lookup, and broadcast failures are logged rather
 * than thrown.
 */
package com.jallara.care.realtime.handler;

import com.jallara.care.realtime.msg.MessageBase;
import com.jallara.care.realtime.msg.MessageOps;
import com.jallara.care.realtime.msg.SimpleTopicMsg;
import com.jallara.care.realtime.util.BroadcasterUtil;

import org.atmosphere.cpr.Broadcaster;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SimpleTopicMsgHandler
 */
public class SimpleTopicMsgHandler implements MessageHandler
{
    private final static Logger logger = LoggerFactory.getLogger(SimpleTopicMsgHandler.class);

    @Override
    public int[] interestOps()
    {
        return new int[] { MessageOps.MSG_OP_SIMPLE_TOPIC };
    }

    @Override
    public void handle(MessageBase message)
    {
        if (message == null) {
            return;
        }

        // The check sits outside the try, so the IllegalArgumentException reaches the caller
        // instead of being logged.
        if (!SimpleTopicMsg.class.isAssignableFrom(message.getClass())) {
            throw new IllegalArgumentException("parameter message is not an instance of SimpleTopicMsg.");
        }

        SimpleTopicMsg msg = (SimpleTopicMsg) message;

        try {
            //广播.
            Broadcaster broadcaster =
                    BroadcasterUtil.lookupBroadcaster(msg.getTopic(), false);
            // Null means no broadcaster exists for this topic, so the payload is dropped.
            if (broadcaster != null) {
                broadcaster.broadcast(msg.getMessage());
            }
        } catch (Exception ex) {
            logger.error("Exception occurs while broadcasting message to topic {}: {}", 
                    msg.getTopic(), msg.getMessage());
            logger.error("", ex);
        }
    }
}
