package app.util;

import android.text.TextUtils;

public class YoutubeThumbnail {
  public static String getThumbnailUrl(String url) {
    String thumbnailUrl = "";
    try {
      if(!TextUtils.isEmpty(url)) {
        String videoId;
        if(url.contains("www.youtube.com")) {
          // Takes the text after the first '=' up to '&': for a URL ending watch?v=abc&t=5,
          // parts[1] is "abc&t" and the id is "abc".
          String[] parts = url.split("=");
          if(parts.length > 0) {
            String[] idParts = parts[1].split("&");
            if(idParts.length > 0) {
              videoId = idParts[0];
            } else {
              videoId = parts[1];
            }
          } else {
            videoId = "";
          }
        } else if(url.contains("youtu.be")) {
          String[] parts = url.split("/");
          if(parts.length > 0) {
            String[] idParts = parts[3].split("\\?");
            if(idParts.length > 0) {
              videoId = idParts[0];
            } else {
              videoId = parts[3];
            }
          } else {
            videoId = "";
          }
        } else {
          videoId = "";
        }
        if(!TextUtils.isEmpty(videoId)) {
          thumbnailUrl = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
        }
      }
    } catch (Exception e) {
    }
    return thumbnailUrl;
  }

  /**
   * Same rules as getThumbnailUrl but returns the bare id; a URL without '=', or with too few '/'
   * segments, throws inside and returns "".
   */
  public static String getVideoId(String url) {
    String videoId = "";
    try {
      if(!TextUtils.isEmpty(url)) {
        if(url.contains("www.youtube.com")) {
          String[] parts = url.split("=");
          if(parts.length > 0) {
            String[] idParts = parts[1].split("&");
            videoId = (idParts.length > 0) ? idParts[0] : parts[1];
          }
        } else if(url.contains("youtu.be")) {
          String[] parts = url.split("/");
          if(parts.length > 0) {
            String[] idParts = parts[3].split("\\?");
            videoId = (idParts.length > 0) ? idParts[0] : parts[3];
          }
        }
      }
    } catch (Exception e) {
    }
    return videoId;
  }
}
