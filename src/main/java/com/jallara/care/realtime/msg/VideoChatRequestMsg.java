/*
 * Video chat request from one user ID to another under the video-chat-request opcode, with a
 * session ID set after construction.
 */
package com.jallara.care.realtime.msg;

/**
 * 视频通话请求.
 */
public class VideoChatRequestMsg extends PeerMessageBase
{
    /**
     * OpenTok会话ID.
     */
    private String sessionId;

    /**
     * 无参数构造.
     */
    public VideoChatRequestMsg()
    {
        // The no-argument form leaves both user IDs at zero and the session ID null until setters
        // fill them.
        super(MessageOps.MSG_OP_VIDEO_CHAT_REQUEST);
    }

    /**
     * 构造.
     * @param fromUID 消息发起人
     * @param toUID 消息接收人
     */
    public VideoChatRequestMsg(long fromUID, long toUID)
    {
        super(MessageOps.MSG_OP_VIDEO_CHAT_REQUEST, fromUID, toUID);
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }
}
