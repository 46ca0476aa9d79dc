package com.dalvenor.duoduoring.net;

/**
 * The ring server's reply, {"data": ...}.
 */
public class DataResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
