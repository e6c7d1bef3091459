package com.bralaren.storyteller.baselibrary.framework;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelQueryEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelUserActionEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UpdatableView;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.ui.widget.DrawShadowFrameLayout;
import com.bralaren.storyteller.baselibrary.util.ImageLoader;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.baselibrary.util.UIUtils;
import com.bralaren.storyteller.baselibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * This abstract class is intended to be a base class for fragments that display model data.
 * Each instance of this abstract class listens to events passed through the following methods:
 * {@link #addListener(UpdatableView.UserActionListener)}, {@link #reload()},
 * {@link #fireUserActionEvent(UserActionEnum, Object, Bundle)}. The listeners should respond and enact
 * the appropriate model components. In addition, implementing classes should use
 * {@link #displayData(Object, QueryEnum)} to respond to request to display the corresponding data.
 * <p>
 * Theoretically, this class follows the concept of MVP, but with no concrete presenter-component.
 * The implementors thereof can implement that functionality.
 * </p>
 */
public abstract class FragmentBase<M> extends Fragment implements UpdatableView<M> {
    private static final String TAG = LogUtils.makeLogTag(FragmentBase.class);


    protected View mRoot;
    protected List<UserActionListener> mListeners;
    protected ImageLoader mImageLoader;


    private boolean mIsInitialized = false;
    private boolean mIsFragmentVisible = false;


    public boolean hasAppBarAndFragmentOverlap = true;

    protected List<OnFragmentLifeCycleListener> mFragmentEventListeners;

    protected Bundle mArgs;
    protected ProgressDialog mProgressDialog;
    protected Uri mIntentUri;
    protected String mPageType;
    protected ProgressBar mProgressBar;

    private ActionBar mActionBar;

    public FragmentBase() {
        mListeners = new ArrayList<>();

        mFragmentEventListeners = new ArrayList<>();
        mProgressBar = null;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Returns the image loader of this fragment, creating it on first use.
     */
    public ImageLoader getImageLoader() {
        if (this.mImageLoader == null) {
            this.mImageLoader = new ImageLoader(getContext());
        }
        return this.mImageLoader;
    }

    public void addListener(OnFragmentLifeCycleListener toAdd) {
        mFragmentEventListeners.add(toAdd);
    }

    @Override
    public void addListener(UserActionListener toAdd) {
        mListeners.add(toAdd);
    }


    @Override
    public void clearListeners() {
        this.mListeners.clear();
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public void markInitialized() {
        this.mIsInitialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.manageAppBarAndFragmentOverlap();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        for (OnFragmentLifeCycleListener eventListener : mFragmentEventListeners) {
            eventListener.onFragmentStarted(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (OnFragmentLifeCycleListener eventListener : mFragmentEventListeners) {
            eventListener.onFragmentStopped(this);
        }
    }

    @Override
    public void onDestroy() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
        super.onDestroy();
    }


    public String getTitle() {
        return "";
    }

    public void setTopPadding(int topPadding) {
        View view = this.getView();
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(),
                    view.getPaddingBottom());
        }
    }

    public Uri getIntentUri() {
        return this.mIntentUri;
    }

    public void setIntentUri(Uri intentUri) {
        this.mIntentUri = intentUri;
    }

    @Override
    public String getPageType() {
        return this.mPageType;
    }

    public void setPageType(String pageType) {
        this.mPageType = pageType;
    }

    public Bundle getBundleArguments() {
        return this.mArgs;
    }

    public void setBundleArguments(Bundle args) {
        this.mArgs = args;
    }

    /**
     * Sets the top padding of the fragment's view, keeping the other paddings.
     *
     * @param topClearance the new top padding
     */
    protected void setContentTopClearance(int topClearance) {
        if (this.getView() != null) {
            this.getView().setPadding(this.getView().getPaddingLeft(), topClearance,
                    this.getView().getPaddingRight(),
                    this.getView().getPaddingBottom());
        }
    }

    public void setIfInView(boolean isInView) {
        this.mIsFragmentVisible = isInView;
    }

    public boolean getIfInView() {
        return this.mIsFragmentVisible;
    }


    protected void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            Utils.hideKeyboardFrom(getContext(), view);
        }
    }


    public void setProgressBar(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    public void showProgressBar() {
        if (this.mProgressBar != null) {
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.mProgressBar.setIndeterminate(true);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    public void hideProgressBar() {
        if (this.mProgressBar != null) {
            this.mProgressBar.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    public void showProgressDialog() {
        this.showProgressDialog("loading");
    }

    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.hide();
        }
    }


    @Override
    public void onUserActionComplete(UserActionEnum actionEnum, Bundle response) {
        String msg = response.getString("statusMsg");
        if (msg != null) {
            Toast toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
            toast.show();
        }
    }


    /**
     * Use this method to inform the activity that this fragment can set the values of the activity
     * title and subtitle.
     *
     * @param actionBar the actionBar of the activity
     */
    public void setActionBar(ActionBar actionBar) {
        this.mActionBar = actionBar;
    }

    protected void setActivityTitle(String title) {
        if (this.mActionBar != null) {
            this.mActionBar.setTitle(title);
        }
    }

    protected void setActivitySubtitle(String subtitle) {
        if (this.mActionBar != null) {
            this.mActionBar.setSubtitle(subtitle);
        }
    }


    /**
     * Implementing activities can listen for this event and act accordingly
     */
    public void onTopRightMenuItemClicked(MenuItem menuItem) {

    }

    /**
     * Each fragment, if it wants to define the title bar and fragment common area, should
     * override this function and return its resource id. If it returns -1, it will be ignored.
     * <p>
     * This value will be used by {@link #manageAppBarAndFragmentOverlap(int)}
     * </p>
     *
     * @return the resource id of the main content being displayed
     * @see #manageAppBarAndFragmentOverlap(int)
     */
    public int getMainContentId() {
        return -1;
    }

    /**
     * Moves the main content below the action bar if this fragment defines a main content id
     * and {@link #hasAppBarAndFragmentOverlap} is set.
     *
     * @see #hasAppBarAndFragmentOverlap
     */
    public void manageAppBarAndFragmentOverlap() {
        int mainContentId = this.getMainContentId();
        if ((mainContentId != -1) && hasAppBarAndFragmentOverlap) {
            this.manageAppBarAndFragmentOverlap(mainContentId);
        }

    }

    /**
     * @param mainContentId the resource id of the main content
     * @see #manageAppBarAndFragmentOverlap()
     */
    public void manageAppBarAndFragmentOverlap(int mainContentId) {
        int contentTopClearance = UIUtils.calculateActionBarSize(this.getActivity());
        DrawShadowFrameLayout drawShadowFrameLayout =
                (DrawShadowFrameLayout) this.getActivity()
                        .findViewById(
                                mainContentId);

        if (drawShadowFrameLayout != null) {
            drawShadowFrameLayout.setShadowTopOffset(contentTopClearance);
            //FIXME if there is padding in the object, take that into account.
            this.setContentTopClearance(contentTopClearance);
        }
    }

    /**
     * Override to display an error message for the given query.
     *
     * @param queryEnum the enum of the query used
     * @see #onUserActionComplete(UserActionEnum, Bundle)
     */
    @Override
    public void displayErrorMessage(QueryEnum queryEnum) {

    }


    /**
     * Override to display the data loaded for the given query.
     *
     * @see #onUserActionComplete(UserActionEnum, Bundle)
     */
    @Override
    public void displayData(M data, QueryEnum queryEnum) {

    }


    /**
     * Sends a reload event to all listeners. Any registered listeners can implement
     * {@link UserActionListener#onUserAction(UserActionEnum, Object, Bundle)} to act on this
     */
    public void reload() {
        if (isAdded()) {    //fire off only if the fragment has been added to the activity

            ModelUserActionEnumBase userActionEvent = ModelUserActionEnumBase.RELOAD;
            Bundle userActionEventDetails = new Bundle();
            userActionEventDetails.putInt("RUN_QUERY_ID", ModelQueryEnumBase
                    .LOAD
                    .getId());
            for (UserActionListener listener : mListeners) {
                listener.onUserAction(userActionEvent, null, userActionEventDetails);
            }
        }
    }

    /**
     * Fires a user action event to all listeners. Any registered listeners can implement
     * {@link UserActionListener#onUserAction(UserActionEnum, Object, Bundle)} to act on this
     *
     * @param value the event that has just happened
     */
    protected void fireUserActionEvent(UserActionEnum value, @Nullable Object target, @Nullable
    Bundle response) {
        if (isAdded()) {    //fire off only if the fragment has been added to the activity
            for (UserActionListener listener : mListeners) {
                listener.onUserAction(value, target, response);
            }
        }
    }

}
