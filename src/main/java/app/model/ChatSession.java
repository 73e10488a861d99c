/*
 * Both fields are final and set only in the constructor, so a session's hash cannot change while
 * it is a map key.
 */
package app.model;

/**
 * A picked image, made from its ChatRoom's id (the image path) and name. Used as a map key, so
 * two sessions with the same id and name are equal.
 */
public class ChatSession {

    private final String id;
    private final String name;

    public ChatSession(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getImagePath() {
        return id;
    }

    /**
     * What to use when the image path is empty.
     */
    public String getThumbnailPath() {
        // Returns the name field as it is; no thumbnail is made here.
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatSession)) {
            return false;
        }
        ChatSession other = (ChatSession) o;
        // Both parts must match, and a null part matches only null.
        return (id != null ? id.equals(other.id) : other.id == null)
                && (name != null ? name.equals(other.name) : other.name == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Combines the two hashes with the factor 31, where a null part counts as 0, so a session
        // of two nulls hashes to 0.
        return 31 * result + (name != null ? name.hashCode() : 0);
    }
}
