/*
 * Wraps an integer event code with an optional payload of any type; the one-argument constructor
 * leaves the payload null, and neither value can change after construction.
 */
package com.beldenor.business.app;

/**
 * EventBus传递的事件：事件码 + 可选的数据
 */
public class EventCenter<T> {

    /**
     * 事件码
     */
    private int eventCode = -1;

    /**
     * 传递的数据
     */
    private T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
