/*
 * Stand-in for OkGo's Response (com.lzy.net:okgo, not served here): the outcome of a request as
 * a callback sees it, a converted body or an error. Written from the callers in this tree.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private int code = -1;
    private String message;
    private Throwable exception;

    public Response() {
    }

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = raw.code();
        response.message = raw.message();
        return response;
    }

    /** raw is null when no answer came (network failure). */
    public static <T> Response<T> error(okhttp3.Response raw, Throwable exception) {
        Response<T> response = new Response<>();
        response.exception = exception;
        if (raw != null) {
            response.code = raw.code();
            response.message = raw.message();
        }
        if (exception != null && (raw == null || raw.isSuccessful())) {
            response.message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        }
        return response;
    }

    /** The converted body; null on an error. */
    public T body() {
        return body;
    }

    /** The HTTP status code, -1 when no answer came. */
    public int code() {
        return code;
    }

    /** What failed the request; null on success. */
    public Throwable getException() {
        return exception;
    }

    /** The HTTP status message, or what went wrong. */
    public String message() {
        return message;
    }
}
