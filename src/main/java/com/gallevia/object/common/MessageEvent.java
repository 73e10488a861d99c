/*
 * Carries one socket-link event as a kind and an optional string, both set once in the
 * constructor. Subscribers switch on getType and read getValue only for the two message kinds.
 */
package com.gallevia.object.common;

/**
 * One event of the kanban socket link, posted on the EventBus by app.location.SocketClient and
 * read by the kanban screens. value carries the received (still encrypted) string for MESSAGE_READ
 * and the text for MESSAGE_TOAST; the status types carry null.
 */
public class MessageEvent {
    public enum Type {
        MESSAGE_READ, MESSAGE_TOAST, WifiIconStatusOff, WifiIconStatusConnecting, WifiIconStatusConnected, ConnectionLost, ConnectionReTry
    }

    private Type type;
    private String value;

    public MessageEvent(Type type, String value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
