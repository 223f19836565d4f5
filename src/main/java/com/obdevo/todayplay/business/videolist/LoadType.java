package com.obdevo.todayplay.business.videolist;

/**
 * Which kind of load produced a LoadResult.
 */
public enum LoadType {

  /**
   * The first page of a type.
   */
  first,

  /**
   * The next, older page, appended to the list shown so far.
   */
  load,

  /**
   * A refresh: the newest page replaces the list shown.
   */
  refresh
}
