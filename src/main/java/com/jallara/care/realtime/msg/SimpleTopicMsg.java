/*
 * Carries a topic and message text under the simple-topic opcode; both are fixed at construction,
 * so the hub routes it only to handlers interested in that opcode.
 */
package com.jallara.care.realtime.msg;

/**
 * 简单的基于Topic发送的消息.
 */
public class SimpleTopicMsg extends MessageBase
{
    /**
     * 消息主题.
     */
    private final String topic;

    /**
     * 消息内容.
     */
    private final String message;

    /**
     * 构造.
     * @param topic 消息主题
     * @param message 消息内容
     */
    public SimpleTopicMsg(String topic, String message)
    {
        super(MessageOps.MSG_OP_SIMPLE_TOPIC);
        this.topic = topic;
        this.message = message;
    }

    public String getTopic()
    {
        return topic;
    }

    public String getMessage()
    {
        return message;
    }
}
