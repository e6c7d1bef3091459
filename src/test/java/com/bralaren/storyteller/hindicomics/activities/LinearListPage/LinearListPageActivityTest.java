/*
 * Checks the linear list screen in both of its modes, chosen by the intent type: StoryListPage
 * lists stories whose rows open them, and StoryViewPage shows a single story. A page the server
 * cannot find leaves the list without an adapter and a dialog up, while the activity stays open.
 */
package com.bralaren.storyteller.hindicomics.activities.LinearListPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LinearListPageActivityTest extends ContentTestBase {

    @Test
    public void storyListShowsARowPerStoryThatOpensIt() {
        LinearListPageActivity activity =
                launchPage(LinearListPageActivity.class, "stories.json", "StoryListPage");

        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.list);
        // stories.json holds three stories.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("The Thirsty Crow", text(rows.getChildAt(0), R.id.title));
        assertEquals("Never give up", text(rows.getChildAt(0), R.id.subtitle));
        assertEquals("The Monkey and the Crocodile", text(rows.getChildAt(1), R.id.title));
        assertEquals("Panchatantra", text(rows.getChildAt(2), R.id.title));

        rows.getChildAt(1).performClick();
        // Row 1 links to story2.json and opens the same activity in story mode.
        assertStarted(activity, LinearListPageActivity.class, "story2.json", "StoryViewPage");
    }

    @Test
    public void storyShowsItsTitleCultureAndContent() {
        LinearListPageActivity activity =
                launchPage(LinearListPageActivity.class, "story1.json", "StoryViewPage");

        // The whole story is shown in the list's first row.
        View story = ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(0);
        assertEquals("The Thirsty Crow", text(story, R.id.title));
        assertEquals("Panchatantra", text(story, R.id.subtitle));
        assertTrue(text(story, R.id.content).startsWith("On a hot day a thirsty crow"));
    }

    @Test
    public void aPageThatCannotBeReadShowsNothingAndKeepsRunning() {
        // The server has no missing.json and answers 404.
        LinearListPageActivity activity =
                launchPage(LinearListPageActivity.class, "missing.json", "StoryListPage");

        // No adapter was set because no data arrived.
        assertNull(((RecyclerView) activity.findViewById(R.id.list)).getAdapter());
        // Some dialog is up; which one it is is not checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The failure must not close the screen.
        assertFalse(activity.isFinishing());
    }
}
