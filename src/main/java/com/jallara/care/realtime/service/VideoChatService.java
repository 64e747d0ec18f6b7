package com.jallara.care.realtime.service;

import com.jallara.care.realtime.msg.VideoChatQuitMsg;
import com.jallara.care.realtime.msg.VideoChatRequestMsg;

/**
 * VideoChatService
 */
public interface VideoChatService
{
    /**
     * 查找所有请求指定用户发起视频通话的消息.
     * @param uid
     * @return 
     */
    String getPendingVideoChatRequestsJSON(long uid);

    /**
     * 视频通话请求.
     */
    void requestVideoChat(final VideoChatRequestMsg msg);

    /**
     * 通知对方退出视频通话状态.
     * @param msg 
     */
    void quitVideoChat(final VideoChatQuitMsg msg);
}
