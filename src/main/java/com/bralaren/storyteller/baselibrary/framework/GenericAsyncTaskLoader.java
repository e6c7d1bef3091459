package com.bralaren.storyteller.baselibrary.framework;

import android.content.AsyncTaskLoader;
import android.content.Context;

public class GenericAsyncTaskLoader extends AsyncTaskLoader<Object> {

    protected Object mDataObject;


    public GenericAsyncTaskLoader(Context context) {
        super(context);
    }

    /**
     * This is where the bulk of our work is done.  This function is
     * called in a background thread and should generate a new set of
     * data to be published by the loader.
     */
    @Override
    public Object loadInBackground() {
        return null;
    }

    /**
     * Called when there is new data to deliver to the client.  The
     * super class will take care of delivering it; the implementation
     * here just adds a little more logic.
     */
    @Override
    public void deliverResult(Object dataObject) {
        if (isReset()) {
            // An async query came in while the loader is stopped.  We
            // don't need the result.
            if (dataObject != null) {
                onReleaseResources(dataObject);
            }
            return;
        }
        Object oldObject = mDataObject;
        mDataObject = dataObject;

        if (isStarted()) {
             /* If the Loader is currently started, we can immediately
             * deliver its results. */
            super.deliverResult(dataObject);
        }

        if (oldObject != null && oldObject != dataObject) {
            // An existing object was being used here to provide results...
            // release its resources since we are done with it.
            onReleaseResources(oldObject);
        }


    }

    /**
     * Starts an asynchronous load of the data. When the
     * result is ready the callbacks will be called on the UI thread. If
     * a previous load has been completed the result
     * is passed to the callbacks immediately.
     * <p/>
     * Must be called from the UI thread
     */
    @Override
    protected void onStartLoading() {
        if (mDataObject != null) {
            deliverResult(mDataObject);
        }

        // Always reload on start.
        boolean configChange = true;

        if (takeContentChanged() || mDataObject == null || configChange) {
             /* If the data has changed since the last time it was loaded
              * or is not currently available, start a load. */
            forceLoad();
        }
    }


    /**
     * Must be called from the UI thread, triggered by a call to stopLoading().
     */
    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        // This calls onCancelLoad().
        cancelLoad();
    }


    /**
     * Called if the task was canceled before it was completed.
     */
    @Override
    public void onCanceled(Object dataObject) {
        super.onCanceled(dataObject);
    }

    /**
     * Must be called from the UI thread, triggered by a call to reset().
     * Here, we release the resources of the current data, if it still exists.
     */
    @Override
    protected void onReset() {
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();

        if (mDataObject != null) {
            onReleaseResources(mDataObject);
            mDataObject = null;
        }

    }

    /**
     * Helper function to take care of releasing resources associated
     * with an actively loaded data set.
     */
    protected void onReleaseResources(Object data) {

    }
}
