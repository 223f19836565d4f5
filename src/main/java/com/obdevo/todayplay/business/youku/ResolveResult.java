/*
 * Outcome of a resolver: a success flag, false by default, and a group list that starts out empty.
 */
package com.obdevo.todayplay.business.youku;

import java.util.ArrayList;
import java.util.List;

public class ResolveResult {

    public boolean success;
    public List<VideoStreamGroup> groups;

    public ResolveResult() {
        super();
        groups = new ArrayList<VideoStreamGroup>();

    }
}
