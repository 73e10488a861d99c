/*
 * An exception type that carries only a message, passed unchanged to BaseException.
 */
package errors;

import app.base.BaseException;

public class ResultException extends BaseException {
    public ResultException(String message) {
        super(message);
    }
}
