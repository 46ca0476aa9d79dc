package com.dalvenor.duoduoring.bus;

/**
 * Posted on EventBus: messageId 1 shows the permission layer, 2 hides it.
 */
public class EventMessage {
    public int messageId;

    public EventMessage(int messageId) {
        this.messageId = messageId;
    }
}
