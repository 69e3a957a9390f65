/*
 * Stand-in for the maker's library (not served by any registry): one shared Jackson ObjectMapper.
 */
package com.quarevan.basic.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class NdJsonUtil {

    private static final ObjectMapper INSTANCE = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    private NdJsonUtil() {
    }

    public static ObjectMapper getInstance() {
        return INSTANCE;
    }
}
