/*
 * Runs the Spring-wired MessageHub against an in-process Atmosphere to check routing: a topic
 * message reaches the broadcaster named by its topic as plain text, messages with no subscribed
 * broadcaster pass without throwing, and the topic handler refuses other message types.
 */
package com.jallara.care.realtime;

import com.jallara.care.realtime.handler.SimpleTopicMsgHandler;
import com.jallara.care.realtime.msg.SimpleTopicMsg;
import com.jallara.care.realtime.msg.VideoChatQuitMsg;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import static org.junit.Assert.assertEquals;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class MessageHubTest
{
    @Autowired
    MessageHub messageHub;

    /**
     * Started once per class, before any test broadcasts, so the broadcaster factory exists for
     * lookups.
     */
    @BeforeClass
    public static void startAtmosphere()
    {
        BroadcastWatch.startAtmosphere();
    }

    @Test
    public void topicMessageReachesItsBroadcasterAsPlainText()
    {
        // Watching must come before broadcasting, because the filter only records messages sent
        // after it is added.
        List<Object> received = BroadcastWatch.watch("news");
        messageHub.broadcast(new SimpleTopicMsg("news", "hello"));
        assertEquals(Arrays.<Object>asList("hello"), received);
    }

    @Test
    public void messagesWithoutBroadcasterAreDropped()
    {
        messageHub.broadcast(new SimpleTopicMsg("nobody-listens", "hello"));
        messageHub.broadcast(new VideoChatQuitMsg(1, 987654321));
    }

    @Test(expected = IllegalArgumentException.class)
    public void topicHandlerRejectsOtherMessages()
    {
        new SimpleTopicMsgHandler().handle(new VideoChatQuitMsg(1, 2));
    }
}
