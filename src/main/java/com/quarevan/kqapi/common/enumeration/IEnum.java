/*
 * Adds code-keyed lookups to enums. all() supplies the constants, and each default method scans
 * them in declaration order, taking the first match. Because getCode().equals is used, a null code
 * matches nothing, and a constant whose own code is null throws NullPointerException.
 */
package com.quarevan.kqapi.common.enumeration;

import java.util.Arrays;
import java.util.Optional;

public interface IEnum<C, V, E extends Enum<E> & IEnum<C, V, E>> {

    E[] all();

    C getCode();

    V getDesc();

    default boolean eq(C code) {
        return getCode().equals(code);
    }

    default Optional<E> getByCode(C code) {
        return Arrays.stream(all()).filter(w -> w.getCode().equals(code)).findFirst();
    }

    default E getNoNull(C code) {
        return Arrays.stream(all()).filter(w -> w.getCode().equals(code)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("编码对应枚举值不存在"));
    }

    default V getDesc(C code) {
        return getByCode(code).flatMap(w -> Optional.of(w.getDesc())).orElse(null);
    }
}
