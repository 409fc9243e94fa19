/*
 * Holds one rehabilitation video's address, creation time and the doctor's reply, all read-only.
 */
package com.selmevia.speed.mine.data;

/**
 * 康复视频, with the doctor's reply.
 */
public class RehabilitationVideoBean {

    private String videoUrl;
    private String createTime;
    /**
     * 医嘱回复
     */
    private String replyContent;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
