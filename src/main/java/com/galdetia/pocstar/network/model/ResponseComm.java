package com.galdetia.pocstar.network.model;

/**
 * 服务器的通用应答：code 为 200 时 data 有效，否则 message 说明原因
 */
public class ResponseComm<T> {
    public int code;
    public String message;
    public T data;
}
