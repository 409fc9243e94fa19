/*
 * One carousel image from the server: its address and a status field.
 */
package com.selmevia.speed.home.data;

/**
 * 轮播图
 */
public class PhotolistBean {

    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 状态, 1 = 显示
     */
    private int status;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStatus() {
        return status;
    }
}
