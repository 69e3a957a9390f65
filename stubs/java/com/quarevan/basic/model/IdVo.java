/*
 * Stand-in for the maker's library (not served by any registry): a request body holding one id.
 */
package com.quarevan.basic.model;

import lombok.Data;

@Data
public class IdVo<T> {

    private T id;
}
