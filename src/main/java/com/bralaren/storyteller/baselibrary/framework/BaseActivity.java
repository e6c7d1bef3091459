/*
 * Gives subclass activities shared wiring: a toolbar found lazily and set as the action bar, an
 * optional navigation drawer, up navigation, and a top-right menu whose clicks are passed on to
 * registered fragments. It also has helpers that add or remove headless presenter fragments. From
 * onStart to onStop, a single-thread scheduler runs a check about every 2 seconds. Each check
 * reads the cached reachability flags, may send an HTTP HEAD ping through a Volley queue, and
 * shows, updates or dismisses a no-internet dialog on the main thread. The dialog lives in a
 * static field shared by all instances. Subclasses change behaviour by overriding hook methods
 * that by default return null, false, -1 or an invalid drawer item.
 */
package com.bralaren.storyteller.baselibrary.framework;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bralaren.storyteller.baselibrary.R;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.PresenterFragmentImpl;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UpdatableView;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.ui.widget.NoInternetDialog;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.baselibrary.util.NavDrawerWrapper;
import com.bralaren.storyteller.baselibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base class that the other Activities extend; sets up the toolbar, navigation drawer,
 * presenter fragments and the periodic network state check.
 */


public abstract class BaseActivity extends AppCompatActivity
        implements OnFragmentLifeCycleListener, ViewPagerFragmentEventListener,
        NavDrawerWrapper.NavDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener,
        Toolbar.OnMenuItemClickListener {

    private static final String TAG = LogUtils.makeLogTag(BaseActivity.class);
    private static final int MAIN_CONTENT_FADEIN_DURATION = 250;
    protected NavDrawerWrapper mNavDrawerWrapper;
    private DrawerLayout mDrawerLayout;
    private Toolbar mActionBarToolbar;
    private int mThemedStatusBarColor;
    private boolean mActionBarAutoHideEnabled = false;
    private int mActionBarAutoHideSensitivity = 0;
    private int mActionBarAutoHideMinY = 0;
    private int mActionBarAutoHideSignal = 0;
    private boolean mActionBarShown = true;
    /**
     * Fragments registered through addPresenterFragment, each of which receives every top-right
     * menu click.
     */
    private List<FragmentBase> mFragmentList;
    /**
     * Future of the next pending tick; null means the timer is stopped, and that also stops a tick
     * that is already running from rescheduling itself.
     */
    private ScheduledFuture mScheduleFuture;
    /**
     * Ticks run one after another on this single thread; it is shut down in onDestroy.
     */
    private final ScheduledExecutorService worker =
            Executors.newSingleThreadScheduledExecutor();
    // common resources
    private RequestQueue mHttpRequestQueue;
    /**
     * True while a ping request is in flight; with mInternetPingSkipCountPending it lets a slow
     * ping live for up to mMaxPingSkip ticks before it is cancelled and sent again.
     */
    private Boolean mIsInternetPingPending = false;
    private int mInternetPingSkipCountPending = 0;
    private int mMaxPingSkip = 2;
    private Boolean mIsInternetReachable = true;
    private Boolean mIsServerReachable = true;
    /**
     * Field initializers run before onCreate increments the static counter, so the first instance
     * built gets suffix 0 and the second gets 1. Each instance's tag therefore cancels only its
     * own pings.
     */
    private String mInternetPingRequestTag = "mInternetPingRequestTag" + String.valueOf(mActivityCount);
    /**
     * Static, so a single dialog is shared across activities instead of one per activity.
     */
    private static NoInternetDialog mNoInternetDialog;
    private static int mActivityCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavDrawerWrapper = null;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Registers for preference changes; the handler is empty here, so subclasses react by
        // overriding onSharedPreferenceChanged.
        sp.registerOnSharedPreferenceChangeListener(this);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setElevation(0.0f);
        }

        //Network or resource initialization
        mActivityCount++;
        // Runs one network check at once on the main thread, so the dialog can appear before the
        // timer's first tick, which comes 2 seconds after onStart.
        onSlowTimerTick();

        //Initializing Generic FragmentBase List
        mFragmentList = new ArrayList<FragmentBase>();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Finds and installs the toolbar as soon as the layout exists, so it is ready for
        // onPostCreate and onCreateOptionsMenu.
        getActionBarToolbar();
    }


    protected Toolbar getActionBarToolbar() {
        // Cached after the first successful lookup; if the layout has no toolbar_actionbar view
        // this returns null and looks again on the next call.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so its layout is already inflated and the drawer and
        // toolbar views can be found.
        initializeNavDrawer();// ready to set listener

        if (hasBackButton()) {
            enableBackButton(this);
        }

        String activityTitle = getActivityTitle();
        if (activityTitle != null) {
            setActivityTitle(activityTitle);
        }
    }

    protected void initializeNavDrawer() {
        // Set up navigation drawer
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer is built at most once, and only when the layout contains drawer_layout and
        // the subclass overrides getSelfNavDrawerItem with a valid item; the default invalid item
        // turns the drawer off.
        if (mNavDrawerWrapper == null && mDrawerLayout != null
                && !NavDrawerWrapper.isInvalidItem(getSelfNavDrawerItem())) {
            mNavDrawerWrapper = new NavDrawerWrapper(this, this,
                    getSelfNavDrawerItem(), getActionBarToolbar());
            mNavDrawerWrapper.setNavDrawerListener(this);
        }
    }

    protected int getSelfNavDrawerItem() {
        return NavDrawerWrapper.getInvalidItem();
    }

    public static void navigateUpOrBack(Activity currentActivity,
                                        Class<? extends Activity> syntheticParentActivity) {
        // Retrieve parent activity from AndroidManifest.
        Intent upIntent = NavUtils.getParentActivityIntent(currentActivity);

        // The synthetic parent is tried only when the manifest declares no parent. If its lookup
        // fails, the stack trace is printed and upIntent stays null, so the back action is used.
        if (upIntent == null && syntheticParentActivity != null) {
            try {
                upIntent = NavUtils.getParentActivityIntent(currentActivity,
                        syntheticParentActivity);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (upIntent == null) {
            // No parent defined in manifest: fall back to the back action.
            currentActivity.onBackPressed();
        } else if (NavUtils.shouldUpRecreateTask(currentActivity, upIntent)) {
            // Synthesize a backstack for the parent activity.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(currentActivity);
            taskStackBuilder.addNextIntentWithParentStack(upIntent);
            taskStackBuilder.startActivities();
        } else {
            // Same task: navigateUpTo returns to the parent and finishes this activity.
            NavUtils.navigateUpTo(currentActivity, upIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    protected String getActivityTitle() {
        return null;
    }

    protected String getSubTitle() {
        return null;
    }

    protected void setActivityTitle(String title) {
        // Title and subtitle changes are ignored when the layout has no toolbar.
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setTitle(title);
        }
    }

    protected void setActivitySubtitle(String subtitle) {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setSubtitle(subtitle);
        }
    }

    @Override
    public void onNavDrawerStateChanged(boolean isOpen, boolean isAnimating) {
        // Opening the drawer forces the action bar to show while auto-hide is on.
        if (mActionBarAutoHideEnabled && isOpen) {
            autoShowOrHideActionBar(true);
        }
    }

    protected void autoShowOrHideActionBar(boolean show) {
        // Only records the wanted visibility; no view is shown, hidden or animated here.
        if (show == mActionBarShown) {
            return;
        }

        mActionBarShown = show;
    }

    public void removePresenterFragment(String fragmentTag) {
        FragmentManager fm = getFragmentManager();
        PresenterFragmentImpl presenterFragment = (PresenterFragmentImpl) fm.findFragmentByTag(fragmentTag);

        // A fragment that is missing or not resumed is left in place, so a call outside the
        // resumed state does nothing.
        if (presenterFragment != null && presenterFragment.isResumed()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(presenterFragment);
            ft.commit();
        }
    }


    /**
     * If a presenter fragment with the tag already exists it is set up again, otherwise a new one is created and added
     */
    public PresenterFragmentImpl addPresenterFragment(String fragmentTag, UpdatableView updatableView, Model model,
                                                      QueryEnum[] queryToLoadInitially, UserActionEnum[] validUserActions) {
        FragmentManager fm = getFragmentManager();
        PresenterFragmentImpl presenterFragment = (PresenterFragmentImpl) fm.findFragmentByTag(fragmentTag);

        // The view is recorded on every call, before the presenter lookup. updatableView must
        // therefore be a FragmentBase or a ClassCastException is thrown, and adding the same view
        // twice registers it twice and doubles its menu clicks.
        mFragmentList.add((FragmentBase) updatableView);
        if (presenterFragment == null) {
            presenterFragment = new PresenterFragmentImpl();
            setUpPresenter(presenterFragment, fm, updatableView, model, queryToLoadInitially, validUserActions);

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(presenterFragment, fragmentTag);
            ft.commit();
        } else {
            // A presenter kept by the FragmentManager under the same tag is reused and set up
            // again with the new view and model, so no second fragment is added.
            setUpPresenter(presenterFragment, fm, updatableView, model, queryToLoadInitially, validUserActions);
        }

        return presenterFragment;
    }

    private void setUpPresenter(PresenterFragmentImpl presenterFragment, FragmentManager fragmentManager,
                                UpdatableView updatableView, Model model,
                                QueryEnum[] queryToLoadInitially, UserActionEnum[] validUserActions) {

        // All four settings are applied before initialize, which is called last so the presenter
        // starts with the complete set.
        presenterFragment.setModel(model);
        presenterFragment.setUpdatableView(updatableView);
        presenterFragment.setInitialQueriesToLoad(queryToLoadInitially);
        presenterFragment.setValidUserActions(validUserActions);
        presenterFragment.initialize();
    }

    protected Boolean hasBackButton() {
        // Subclasses return true to have the up arrow installed in onPostCreate.
        return Boolean.FALSE;
    }


    /**
     * Enables back navigation for activities that are launched from the NavBar. See
     * {@code AndroidManifest.xml} to find out the parent activity names for each activity.
     *
     * @param activity
     */
    public void enableBackButton(final Activity activity) {
        enableBackButton(activity, false);
    }

    /**
     * Enables back navigation for activities that are launched from the NavBar. See
     * {@code AndroidManifest.xml} to find out the parent activity names for each activity.
     *
     * @param activity
     */
    public void enableBackButton(final Activity activity, final boolean isBlackColorBackButton) {
        // Does nothing when the layout has no toolbar.
        final Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            // Show the Up button
            Drawable up = ContextCompat.getDrawable(this, R.drawable.ic_up);
            // The drawable is wrapped so DrawableCompat can tint it on older platform versions as
            // well.
            up = DrawableCompat.wrap(up);
            if (isBlackColorBackButton) {
                DrawableCompat.setTint(up, getResources().getColor(R.color.app_dark_grey));
            } else
                DrawableCompat.setTint(up, getResources().getColor(R.color.light_grey));
            toolbar.setNavigationIcon(up);
            toolbar.setNavigationContentDescription(R.string.navigate_up);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null synthetic parent, the arrow goes to the manifest parent or,
                    // without one, acts as back.
                    navigateUpOrBack(activity, null);
                }
            });
        }
    }

    public int getMenuId() {
        // -1 means no menu; subclasses return a menu resource id instead.
        return -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        int menuId;

        // Returning false means no options menu is shown.
        if ((menuId = getMenuId()) == -1) {
            return false;
        }

        // Top Right Menu listener
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(menuId, menu);

        // Route toolbar menu clicks to this activity
        Toolbar toolbar = getActionBarToolbar();
        // Clicks on the toolbar's menu items go to onMenuItemClick, which passes them on to the
        // registered fragments.
        toolbar.setOnMenuItemClickListener(this);
        return true;
    }

    /**
     * Top Right Menu Selection listener
     *
     * @param item
     * @return
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With no registered fragments, the click is reported as not handled.
        if (mFragmentList.size() < 1)
            return false;

        // notifying each Fragment about top Right Menu selection event
        for (FragmentBase fc : mFragmentList) {
            // Every fragment sees the click, and the method returns true whether or not any
            // fragment used it.
            fc.onTopRightMenuItemClicked(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts recurring Network Connectivity Check Timer every 2 second.
        scheduleTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // No checks or pings run while the activity is stopped; onStart schedules them again.
        unScheduleTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a running tick and drops the pending one, so the worker thread
        // ends with the activity.
        worker.shutdownNow();
        // Because the dialog is static, only the activity that owns it dismisses it here; a dialog
        // shown by another activity stays up.
        if (mNoInternetDialog != null && mNoInternetDialog.getOwnerActivity() == this) {
            mNoInternetDialog.dismiss();
            mNoInternetDialog = null;
        }
    }

    @Override
    public void onFragmentStarted(FragmentBase fragment) {
    }

    @Override
    public void onFragmentStopped(FragmentBase fragment) {
    }

    // Marks the fragment as in view
    @Override
    public void showFragment(FragmentBase fragment) {
        // A null fragment is ignored.
        if (fragment != null) {
            fragment.setIfInView(true);
        }
    }

    // Marks the fragment as no longer in view
    @Override
    public void hideFragment(FragmentBase fragment) {
        if (fragment != null) {
            fragment.setIfInView(false);
        }
    }

    @Override
    public FragmentBase createFragment(Uri intentUri) {
        // override in child and call appropriate constructor
        return null;
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Each tick schedules the next one only after it finishes, so ticks start about 2 seconds
     * after the previous tick ends rather than at a fixed rate.
     */
    private synchronized void scheduleTimer() {
        // Timer task that checks the network state and reschedules itself
        Runnable task = new Runnable() {
            @Override
            public void run() {

                try {
                    onSlowTimerTick();
                } catch (Exception ex) {
                    // Any exception from a tick is logged and swallowed so the timer keeps
                    // running.
                    LogUtils.LOGI(TAG, ex.getMessage());
                }
                // schedule the next tick unless the timer was stopped meanwhile
                synchronized (BaseActivity.this) {
                    // This check uses the same lock as unScheduleTimer, so once that method has
                    // cleared the future, a tick that is already running starts no new one.
                    if (mScheduleFuture != null)
                        scheduleTimer();
                }
            }
        };

        // Replaces any earlier future so only one tick is pending at a time.
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(true);
            mScheduleFuture = null;
        }

        this.mScheduleFuture = worker.schedule(task, 2, TimeUnit.SECONDS);
    }

    private synchronized void unScheduleTimer() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(true);
            mScheduleFuture = null;
        }

        // Also cancels this activity's ping that is still in flight, so its listeners are not
        // called after stop.
        if (mHttpRequestQueue != null)
            mHttpRequestQueue.cancelAll(mInternetPingRequestTag);
    }

    /*
    * Checks the network state and shows, updates or dismisses the no-internet dialog
    */
    private void onSlowTimerTick()
    {
        // Check network availability and trigger an internet ping to see if internet is really there

        final boolean isNetworkConnected = Utils.isNetworkConnected(this);
        // Uses the flags left by earlier pings, so the result of the ping sent just below only
        // shows on a later tick. Example: the network is connected but the last ping failed,
        // giving false.
        final boolean isServerAccessible = isNetworkConnected && mIsInternetReachable && mIsServerReachable;
        internetPing();

        // Three cases: with no dialog and no access, one is shown; with a dialog and access, it is
        // dismissed; with a dialog and still no access, its state is refreshed. With no dialog and
        // access, nothing happens.
        if (mNoInternetDialog == null && !isServerAccessible) {
            final Activity activity = BaseActivity.this;
            // Dialog work is posted to the main looper because timer ticks run on the worker
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    mNoInternetDialog = new NoInternetDialog(activity, mIsInternetReachable && isNetworkConnected, mIsServerReachable);
                    mNoInternetDialog.setOwnerActivity(activity);
                    mNoInternetDialog.show();
                }
            });
        } else if (mNoInternetDialog != null && isServerAccessible) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    // Checked again on the main thread because an earlier posted task may already
                    // have cleared the dialog.
                    if (mNoInternetDialog != null) {
                        mNoInternetDialog.dismiss();
                        mNoInternetDialog = null;
                    }
                }
            });
        } else if (mNoInternetDialog != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    if (mNoInternetDialog != null)
                        mNoInternetDialog.updateNetworkState(mIsInternetReachable && isNetworkConnected, mIsServerReachable);
                }
            });
        }
    }

    private void internetPing() {
        // While the server counts as reachable, no request is sent and the internet is taken as
        // reachable.
        if (mIsServerReachable) {
            mIsInternetReachable = true;
        } else if (mIsInternetPingPending && mInternetPingSkipCountPending < mMaxPingSkip) {
            // With mMaxPingSkip at 2, a ping sent on one tick is left alone on the next two ticks
            // and is cancelled and re-sent on the third, about 6 seconds after it was sent.
            mInternetPingSkipCountPending++;
        } else {
            mInternetPingSkipCountPending = 0;
            // The queue is created on the first ping and reused afterwards; with an existing
            // queue, this activity's old ping is cancelled first.
            if (mHttpRequestQueue == null) {
                mHttpRequestQueue = Volley.newRequestQueue(this);
            } else {
                mHttpRequestQueue.cancelAll(mInternetPingRequestTag);
                mIsInternetPingPending = false;
            }

            // Both listeners clear this flag, so a later tick may send a new ping.
            mIsInternetPingPending = true;
            String url = "http://www.google.co.in";
            // A HEAD request fetches only headers; any response marks the internet reachable and
            // any error marks it unreachable.
            StringRequest pingRequest = new StringRequest(Request.Method.HEAD, url, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    mIsInternetReachable = true;
                    mIsInternetPingPending = false;
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mIsInternetReachable = false;
                    mIsInternetPingPending = false;
                }
            });
            // The tag lets unScheduleTimer and the next ping cancel only this activity's request.
            pingRequest.setTag(mInternetPingRequestTag);
            mHttpRequestQueue.add(pingRequest);
        }
    }

}
