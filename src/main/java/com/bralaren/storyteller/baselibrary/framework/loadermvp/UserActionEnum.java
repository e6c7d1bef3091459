/*
 * Gives each user action a numeric id, as the enums here implement it.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

public interface UserActionEnum {
    public int getId();
}
