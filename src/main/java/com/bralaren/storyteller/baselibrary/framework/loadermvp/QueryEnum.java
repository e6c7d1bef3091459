/*
 * Identifies a loader query by a numeric id and the column projection it reads.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

public interface QueryEnum {
    public int getId();
    public String[] getProjection();
}
