/*
 * Lists the base user actions a model can handle, each with a fixed numeric id from 0 to 10 in
 * declaration order, returned by getId.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

public enum ModelUserActionEnumBase
        implements UserActionEnum {

    LOAD(0),
    CREATE(1),
    SAVE(2),
    DELETE(3),
    UPDATE(4),
    RELOAD(5),
    REMINDER(6),
    MARK_PAID(7),
    CREATED(8),
    REVIEW(9),
    MARK_COMPLETED(10);

    private int id;

    ModelUserActionEnumBase(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
