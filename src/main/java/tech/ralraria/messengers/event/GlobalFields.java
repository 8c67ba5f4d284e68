/*
 * Keeps a process-wide store of objects by string key: every static method shares one ArrayMap,
 * and get and remove cast values to whatever type the caller expects.
 */
package tech.ralraria.messengers.event;

import android.support.v4.util.ArrayMap;

/**
 * 全局变量
 */
public class GlobalFields {

    public static ArrayMap<String, Object> sMembers = new ArrayMap<>();

    public static void put(String key, Object obj) {

        sMembers.put(key, obj);
    }

    public static <V> V get(String key) {

        return (V) sMembers.get(key);
    }

    public static <V> V remove(String key) {

        return (V) sMembers.remove(key);
    }

    public static void clear() {

        sMembers.clear();
    }
}
