/*
 * Lets a cached value report the key it is stored under.
 */
package com.jallara.care.system.cache;

public interface CachedObject<T> {

	T getKey();
	
}
