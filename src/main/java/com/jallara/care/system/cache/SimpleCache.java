/*
 * Backs the cache contract with a thread-safe hash map, leaving only the background-update check
 * to subclasses.
 */
package com.jallara.care.system.cache;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SimpleCache<K, V extends CachedObject<K>> implements Cache<K, V> {

	private final ConcurrentHashMap<K, V> cacheMap = new ConcurrentHashMap<K, V>();
	
	@Override
	public void put(K key, V value) {
		// ConcurrentHashMap throws on a null key, so a null key is dropped silently instead.
		if (key == null){
			return;
		}
		cacheMap.put(key, value);
	}
	
	@Override
	public void put(Collection<V> objects) {
		// A null or empty collection leaves the map untouched.
		if (objects == null || objects.isEmpty()) {
		}else{
			for (V v:objects){
				// Each value is stored under its own key, so a repeated key keeps the last value.
				cacheMap.put(v.getKey(), v);
			}
		}
	}

	@Override
	public V get(K key) {
		return cacheMap.get(key);
	}

	@Override
	public void remove(K key) {
		cacheMap.remove(key);
	}

	@Override
	public void clean() {
		cacheMap.clear();
	}

	@Override
	public int size() {
		return cacheMap.size();
	}

	@Override
	public boolean isEmpty() {
		return cacheMap.isEmpty();
	}

	@Override
	public Collection<V> getAllObjects() {
		// The map's values view, not a snapshot.
		return  cacheMap.values();
	}
	
}
