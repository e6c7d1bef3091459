/*
 * Runs a presenter as a fragment that drives Android loaders for a model and passes the results to
 * a view. The four setters must be called before onActivityCreated, which starts one loader per
 * initial query and whose loader callbacks read both the model and the view. initialize()
 * registers this fragment as a listener on the view and the model so their events reach it. Each
 * loader id is matched back to a query by searching the model's queries. The model builds the
 * loader and parses its result, and the view then shows either the data or an error. User actions
 * either restart a loader or go to the model, and the model's completion events go back to the
 * view.
 */
package com.bralaren.storyteller.baselibrary.framework.loadermvp;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * Headless fragment that joins an {@link UpdatableView} to its {@link Model}: it runs the model's
 * loaders for the view's queries, hands the results to the view and passes user actions on.
 */
public class PresenterFragmentImpl extends Fragment
        implements Presenter, UpdatableView.UserActionListener, Model.ModelEventsListener,
        LoaderManager.LoaderCallbacks<Object> {

    private Model mModel;
    private UpdatableView mUpdatableView;
    private QueryEnum[] mInitialQueriesToLoad;
    private UserActionEnum[] mValidUserActions;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader ids are query ids, so getQuery can later map each callback back to its query.
        // initLoader reuses an existing loader with the same id instead of creating a new one.
        for (QueryEnum query : mInitialQueriesToLoad) {
            getLoaderManager().initLoader(query.getId(), null, this);
        }
    }

    @Override
    public void setModel(Model model) {
        mModel = model;
    }

    @Override
    public void setUpdatableView(UpdatableView updatableView) {
        mUpdatableView = updatableView;
    }

    @Override
    public void setInitialQueriesToLoad(QueryEnum[] queries) {
        mInitialQueriesToLoad = queries;
    }

    @Override
    public void setValidUserActions(UserActionEnum[] userActions) {
        mValidUserActions = userActions;
    }

    /**
     * Without this call the presenter receives neither the view's user actions nor the model's
     * finished events.
     */
    public void initialize() {
        mUpdatableView.addListener(this);
        mModel.addListener(this);
    }

    @Override
    public void cleanUp() {
        // Removes the view's listeners but leaves this fragment registered on the model.
        mUpdatableView.clearListeners();
    }

    /**
     * Does a linear search over the model's queries and returns null when no query has the id.
     * That null is then passed on to getDataUri and to the model calls.
     */
    private QueryEnum getQuery(int id) {
        for (QueryEnum query : mModel.getQueries()) {
            if (query.getId() == id) {
                return query;
            }
        }
        return null;
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        QueryEnum query = getQuery(id);
        // The args bundle is passed through unchanged, so a restart from onUserAction hands that
        // action's bundle to the model's loader.
        return mModel.createLoader(id, mUpdatableView.getDataUri(query),
                mUpdatableView.getPageType(), args);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        QueryEnum query = getQuery(loader.getId());
        // A true result shows the model's data for this query; false asks the view for an error
        // message instead.
        if (mModel.readDataFromLoaderObject(data, query, mUpdatableView.getDataUri(query),
                mUpdatableView.getPageType())) {
            mUpdatableView.displayData(mModel, query);
        } else {
            mUpdatableView.displayErrorMessage(query);
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public void onUserAction(UserActionEnum userAction, @Nullable Object userActionData,
                             @Nullable Bundle args) {
        // A RUN_QUERY_ID key in args takes precedence over the action itself. For example,
        // RUN_QUERY_ID 0 restarts the loader with id 0 using the same args, and the action is not
        // forwarded to the model even if it is valid.
        if (args != null && args.containsKey("RUN_QUERY_ID")) {
            getLoaderManager().restartLoader(args.getInt("RUN_QUERY_ID"), args, this);
        } else if (Arrays.asList(mValidUserActions).contains(userAction)) {
            mModel.requestModelUpdate(userAction, userActionData, args);
        }
    }

    @Override
    public void onModelQueryFinished(QueryEnum query, @Nullable Bundle args, Object dataObject) {
        // Shows the model's current data for the finished query; args and dataObject are not used.
        mUpdatableView.displayData(mModel, query);
    }

    @Override
    public void onModelUserActionFinished(UserActionEnum userAction, @Nullable Bundle args,
                                          Object dataObject) {
        // Only the action and args reach the view; dataObject is not passed on.
        mUpdatableView.onUserActionComplete(userAction, args);
    }
}
