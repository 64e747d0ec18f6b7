/*
 * Drives a full subscribe-and-push cycle without a servlet container: a built GET request for path
 * /realtime-42 is served by the in-process framework and suspended on broadcaster realtime-42,
 * then a video chat request addressed to user 42 goes through VideoChatMsgHandler. The response
 * writer copies written bytes into a queue so the test can wait for the pushed JSON.
 */
package com.jallara.care.realtime;

import com.jallara.care.realtime.handler.VideoChatMsgHandler;
import com.jallara.care.realtime.msg.VideoChatRequestMsg;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;

import org.atmosphere.cpr.Action;
import org.atmosphere.cpr.AsyncIOWriter;
import org.atmosphere.cpr.AsyncIOWriterAdapter;
import org.atmosphere.cpr.AsynchronousProcessor;
import org.atmosphere.cpr.AtmosphereFramework;
import org.atmosphere.cpr.AtmosphereRequest;
import org.atmosphere.cpr.AtmosphereResponse;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class SubscribeHandlerTest
{
    @Test
    public void subscriberReceivesVideoChatMessagesForItsUser() throws Exception
    {
        // A blocking queue lets poll wait up to five seconds for the push to be written.
        final BlockingQueue<String> written = new LinkedBlockingQueue<String>();
        AtmosphereRequest request = new AtmosphereRequest.Builder().pathInfo("/realtime-42").method("GET").build();
        AtmosphereResponse response = AtmosphereResponse.newInstance(request);
        response.asyncIOWriter(new AsyncIOWriterAdapter()
        {
            @Override
            public AsyncIOWriter write(AtmosphereResponse r, byte[] data)
            {
                written.add(new String(data));
                return this;
            }
        });
        AtmosphereFramework framework = BroadcastWatch.startAtmosphere();
        // 不阻塞线程的挂起，代替Servlet容器的异步支持
        framework.setAsyncSupport(new AsynchronousProcessor(framework.getAtmosphereConfig())
        {
            @Override
            public Action service(AtmosphereRequest req, AtmosphereResponse res) throws IOException, ServletException
            {
                return suspended(req, res);
            }
        });
        framework.doCometSupport(request, response);

        // From user 7 to user 42, which matches the subscribed path, so the push is expected on
        // this connection.
        VideoChatRequestMsg msg = new VideoChatRequestMsg(7, 42);
        msg.setSessionId("s-42");
        new VideoChatMsgHandler().handle(msg);

        String text = written.poll(5, TimeUnit.SECONDS);
        // Opcode 20 is the video chat request type as pushed to clients; the written text is shown
        // on failure.
        assertTrue(text, text.contains("\"opcode\":20") && text.contains("s-42"));
    }
}
