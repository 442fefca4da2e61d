package com.yahoo.a.a;

import java.util.LinkedHashMap;

/**
 * Stand-in (see {@link v}): the attributes of one click, kept as a map.
 */
public class b_2 extends LinkedHashMap<String, Object> {

    public void a(String key, Object value) {
        put(key, value);
    }
}
