/*
 * Peer message that ends a video chat; every constructor fixes the opcode to
 * MSG_OP_VIDEO_CHAT_QUIT. The session ID stays null until it is set, and VideoChatServiceImpl uses
 * it as the key to delete the matching pending request.
 */
package com.jallara.care.realtime.msg;

/**
 * 通知对方退出视频通话状态.
 */
public class VideoChatQuitMsg extends PeerMessageBase
{
    /**
     * OpenTok会话ID.
     */
    private String sessionId;

    /**
     * 无参数构造.
     */
    public VideoChatQuitMsg()
    {
        super(MessageOps.MSG_OP_VIDEO_CHAT_QUIT);
    }

    /**
     * 构造.
     * @param fromUID 消息发起人
     * @param toUID 消息接收人
     */
    public VideoChatQuitMsg(long fromUID, long toUID)
    {
        super(MessageOps.MSG_OP_VIDEO_CHAT_QUIT, fromUID, toUID);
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
