/*
 * Quality tags on VideoUrl, compared by identity in ResolveUrlTask.
 */
package com.obdevo.todayplay.business.youku;

public enum VideoQuality {
    Supper, High, Normal
}
