/*
 * Exercises the tab page adapter in a bare activity: a page is created and destroyed and its
 * fragment checked gone, then the tab listener receives select and unselect events. PageFragment
 * and TabsActivity are minimal subclasses that let the base classes run without real content; the
 * page fragment's data URI is simply the intent URI.
 */
package com.bralaren.storyteller.baselibrary.framework;

import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentPageAdapterTest {

    public static class PageFragment extends FragmentBase<Object> {
        @Override
        public Uri getDataUri(QueryEnum query) {
            return getIntentUri();
        }
    }

    public static class TabsActivity extends BaseActivity {
        @Override
        public FragmentBase createFragment(Uri intentUri) {
            return new PageFragment();
        }
    }

    @Test
    public void pagesComeAndGoAndPlainTabsCanBeSelected() {
        ActivityController<TabsActivity> controller = Robolectric.buildActivity(TabsActivity.class).setup();
        TabsActivity activity = controller.get();
        ViewPager pager = new ViewPager(activity);
        // Fragment transactions place fragments into a container by view id, so the pager needs a
        // real one.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        TabFragmentPageAdapter adapter =
                new TabFragmentPageAdapter(activity, activity.getFragmentManager());
        adapter.addFragment(Uri.parse("app://page/one"), "One");

        Object page = adapter.instantiateItem(pager, 0);
        // finishUpdate completes the adapter's update, and each change is followed by it the way a
        // ViewPager would call it.
        adapter.finishUpdate(pager);
        adapter.destroyItem(pager, 0, page);
        adapter.finishUpdate(pager);
        // After the destroy, no fragment remains under the page's tag.
        assertNull(activity.getFragmentManager().findFragmentByTag("fragment:0"));

        TabLayout tabs = new TabLayout(activity);
        // The tabs are fresh and belong to no layout; these calls only have to run without
        // throwing.
        TabLayout.OnTabSelectedListener listener = adapter.getTabListener(pager);
        listener.onTabUnselected(tabs.newTab());
        listener.onTabSelected(tabs.newTab());
        // Closing the activity ends the test without leaving it running.
        controller.pause().stop().destroy();
    }
}
