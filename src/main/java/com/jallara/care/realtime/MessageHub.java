/*
 * Routes a message to every handler whose interest opcodes include the message's opcode, calling
 * handlers in the order of the injected list.
 */
package com.jallara.care.realtime;

import com.jallara.care.realtime.handler.MessageHandler;
import com.jallara.care.realtime.msg.MessageBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心，把消息转交给对该消息类型感兴趣的消息处理器.
 */
public class MessageHub
{
    private List<MessageHandler> handlers = new ArrayList<MessageHandler>();

    /**
     * 设置消息处理器.
     * @param handlers 消息处理器
     */
    public void setHandlers(List<MessageHandler> handlers)
    {
        this.handlers = handlers;
    }

    /**
     * 把消息交给每个对其类型感兴趣的消息处理器.
     * @param message 消息
     */
    public void broadcast(MessageBase message)
    {
        for (MessageHandler handler : handlers) {
            for (int op : handler.interestOps()) {
                if (op == message.getOpcode()) {
                    handler.handle(message);
                    // Leaves the opcode loop at the first match, so a handler that lists one
                    // opcode twice still handles the message only once.
                    break;
                }
            }
        }
    }
}
