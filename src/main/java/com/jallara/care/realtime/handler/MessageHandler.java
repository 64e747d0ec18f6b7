package com.jallara.care.realtime.handler;

import com.jallara.care.realtime.msg.MessageBase;

/**
 * 消息处理器基础接口.
 */
public interface MessageHandler
{
    /**
     * 返回该消息处理器感兴趣的消息类型.
     * @return 该消息处理器感兴趣的消息类型.
     */
    int[] interestOps();

    /**
     * 消息处理.
     * @param message 消息内容
     */
    void handle(MessageBase message);
}
