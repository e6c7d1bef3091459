/*
 * Declares the contract for a model that is fed by a Loader of type M. It lists its queries,
 * creates a loader for each, reads the loaded object back, handles user-action requests and
 * reports both kinds of completion to registered listeners.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * An interface for all model classes.
 */
public interface Model <M> {

    public QueryEnum[] getQueries();
    public Loader<M> createLoader(int loaderId, Uri reqUri, String query, Bundle args);
    public void addListener(ModelEventsListener listener);
    public boolean readDataFromLoaderObject(M loaderObject, QueryEnum query, Uri reqUri, String loaderQuery);
    public boolean requestModelUpdate(UserActionEnum userAction, @Nullable Object dataObject, @Nullable Bundle args);

    /**
     * Callbacks are split to match the two entry points: one for query results and one for
     * user-action results.
     */
    interface ModelEventsListener {
        public void onModelQueryFinished(QueryEnum query,  @Nullable Bundle args, Object dataObject);
        public void onModelUserActionFinished(UserActionEnum userAction,  @Nullable Bundle args, Object dataObject);
    }

}
