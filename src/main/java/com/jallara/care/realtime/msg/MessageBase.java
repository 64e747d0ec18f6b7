/*
 * Common header for client/server messages: an integer opcode from MessageOps and a timestamp in
 * epoch milliseconds. Constructors that omit these default to MSG_NOOP and the time of
 * construction, and subclasses pass their own opcode up the chain.
 */
package com.jallara.care.realtime.msg;

import java.util.Date;

/**
 * 消息基类，所有消息类型都须要从本类继承.
 * 这里的消息特指Client/Server之间进行互相传递的消息，而不是基于内部通信的消息机制.
 */
public abstract class MessageBase
{
    /**
     * 消息类型.
     */
    private int opcode;

    /**
     * 消息发送时间.
     */
    private long timestamp;

    /**
     * 无参数构造
     */
    public MessageBase()
    {
        // Date.getTime() gives milliseconds since the epoch, the unit that every timestamp setter
        // also stores.
        this(MessageOps.MSG_NOOP, new Date().getTime());
    }

    /**
     * 构造
     * @param opcode 消息类型
     */
    public MessageBase(int opcode)
    {
        this(opcode, new Date().getTime());
    }

    /**
     * 构造
     * @param opcode 消息类型
     * @param timestamp 消息产生时间
     */
    public MessageBase(int opcode, long timestamp)
    {
        this.opcode = opcode;
        this.timestamp = timestamp;
    }

    public int getOpcode()
    {
        return opcode;
    }

    public void setOpcode(int opcode)
    {
        this.opcode = opcode;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * 设置消息产生的时间.
     * @param datetime 消息产生的时间
     */
    public void setTimestamp(Date datetime)
    {
        // The long overload accepts any value, but a null Date is rejected here rather than
        // stored.
        if (datetime == null) {
            throw new NullPointerException("parameter datetime is null.");
        }

        this.timestamp = datetime.getTime();
    }
}
