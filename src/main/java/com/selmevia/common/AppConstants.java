package com.selmevia.common;

/**
 * 框架常量
 */
public class AppConstants {

    /**
     * Rows asked for per page by the paged lists.
     */
    public static int mDefaultPageSize = 10;
}
