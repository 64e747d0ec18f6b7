/*
 * Starts the Spring root context as a servlet container would, through SpringContextLoaderListener
 * on a mock servlet context. It then checks that the listener stores that context in
 * ServletContextHolder and that the wired VideoChatService writes a request into the Redis hash
 * keyed by target user, with the session ID as field.
 */
package com.jallara.care.spring.adapter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import redis.clients.jedis.Jedis;

import com.jallara.care.cache.RedisPool;
import com.jallara.care.realtime.BroadcastWatch;
import com.jallara.care.realtime.msg.VideoChatQuitMsg;
import com.jallara.care.realtime.msg.VideoChatRequestMsg;
import com.jallara.care.realtime.service.VideoChatService;

public class SpringContextLoaderListenerTest {

	@Test
	public void startHoldsServletContextAndWiresVideoChatToRedis() {
		// Atmosphere must be running before the service pushes the request to subscribers.
		BroadcastWatch.startAtmosphere();
		MockServletContext servletContext = new MockServletContext();
		servletContext.addInitParameter("contextConfigLocation", "classpath:applicationContext.xml");
		new SpringContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
		assertSame(servletContext, ServletContextHolder.getContext());

		WebApplicationContext root = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
		VideoChatService service = root.getBean(VideoChatService.class);
		// nanoTime keeps this run's hash key distinct from others.
		final long toUID = System.nanoTime();
		VideoChatRequestMsg msg = new VideoChatRequestMsg(7, toUID);
		msg.setSessionId("s1");
		service.requestVideoChat(msg);
		assertNotNull(root.getBean(RedisPool.class).run(new RedisPool.RedisCommand() {
			@Override
			public Object execute(Jedis jedis) {
				return jedis.hget("videoChat-h-" + toUID, "s1");
			}
		}));

		// Quits the session so the request no longer stays pending for this user.
		VideoChatQuitMsg quit = new VideoChatQuitMsg(7, toUID);
		quit.setSessionId("s1");
		service.quitVideoChat(quit);
	}

}
