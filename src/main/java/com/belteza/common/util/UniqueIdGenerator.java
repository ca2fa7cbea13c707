/*
 * Hands out integer ids, one for each distinct string key, that stay the same for the life of the
 * process. The first request for a key gets the next counter value, starting at 1, and later
 * requests return the same id.
 */
package com.belteza.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UniqueIdGenerator {
    /**
     * ConcurrentHashMap rejects null keys, so nextIdFor(null) throws NullPointerException.
     */
    private  static Map<String, Integer> idMap = new ConcurrentHashMap<>();
    private static int counter = 0;

    /**
     * Synchronized, so concurrent first calls for a key share one id.
     */
    public static synchronized int nextIdFor(String key) {
        // E.g. calls for "a", "b", "a" return 1, 2, 1.
        int id;
        if (idMap.containsKey(key)) {
            id = idMap.get(key);
        } else {
            counter++;
            id = counter;
            idMap.put(key, id);
        }
        return id;
    }
}
