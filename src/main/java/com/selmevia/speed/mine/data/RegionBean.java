package com.selmevia.speed.mine.data;

/**
 * 地区. Nothing reads its fields, so it declares none.
 */
public class RegionBean {
}
