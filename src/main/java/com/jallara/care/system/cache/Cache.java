/*
 * Declares a keyed store whose values carry their own key, with single and bulk insert, removal,
 * clearing, size checks, a full listing and a background-update flag.
 */
package com.jallara.care.system.cache;

import java.util.Collection;

public interface Cache<K, V extends CachedObject<K>> {

	public void put(K key, V value);
	
	public void put(Collection<V> objects);
	
	public V get(K key);
	
	public void remove(K key);

	public void clean();

	public int size();

	public boolean isEmpty();

	/**
	 * 是否需要后台更新
	 */
	public boolean needUpdate();

	/**
	 * 获取所有对象
	 */
	public Collection<V> getAllObjects();
	
}
