/*
 * Relays video chat request and quit messages to the recipient's own broadcaster, whose ID is the
 * "realtime-" prefix plus the target UID. Only an existing broadcaster is used; if none exists the
 * message is dropped silently, and opcodes other than the two it claims are ignored.
 */
package com.jallara.care.realtime.handler;

import com.jallara.care.realtime.msg.MessageBase;
import com.jallara.care.realtime.msg.MessageOps;
import com.jallara.care.realtime.msg.PeerMessageBase;
import com.jallara.care.realtime.util.BroadcasterUtil;
import com.jallara.care.realtime.util.ResultMessageBuilder;

import org.atmosphere.cpr.Broadcaster;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VideoChatMsgHandler
 */
public class VideoChatMsgHandler implements MessageHandler
{
    private final static Logger logger = LoggerFactory.getLogger(VideoChatMsgHandler.class);

    @Override
    public int[] interestOps()
    {
        // The switch in handle must list the same opcodes, or a claimed message falls into the
        // default branch and is dropped.
        return new int[] { MessageOps.MSG_OP_VIDEO_CHAT_REQUEST,
                MessageOps.MSG_OP_VIDEO_CHAT_QUIT };
    }

    @Override
    public void handle(MessageBase message)
    {
        PeerMessageBase peerMsg = (PeerMessageBase) message;

        long fromUID = peerMsg.getFromUID();
        long toUID = peerMsg.getToUID();

        // For toUID 42 this gives "realtime-42". It must match the ID the recipient's broadcaster
        // was registered under, because this lookup never creates one.
        String broadcastId = BroadcasterUtil.broadcastPrefix + toUID;
        Broadcaster broadcaster = BroadcasterUtil.lookupBroadcaster(broadcastId, false);
        if (broadcaster == null) {
            //目标用户已经下线了
            return;
        }

        int op = peerMsg.getOpcode();
        switch (op) {
            case MessageOps.MSG_OP_VIDEO_CHAT_REQUEST:
                //要求目标用户发起视频通话
                logger.debug("Broadcast video chat request msg from {} to {}", fromUID, toUID);
                // Both branches send the same JSON and differ only in the debug log.
                broadcaster.broadcast(ResultMessageBuilder.build(message).toJSONString());
                break;
            case MessageOps.MSG_OP_VIDEO_CHAT_QUIT:
                //通知对方退出视频通话状态
                logger.debug("Broadcast video chat quit msg from {} to {}", fromUID, toUID);
                broadcaster.broadcast(ResultMessageBuilder.build(message).toJSONString());
                break;
            default:
                return;
        }
    }
}
