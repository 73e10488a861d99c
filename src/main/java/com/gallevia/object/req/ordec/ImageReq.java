/*
 * Both fields start null and are filled through the setters; the class has no constructor
 * arguments and no other logic.
 */
package com.gallevia.object.req.ordec;

/**
 * One photo of an online-shop product as the editor holds it: the appendix id and the image path.
 */
public class ImageReq {
    private String id;
    private String path;

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
