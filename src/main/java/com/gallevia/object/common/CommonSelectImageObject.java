/*
 * Describes one picked image or YouTube video. Equality and hash code depend only on imagePath,
 * and setYoutubePath rewrites imagePath. An object should therefore not have its YouTube path set
 * while it sits in a HashSet or serves as a HashMap key.
 */
package com.gallevia.object.common;

import android.text.TextUtils;

import app.util.YoutubeThumbnail;

public class CommonSelectImageObject {
    private String id;
    private String imagePath;
    private String videoID;
    private String YoutubePath;
    private String sort;
    private byte[] byteArray;

    public CommonSelectImageObject() {
    }

    public CommonSelectImageObject(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CommonSelectImageObject that = (CommonSelectImageObject) obj;

        // Two objects with null image paths count as equal. The id, sort order, video fields and
        // bytes are all ignored.
        return this.imagePath != null ? this.imagePath.equals(that.imagePath) : that.imagePath == null;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSort() {
        return sort;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getYoutubePath() {
        return YoutubePath;
    }

    @Override
    public int hashCode() {
        return imagePath != null ? imagePath.hashCode() : 0;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    /**
     * Order matters here. The thumbnail lookup runs first, and the fallback below fills imagePath
     * only if it is still empty afterwards.
     */
    public void setYoutubePath(String youtubePath) {
        this.YoutubePath = youtubePath;

        // A non-empty path replaces imagePath and videoID with whatever YoutubeThumbnail returns,
        // even if imagePath was already set.
        if(!TextUtils.isEmpty(youtubePath)){
            this.imagePath = YoutubeThumbnail.getThumbnailUrl(youtubePath);
            this.videoID = YoutubeThumbnail.getVideoId(youtubePath);
        }

        if(TextUtils.isEmpty(this.imagePath) && youtubePath != null){
            if(!youtubePath.contains("http://") && !youtubePath.contains("https://")){
                this.imagePath = "http://"+youtubePath;
            }else{
                this.imagePath = youtubePath;
            }

        }

    }
}
