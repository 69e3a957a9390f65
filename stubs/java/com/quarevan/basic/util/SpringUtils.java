/*
 * Stand-in for the maker's library (not served by any registry): holds the application context
 * for static lookups.
 */
package com.quarevan.basic.util;

import org.springframework.context.ApplicationContext;

public class SpringUtils {

    private static ApplicationContext applicationContext;

    private SpringUtils() {
    }

    public static void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }
}
