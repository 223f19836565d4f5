package com.obdevo.todayplay.util.http.core.request;

/**
 * HTTP request methods.
 */
public enum HttpMethod {
    GET,
    POST
}
