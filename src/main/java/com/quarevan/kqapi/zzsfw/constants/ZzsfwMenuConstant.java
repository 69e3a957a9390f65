/*
 * String constants for the menu types zone, window, department and matter, plus an item type key.
 */
package com.quarevan.kqapi.zzsfw.constants;

public class ZzsfwMenuConstant {

    public static final String MENU_TYPE_ZONE = "zone";

    public static final String MENU_TYPE_WINDOW = "window";
    public static final String MENU_TYPE_DEPARTMENT = "department";
    public static final String MENU_TYPE_MATTER = "matter";
    public static final String MENU_ITEM_TYPE = "itemType";

}
