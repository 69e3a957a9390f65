/*
 * Stand-in for the maker's library (not served by any registry): the collection helpers the
 * project calls.
 */
package com.quarevan.basic.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class CollUtils {

    private CollUtils() {
    }

    public static <T, R> List<R> convert(Collection<T> objs, Function<T, R> mapper) {
        return objs.stream().map(mapper).collect(Collectors.toList());
    }

    public static <T, R> List<R> fieldList(Collection<T> objs, Function<T, R> field) {
        return convert(objs, field);
    }

    public static <T, K, V> Map<K, V> listToMap(Collection<T> objs, Function<T, K> key, Function<T, V> value) {
        return objs.stream().collect(Collectors.toMap(key, value, (a, b) -> b));
    }
}
