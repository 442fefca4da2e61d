package com.yahoo.a.a;

import java.util.LinkedHashMap;

/**
 * Stand-in (see {@link v}): the page params of one tracker call, kept as a map.
 */
public class p extends LinkedHashMap<String, Object> {

    public void a(String key, Object value) {
        put(key, value);
    }
}
