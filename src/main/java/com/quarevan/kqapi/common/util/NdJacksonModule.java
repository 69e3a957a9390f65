/*
 * Registers Jackson serializers and deserializers for java.time types. Dates use yyyy-MM-dd, times
 * use HH:mm:ss, and date-times use yyyy-MM-dd HH:mm:ss on a 24-hour clock. These patterns apply
 * when writing JSON, and for dates and times also when reading it. The module takes effect only
 * once it is registered on an ObjectMapper.
 */
package com.quarevan.kqapi.common.util;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalTimeSerializer;
import com.quarevan.kqapi.common.converter.NdLocalDateTimeDeserializer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class NdJacksonModule extends SimpleModule {

    public NdJacksonModule() {
        // LocalDateTime input is read by the project's own NdLocalDateTimeDeserializer rather than
        // a fixed pattern, while output below uses a fixed pattern.
        addDeserializer(LocalDateTime.class, NdLocalDateTimeDeserializer.INSTANCE);
        addDeserializer(LocalDate.class, new LocalDateDeserializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        addDeserializer(LocalTime.class, new LocalTimeDeserializer(DateTimeFormatter.ofPattern("HH:mm:ss")));
        addSerializer(LocalDateTime.class, new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        addSerializer(LocalDate.class, new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        addSerializer(LocalTime.class, new LocalTimeSerializer(DateTimeFormatter.ofPattern("HH:mm:ss")));
    }
}
