/*
 * Checks that reloading the story list's main fragment runs its query again and puts a fresh
 * adapter with the same three stories on the list.
 */
package com.bralaren.storyteller.baselibrary.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.support.v7.widget.RecyclerView;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.activities.LinearListPage.LinearListPageActivity;

import org.junit.Test;

public class FragmentBaseTest extends ContentTestBase {

    @Test
    public void reloadRunsTheQueryAgainAndShowsTheData() {
        LinearListPageActivity activity =
                launchPage(LinearListPageActivity.class, "stories.json", "StoryListPage");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // Kept to compare with the adapter set after the reload.
        RecyclerView.Adapter loaded = list.getAdapter();

        ((FragmentBase) activity.getFragmentManager().findFragmentById(R.id.main_frag)).reload();
        // The reload's query runs on the paused loader executor, so it completes only here.
        finishLoading();

        // A different adapter shows that new data arrived instead of the old list staying in
        // place.
        assertNotSame(loaded, list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("The Thirsty Crow", text(list.getChildAt(0), R.id.title));
    }
}
