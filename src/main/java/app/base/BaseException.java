/*
 * Checked exception whose only state is the message passed up to Exception.
 */
package app.base;

/**
 * Exception父类, carrying only a message.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
