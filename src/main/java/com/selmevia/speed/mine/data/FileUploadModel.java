/*
 * Holds the single url returned for an uploaded file.
 */
package com.selmevia.speed.mine.data;

/**
 * 文件上传结果
 */
public class FileUploadModel {

    /**
     * 文件地址
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
