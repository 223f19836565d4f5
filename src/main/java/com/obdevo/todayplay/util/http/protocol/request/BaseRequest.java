package com.obdevo.todayplay.util.http.protocol.request;

/**
 * Asks for videos of typeId with id above minId (when minId > 0) and below maxId (when maxId > 0),
 * newest first, at most count of them.
 */
public class BaseRequest extends RequestParams {

    public int typeId;
    public int minId;
    public int maxId;
    public int count;
    public int ver;

    public BaseRequest(int typeId, int minId, int maxId, int count, int ver) {
        this.typeId = typeId;
        this.minId = minId;
        this.maxId = maxId;
        this.count = count;
        this.ver = ver;
    }
}
