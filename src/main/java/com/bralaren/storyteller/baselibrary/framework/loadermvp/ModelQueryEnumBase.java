/*
 * Defines a single query constant, LOAD, with id 0 and a null projection, returned through the
 * QueryEnum getters.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

public enum ModelQueryEnumBase
        implements QueryEnum {

    LOAD(0, null);

    private int id;
    private String[] projection;

    ModelQueryEnumBase(int id, String[] projection) {
        this.id = id;
        this.projection = projection;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String[] getProjection() {
        // For LOAD this returns null, so callers must not assume a projection array.
        return projection;
    }

}
