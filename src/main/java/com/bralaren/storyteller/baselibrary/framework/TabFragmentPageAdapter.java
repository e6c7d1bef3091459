/*
 * Backs a ViewPager with one fragment per tab, kept as an ordered list of tab entries whose list
 * index is the page position. When the pager instantiates a page, getItem reuses that entry's
 * cached fragment or asks the activity to build one from the entry's URI. Adds and removes are
 * batched into one shared transaction that finishUpdate commits and runs at once. A single lazily
 * built tab listener keeps the pager in step with the TabLayout, dims unselected custom tab views,
 * and forwards show and hide calls with the tab's cached fragment to registered listeners. Tabs
 * must be added before the pager asks for getCount.
 */
package com.bralaren.storyteller.baselibrary.framework;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPageAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Listeners that get showFragment and hideFragment calls whenever a tab is selected or
     * unselected.
     */
    private List<ViewPagerFragmentEventListener> mFragmentEventsListeners;
    /**
     * Opened lazily by instantiateItem or destroyItem and shared by both until finishUpdate
     * commits it; it is null between update passes.
     */
    private FragmentTransaction mCurTransaction;
    /**
     * Fragments currently added, keyed by page position, so destroyItem can find the one to
     * remove.
     */
    private SparseArray<Fragment> mFragments;
    private BaseActivity mActivity;


    /**
     * Built on the first getTabListener call and then reused, so any later pager argument is
     * ignored.
     */
    private TabLayout.OnTabSelectedListener mTabListener;
    private float SELECTED_TAB_ALPHA = 1.0f;
    private float UNSELECTED_TAB_ALPHA = 0.6f;

    /**
     * One entry per tab, in the order added.
     */
    private final List<FragmentProperties> mFragmentInfoList = new ArrayList<>();

    public TabFragmentPageAdapter(BaseActivity activity,
                                  FragmentManager fm) {
        this.mFragmentManager = fm;
        this.mActivity = activity;
        mFragments = new SparseArray<>();  //quick map
        mFragmentEventsListeners = new ArrayList<>();
    }

    /**
     * A newly created fragment is not stored here; instantiateItem caches it in the entry.
     */
    public Fragment getItem(int position) {
        FragmentProperties fragProperties = mFragmentInfoList.get(position);
        FragmentBase fragment = fragProperties.fragment;
        if (fragment == null) {
            fragment = fragProperties.createListener.
                    createFragment(fragProperties.intentUri);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragmentInfoList.size();
    }

    public void addListener(ViewPagerFragmentEventListener toAdd) {
        this.mFragmentEventsListeners.add(toAdd);
    }

    @Override
    public boolean isViewFromObject(View view, Object fragment) {
        // A page is a fragment, and it owns a view only when that view is the fragment's root
        // view.
        return ((Fragment) fragment).getView() == view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Executing pending transactions right after the commit means the added fragments have
            // views by the time this returns.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    public void addFragment(Uri intentUri, String title) {
        // An icon of 0 means the tab has no drawable.
        this.addFragment(intentUri, title, 0);
    }

    /**
     * @param customTabLayout the layout resource id of the custom tab
     */
    public void addFragmentWithCustomTabLayout(Uri intentUri, String title,
                                               int customTabLayout, int tabDrawable) {
        // A non-zero customTabLayout lets getIconTextTabAtIndex inflate it, while
        // getIconTabAtIndex inflates it only when tabDrawable is 0.
        FragmentProperties props = new FragmentProperties();
        props.title = title;
        props.intentUri = intentUri;
        props.icon = tabDrawable;
        props.customTabLayout = customTabLayout;
        props.fragment = null;
        // The activity is the factory that getItem calls to build this tab's fragment.
        props.createListener = this.mActivity;
        mFragmentInfoList.add(props);
    }

    public void addFragment(Uri intentUri, String title, int tabDrawable) {
        FragmentProperties props = new FragmentProperties();
        props.title = title;
        props.intentUri = intentUri;
        props.icon = tabDrawable;
        props.fragment = null;
        props.createListener = this.mActivity;
        mFragmentInfoList.add(props);
    }

    /**
     * Matches titles case-insensitively, so for tabs [Home, Library] the id "library" gives 1; a
     * null or empty id, or no match, falls back to 0.
     */
    public int getFragmentIndex(String fragmentId) {
        if ((mFragmentInfoList == null) || (fragmentId == null) || (fragmentId.length() < 1)) {
            return 0;
        }
        int i = 0;
        for (FragmentProperties prop : mFragmentInfoList) {
            if ((prop.title != null) && (prop.title.equalsIgnoreCase(fragmentId))) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * @return customTabLayout if defined for that
     * tab-page. otherwise NULL.
     */
    public View getIconTextTabAtIndex(int index) {
        FragmentProperties fragProperties = mFragmentInfoList
                .get(index);
        View customTab = null;
        // A layout id of 0 means no custom view, so null is returned; the view is inflated without
        // a parent for the caller to attach.
        if (fragProperties.customTabLayout != 0) {
            customTab = LayoutInflater.from(mActivity)
                    .inflate(
                            fragProperties.customTabLayout,
                            null);
        }
        return customTab;
    }

    public View getIconTabAtIndex(int index) {
        FragmentProperties fragProperties = mFragmentInfoList
                .get(index);
        View customTab = null;
        // The custom layout is used only for tabs without an icon: icon 0 with a layout inflates
        // it, while a tab with an icon gets null.
        if ((fragProperties.icon == 0) &&
                (fragProperties.customTabLayout != 0)
                ) {
            customTab = LayoutInflater.from(mActivity)
                    .inflate(
                            fragProperties.customTabLayout,
                            null);
        }

        if (customTab != null) {
            // Index 0 gets full alpha and every other tab the dimmed value, the same values the
            // tab listener sets later.
            if (index == 0) {
                customTab.setAlpha(SELECTED_TAB_ALPHA);
            } else {
                customTab.setAlpha(UNSELECTED_TAB_ALPHA);
            }
        }

        return customTab;
    }

    public TabLayout.OnTabSelectedListener getTabListener(ViewPager pager) {
        TabLayout.OnTabSelectedListener tabListener;
        if (this.mTabListener != null) {
            tabListener = this.mTabListener;
        } else {
            this.mTabListener = new TabLayout
                    .ViewPagerOnTabSelectedListener(pager) {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // super switches the pager to this tab's page.
                    super.onTabSelected(tab);
                    View tabView = tab.getCustomView();
                    if (tabView != null)
                        tabView.setAlpha(SELECTED_TAB_ALPHA);

                    int tabIndex = tab.getPosition();
                    // Each listener gets the fragment cached for that tab, which is null if the
                    // page is not currently instantiated, because destroyItem clears it.
                    if (mFragmentEventsListeners.size() > 0) {
                        for (ViewPagerFragmentEventListener eventListener : mFragmentEventsListeners) {
                            FragmentProperties fragProperties = mFragmentInfoList
                                    .get(tabIndex);
                            eventListener.showFragment(fragProperties.fragment);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                    View tabView = tab.getCustomView();
                    if (tabView != null)
                        tabView.setAlpha(UNSELECTED_TAB_ALPHA);

                    int tabIndex = tab.getPosition();
                    if (mFragmentEventsListeners.size() > 0) {
                        for (ViewPagerFragmentEventListener eventListener : mFragmentEventsListeners) {
                            FragmentProperties fragProperties = mFragmentInfoList
                                    .get(tabIndex);
                            // Hiding passes the cached fragment the same way, so it can also be
                            // null.
                            eventListener.hideFragment(fragProperties.fragment);
                        }
                    }
                }

            };
            tabListener = this.mTabListener;
        }
        return tabListener;
    }

    /**
     * Returns the entire title of the fragment.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        FragmentProperties fragProperties = mFragmentInfoList.get(position);
        return fragProperties.title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This is either the fragment still cached for this position or a new one from the
        // activity.
        FragmentBase fragment = (FragmentBase) this.getItem(position);

        if (this.mCurTransaction == null) {
            this.mCurTransaction = mFragmentManager.beginTransaction();
        }

        // The fragment is tagged as "fragment:" plus its position, so page 2 is "fragment:2", and
        // the add runs only when finishUpdate commits.
        this.mFragments.put(position, fragment);
        this.mCurTransaction.add(container.getId(), fragment, "fragment:" + position);

        FragmentProperties fragProperties = mFragmentInfoList.get(position);
        // Caching it lets getItem reuse it and gives the tab listener a fragment to pass to
        // showFragment and hideFragment.
        fragProperties.fragment = fragment;

        // The isInitialized guard gives each fragment instance the activity listener and URI only
        // once, even if it is added again.
        if ((fragment != null) &&
                (!fragment.isInitialized())
                ) {
            fragment.addListener(this.mActivity);
            fragment.setIntentUri(fragProperties.intentUri);

            fragment.markInitialized();
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The removal joins the same pending transaction as any adds in this update pass.
        if (this.mCurTransaction == null) {
            this.mCurTransaction = mFragmentManager.beginTransaction();
        }
        this.mCurTransaction.remove(this.mFragments.get(position));
        this.mFragments.remove(position);
        // Clearing the cache makes the next instantiateItem for this position build a new fragment
        // through getItem.
        mFragmentInfoList.get(position).fragment = null;
    }

    /**
     * Record for one tab; fragment is null until the page is instantiated and again after it is
     * destroyed.
     */
    private static class FragmentProperties {
        public Uri intentUri;
        public FragmentBase fragment;
        public String title;
        public int customTabLayout;
        public int icon;
        public ViewPagerFragmentEventListener createListener;
    }


}
