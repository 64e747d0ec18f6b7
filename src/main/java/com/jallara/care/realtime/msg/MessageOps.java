/*
 * Integer opcodes that tag each MessageBase. Handlers declare the ones they take through
 * interestOps, and the video chat codes sit in the 20s.
 */
package com.jallara.care.realtime.msg;

/**
 * 消息类型.
 */
public abstract class MessageOps
{
    /**
     * These stay compile-time constants because switch statements use them as case labels.
     */
    public static final int MSG_NOOP = 0;

    /**
     * 简单的基于Topic发送的消息，MessageHub会把这种类型的消息直接转发给订阅了
     * 这个Topic的Client.
     * 额外参数：String topic, String message.
     */
    public static final int MSG_OP_SIMPLE_TOPIC = 10;

    //--------------------------------------------------------
    //视频通话控制指令
    /**
     * 视频通话请求.
     */
    public static final int MSG_OP_VIDEO_CHAT_REQUEST = 20;

    /**
     * 视频通话退出界面，通知对方同样需要退出.
     */
    public static final int MSG_OP_VIDEO_CHAT_QUIT = 21;
}
