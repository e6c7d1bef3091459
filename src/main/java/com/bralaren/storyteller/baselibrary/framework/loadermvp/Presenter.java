/*
 * Declares how a presenter is wired: it is given a model, a view, the queries to load first and
 * the user actions it accepts, plus a cleanup hook and its context.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

import android.content.Context;

public interface Presenter {
    public void setModel(Model model);
    public void setUpdatableView(UpdatableView updatableView);
    public void setInitialQueriesToLoad(QueryEnum[] queries);
    public void setValidUserActions(UserActionEnum[] userActions);
    public void cleanUp();
    Context getContext();
}
