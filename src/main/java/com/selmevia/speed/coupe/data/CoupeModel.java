/*
 * One news article as parsed from the server's JSON: its title, author, creation time, cover image
 * address and body, all read through getters.
 */
package com.selmevia.speed.coupe.data;

/**
 * 资讯文章
 */
public class CoupeModel {

    private String title;
    private String authorName;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    private String createTime;
    private String imgUrl;
    /**
     * 文章内容 (HTML)
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
