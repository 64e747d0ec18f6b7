/*
 * Keeps one servlet context in a static field so code outside the web layer can reach it.
 */
package com.jallara.care.spring.adapter;

import javax.servlet.ServletContext;

public class ServletContextHolder {

	private static ServletContext context;

	public static ServletContext getContext() {
		return context;
	}

	public static void setContext(ServletContext context) {
		ServletContextHolder.context = context;
	}

}
