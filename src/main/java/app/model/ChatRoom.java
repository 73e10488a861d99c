/*
 * Only id feeds equals and hashCode. Changing selected, name or path on an image kept in a HashSet
 * leaves it findable; changing its id does not.
 */
package app.model;

import java.io.Serializable;

/**
 * One image of the gallery picker: id and path are the image file's path, name its file name,
 * and selected whether it is picked. Two rooms are equal when their ids are.
 */
public class ChatRoom implements Serializable {

    public String id;
    public String name;
    public String path;
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatRoom)) {
            return false;
        }
        ChatRoom other = (ChatRoom) o;
        // Two rooms with null ids are equal, and a null id hashes to 0.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
