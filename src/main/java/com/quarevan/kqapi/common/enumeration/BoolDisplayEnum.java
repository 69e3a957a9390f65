/*
 * Converts between booleans and the Y/N flags; only the exact string "Y" reads as true.
 */
package com.quarevan.kqapi.common.enumeration;

public enum BoolDisplayEnum {
    Y,
    N,
    ;

    public static boolean judgeBoolean (String key){
        return Y.name().equals(key);
    }

    public static BoolDisplayEnum judgeBoolean(boolean key){
        return key ? Y : N;
    }
}
