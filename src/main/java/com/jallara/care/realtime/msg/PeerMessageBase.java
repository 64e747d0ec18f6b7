package com.jallara.care.realtime.msg;

/**
 * 用户之间点对点传递的消息基类.
 */
public abstract class PeerMessageBase extends MessageBase
{
    /**
     * 消息发起人.
     */
    private long fromUID;

    /**
     * 消息接收人.
     */
    private long toUID;

    /**
     * 构造.
     * @param opcode 消息类型
     */
    public PeerMessageBase(int opcode)
    {
        super(opcode);
    }

    /**
     * 构造.
     * @param opcode 消息类型
     * @param fromUID 消息发起人
     * @param toUID 消息接收人
     */
    public PeerMessageBase(int opcode, long fromUID, long toUID)
    {
        super(opcode);
        this.fromUID = fromUID;
        this.toUID = toUID;
    }

    public long getFromUID()
    {
        return fromUID;
    }

    public void setFromUID(long fromUID)
    {
        this.fromUID = fromUID;
    }

    public long getToUID()
    {
        return toUID;
    }

    public void setToUID(long toUID)
    {
        this.toUID = toUID;
    }
}
