/*
 * Gives a default Model over plain Object that declares a single LOAD query, keeps a list of event
 * listeners, and returns false or null from its loader and update hooks, so nothing is loaded or
 * changed unless those methods are overridden. A static table maps server result codes to
 * user-facing messages. A private helper packs a success flag and a status code into a Bundle and
 * passes it to each registered listener.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

import android.content.Context;
import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bralaren.storyteller.baselibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModelBase
        implements Model<Object> {

    protected final String TAG = LogUtils.makeLogTag(ModelBase.class);
    protected final Context mContext;
    protected List<ModelEventsListener> mListeners;

    /**
     * Double-brace initialization builds this as an anonymous HashMap subclass. Fourteen of the
     * eighteen codes have entries, so get returns null for MESSAGE_SAVE_SUCCESS,
     * MESSAGE_SAVE_FAILED, SEEN_META_SAVE_SUCCESS and SEEN_META_SAVE_FAILED.
     */
    static HashMap<ServerPostCodes, String> statusCodeToStatusMessage = new HashMap<ServerPostCodes, String>() {{
                put(ServerPostCodes.FAILED, "Failed");
                put(ServerPostCodes.SUCCESS, "Success");
                put(ServerPostCodes.SAVE_FAILED, "Failed to save data");
                put(ServerPostCodes.SAVE_SUCCESS, "Data saved successfully");
                put(ServerPostCodes.CREATE_FAILED, "Failed to create");
                put(ServerPostCodes.CREATE_SUCCESS, "Created successfully");
                put(ServerPostCodes.DELETE_FAILED, "Deletion failed");
                put(ServerPostCodes.DELETE_SUCCESS, "Successfully deleted");
                put(ServerPostCodes.UNLINK_SUCCESS, "Unlink Successful");
                put(ServerPostCodes.UNLINK_FAILED, "Unlink Failed");
                put(ServerPostCodes.CODE_SUCCESS, "You are connected. Admin will assign you roles shortly");
                put(ServerPostCodes.CODE_FAILED, "Code verification failed");
                put(ServerPostCodes.MEMBER_ADD_SUCCESS, "Added successfully");
                put(ServerPostCodes.MEMBER_ADD_FAILED, "Failed to save");
            }};


    /**
     * The listener list is created here, empty, so addListener and the notification loop never
     * meet a null list.
     */
    public ModelBase(Context context) {
        mContext = context;
        mListeners = new ArrayList<>();
    }

    /**
     * A new one-element array is built on each call, so a caller that changes it does not affect
     * later calls.
     */
    @Override
    public QueryEnum[] getQueries() {
        QueryEnum[] queries = {
                ModelQueryEnumBase.LOAD
        };
        return queries;
    }

    @Override
    public void addListener(ModelEventsListener toAdd) {
        // There is no duplicate check, so a listener added twice is notified twice for each event.
        mListeners.add(toAdd);
    }

    /**
     * These default hooks return false or null, so a model that relies on them loads nothing and
     * rejects every update request.
     */
    @Override
    public boolean readDataFromLoaderObject(Object loaderObject, QueryEnum query, Uri reqUri, String loaderQuery) {
        return false;
    }

    @Override
    public Loader<Object> createLoader(int loaderId, Uri uri, String query, @Nullable Bundle args) {
        return null;
    }

    @Override
    public boolean requestModelUpdate(UserActionEnum userAction, @Nullable Object dataObject, @Nullable Bundle args) {
        return false;
    }

    /**
     * Listeners are notified in the order they were added, each receiving the same Bundle with
     * isSuccess and statusCode and a null data argument; a null statusCode throws before any
     * listener is reached.
     */
    private void fireUserActionCompleteEvent(UserActionEnum userAction, boolean isSuccess, ServerPostCodes statusCode) {
        Bundle args = new Bundle();
        args.putBoolean("isSuccess", isSuccess);
        args.putInt("statusCode", statusCode.hashCode());
        for(ModelEventsListener listener : mListeners) {
            listener.onModelUserActionFinished(userAction, args, null);
        }
    }

    public enum ServerPostCodes {
        FAILED,
        SUCCESS,
        SAVE_FAILED,
        SAVE_SUCCESS,
        CREATE_FAILED,
        CREATE_SUCCESS,
        DELETE_SUCCESS,
        DELETE_FAILED,
        MESSAGE_SAVE_SUCCESS,
        MESSAGE_SAVE_FAILED,
        SEEN_META_SAVE_SUCCESS,
        SEEN_META_SAVE_FAILED,
        UNLINK_SUCCESS,
        UNLINK_FAILED,
        CODE_SUCCESS,
        CODE_FAILED,
        MEMBER_ADD_SUCCESS,
        MEMBER_ADD_FAILED
    }

}
