package com.obdevo.todayplay.util.http.protocol.request;

/**
 * Base of request bodies; JsonClient sends a subclass's fields as JSON.
 */
public class RequestParams {
}
