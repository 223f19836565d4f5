/*
 * Generic page wrapper; getItems returns the public data list as it stands.
 */
package com.obdevo.todayplay.business.youku;

import com.xiaobai.protocol.NotConfusedField;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements NotConfusedField, Serializable {

    public List<T> data;

    public List<T> getItems() {
        return data;
    }
}
