/*
 * Stand-in for OkGo's HttpMethod (com.lzy.net:okgo, not served here): the HTTP verbs a request
 * can use. Written from the callers in this tree.
 */
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}
