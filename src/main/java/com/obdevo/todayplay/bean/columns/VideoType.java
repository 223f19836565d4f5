/*
 * String constants type_id, name and mode, named like column keys.
 */
package com.obdevo.todayplay.bean.columns;

public class VideoType {
    public static final String TYPE_ID = "type_id";
    public static final String NAME = "name";
    public static final String MODE = "mode";
}
