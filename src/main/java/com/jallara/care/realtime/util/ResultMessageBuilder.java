/*
 * Turns any message into a fastjson object through JSON.toJSON, which maps the message's bean
 * properties to JSON fields.
 */
package com.jallara.care.realtime.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jallara.care.realtime.msg.MessageBase;

/**
 * ResultMessageBuilder
 */
public class ResultMessageBuilder
{
    /**
     * 把消息的所有属性转换成发给Client的JSON对象.
     * @param message 消息
     * @return JSON对象
     */
    public static JSONObject build(MessageBase message)
    {
        return (JSONObject) JSON.toJSON(message);
    }
}
