/*
 * Holds one image or video attachment record that Gson fills from the JSON keys named in
 * @SerializedName, and that moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor carry the eight String fields in one fixed order, and CREATOR is the
 * platform's entry point for rebuilding instances. Identity rests on path alone, since equals and
 * hashCode ignore the other seven fields.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ImageRep implements Parcelable {
    @Expose
    @SerializedName("ORD_ECProductAppendix_ID")
    private String oRDECProductAppendixID;

    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;

    @Expose
    @SerializedName("Path")
    private String path;  //圖片路徑

    /**
     * Width and height stay as the received text, so sizing code must parse them and cope with
     * null.
     */
    @Expose
    @SerializedName("Width")
    private String width;

    @Expose
    @SerializedName("Height")
    private String height;

    @Expose
    @SerializedName("YouTubePicPath")
    private String youTubePicPath;

    @Expose
    @SerializedName("VideoID")
    private String videoID;

    @Expose
    @SerializedName("YouTubePath")
    private String youTubePath;

    public ImageRep() {
    }

    /**
     * Reads follow writeToParcel's exact order because Parcel data is positional, so reading
     * height before width would swap the two values without any error.
     */
    protected ImageRep(Parcel in) {
        oRDECProductAppendixID = in.readString();
        sYSContentAppendixTypeID = in.readString();
        path = in.readString();
        width = in.readString();
        height = in.readString();
        youTubePicPath = in.readString();
        videoID = in.readString();
        youTubePath = in.readString();
    }

    /**
     * Only path is set here, and the other seven fields stay null.
     */
    public ImageRep(String path){
        this.path = path;
    }

    public static final Creator<ImageRep> CREATOR = new Creator<ImageRep>() {
        @Override
        public ImageRep createFromParcel(Parcel in) {
            return new ImageRep(in);
        }

        @Override
        public ImageRep[] newArray(int size) {
            return new ImageRep[size];
        }
    };

    // Two images are equal when they share the same path
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass rather than using instanceof, a subclass instance never
        // equals a plain ImageRep.
        if (o == null || getClass() != o.getClass()) return false;
        ImageRep imageRep = (ImageRep) o;
        // Two null paths count as equal here.
        return Objects.equals(path, imageRep.path);
    }

    public String getHeight() {
        return height;
    }

    public String getORDECProductAppendixID() {
        return oRDECProductAppendixID;
    }

    public String getPath() {
        return path;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getWidth() {
        return width;
    }

    public String getYouTubePath() {
        return youTubePath;
    }

    public String getYouTubePicPath() {
        return youTubePicPath;
    }

    @Override
    public int hashCode() {
        // Hashes path only, to match equals: a HashSet given two records with path "a.jpg" but
        // different videoID keeps just the first.
        return Objects.hash(path);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setORDECProductAppendixID(String oRDECProductAppendixID) {
        this.oRDECProductAppendixID = oRDECProductAppendixID;
    }

    /**
     * Path drives equals and hashCode, so change it only while the object is not held in a
     * hash-based collection.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setYouTubePath(String youTubePath) {
        this.youTubePath = youTubePath;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout that the Parcel constructor reads, so a field added here
        // must be read at the same position there.
        dest.writeString(oRDECProductAppendixID);
        dest.writeString(sYSContentAppendixTypeID);
        dest.writeString(path);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(youTubePicPath);
        dest.writeString(videoID);
        dest.writeString(youTubePath);
    }
}
