/*
 * Tests SimpleCache through a minimal subclass whose needUpdate always returns false: single put
 * stores under the given key and ignores a null key, bulk put keys each item by getKey, and remove
 * and clean shrink the cache.
 */
package com.jallara.care.system.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SimpleCacheTest {

	static class Item implements CachedObject<String> {
		private final String key;

		Item(String key) {
			this.key = key;
		}

		@Override
		public String getKey() {
			return key;
		}
	}

	static class ItemCache extends SimpleCache<String, Item> {
		@Override
		public boolean needUpdate() {
			return false;
		}
	}

	@Test
	public void putIgnoresNullKeyAndBulkPutUsesGetKey() {
		ItemCache cache = new ItemCache();
		Item a = new Item("a");
		cache.put("x", a);
		cache.put(null, new Item("n"));
		assertSame(a, cache.get("x"));
		assertEquals(1, cache.size());

		Item b = new Item("b");
		// Bulk put keys by getKey, so item a is stored again under "a" beside "x", giving three
		// entries.
		cache.put(Arrays.asList(a, b));
		assertSame(a, cache.get("a"));
		assertSame(b, cache.get("b"));
		assertEquals(3, cache.size());
	}

	@Test
	public void removeAndClean() {
		ItemCache cache = new ItemCache();
		cache.put(Arrays.asList(new Item("a"), new Item("b")));
		cache.remove("a");
		assertNull(cache.get("a"));
		assertEquals(1, cache.size());
		cache.clean();
		assertTrue(cache.isEmpty());
	}

}
