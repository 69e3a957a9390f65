/*
 * Keeps login data per thread: each thread gets its own HashMap, where the project id list sits
 * under one fixed key.
 */
package com.quarevan.kqapi.user.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginUserContext {

    private LoginUserContext() {
    }

    private static final String PROJECT_ID = "PROJECT_ID";

    private static final ThreadLocal<Map<String, Object>> MAP = ThreadLocal.withInitial(() -> new HashMap<>(16));

    public static List<Long> getProjectIds() {
        // Null until setProjectIds runs on this thread; clear drops the map, so later reads start
        // empty.
        return (List<Long>) MAP.get().get(PROJECT_ID);
    }

    public static void setProjectIds(List<Long> projectIds) {
        MAP.get().put(PROJECT_ID, projectIds);
    }

    public static void clear() {
        MAP.remove();
    }
}
