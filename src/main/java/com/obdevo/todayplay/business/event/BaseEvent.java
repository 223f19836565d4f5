/*
 * Empty base type accepted by EventPoster.post.
 */
package com.obdevo.todayplay.business.event;

public class BaseEvent {
}
