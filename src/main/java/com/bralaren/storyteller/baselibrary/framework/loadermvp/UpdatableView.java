/*
 * Describes a view that a presenter drives: it supplies the data Uri for each query, shows loaded
 * data or an error per query, and receives the outcome of a finished user action as a Bundle. User
 * actions taken in the view are reported to listeners registered through addListener, which
 * clearListeners removes.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

public interface UpdatableView<M> {

    public void addListener(UserActionListener listener);
    public void clearListeners();

    public Uri getDataUri(QueryEnum query);

    public void onUserActionComplete(UserActionEnum userAction, Bundle params);

    public void displayData(M dataObject, QueryEnum queryEnum);

    public void displayErrorMessage(QueryEnum queryEnum);

    public String getPageType();

    public Context getContext();

    /**
     * Callback for user actions; both the action data and the Bundle may be null.
     */
    public interface UserActionListener {
        public void onUserAction(UserActionEnum userAction,  @Nullable Object userActionData, @Nullable Bundle args);
    }
}
