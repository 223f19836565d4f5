package com.xiaobai.protocol;

/**
 * Stand-in for the protocol library's marker interface: it marks classes whose fields are read by
 * name (JSON) and must keep their names.
 */
public interface NotConfusedField {
}
