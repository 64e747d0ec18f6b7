/*
 * Starts Spring's root web context, then stores the servlet context in ServletContextHolder for
 * later static lookup.
 */
package com.jallara.care.spring.adapter;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.ContextLoaderListener;

public class SpringContextLoaderListener extends ContextLoaderListener{

	@Override
	public void contextInitialized(ServletContextEvent event) {
		super.contextInitialized(event);
		// This runs after the parent's startup returns, so the holder is filled only once Spring
		// has loaded.
		ServletContextHolder.setContext(event.getServletContext());
	}
	
	
	
}
