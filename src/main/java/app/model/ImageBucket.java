/*
 * A plain holder with no logic; count is a separate field and is not derived from images.
 */
package app.model;

import java.util.List;

/**
 * One gallery folder of the picker: its id, name, image count and images.
 */
public class ImageBucket {

    public String bucketId;
    public String name;
    public int count;
    public List<ChatRoom> images;
}
