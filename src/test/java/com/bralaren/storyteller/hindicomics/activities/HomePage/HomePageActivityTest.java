/*
 * Launches the home screen as the launcher does and checks its rows and where each row and tile
 * leads. Rows come from the served content, and each row holds a horizontal list of tiles. Clicks
 * are checked through the intents the home screen starts.
 */
package com.bralaren.storyteller.hindicomics.activities.HomePage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.activities.GridListPage.GridListPageActivity;
import com.bralaren.storyteller.hindicomics.activities.ImageSliderView.ImageSliderViewActivity;
import com.bralaren.storyteller.hindicomics.activities.LinearListPage.LinearListPageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class HomePageActivityTest extends ContentTestBase {

    private HomePageActivity launchHome() {
        // Uses the package's launcher intent, so the home screen starts as it would from the app
        // icon.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bralaren.storyteller.hindicomics");
        return launch(HomePageActivity.class, launcher).get();
    }

    @Test
    public void showsARowPerSectionWithItsTiles() {
        RecyclerView sections = (RecyclerView) launchHome().findViewById(R.id.list);
        // Two rows: comics first, then stories.
        assertEquals(2, sections.getAdapter().getItemCount());

        View comics = sections.getChildAt(0);
        assertEquals("Comics", text(comics, R.id.title));
        // The comics row shows a More label, while the stories row hides it.
        assertEquals(View.VISIBLE, comics.findViewById(R.id.more).getVisibility());
        assertEquals("More", text(comics, R.id.more));
        RecyclerView comicTiles = (RecyclerView) comics.findViewById(R.id.horizontal_list);
        assertEquals("Chacha Chaudhary", text(comicTiles.getChildAt(0), R.id.title));
        assertEquals("Tenali Raman", text(comicTiles.getChildAt(1), R.id.title));

        View stories = sections.getChildAt(1);
        assertEquals("Stories", text(stories, R.id.title));
        assertEquals(View.GONE, stories.findViewById(R.id.more).getVisibility());
        RecyclerView storyTiles = (RecyclerView) stories.findViewById(R.id.horizontal_list);
        // Stories have three tiles; only the middle one is checked by title here.
        assertEquals(3, storyTiles.getAdapter().getItemCount());
        assertEquals("The Thirsty Crow", text(storyTiles.getChildAt(1), R.id.title));
    }

    @Test
    public void eachRowAndTileOpensWhatItNames() {
        HomePageActivity home = launchHome();
        RecyclerView sections = (RecyclerView) home.findViewById(R.id.list);
        RecyclerView comicTiles = (RecyclerView) sections.getChildAt(0).findViewById(R.id.horizontal_list);
        RecyclerView storyTiles = (RecyclerView) sections.getChildAt(1).findViewById(R.id.horizontal_list);

        // Each click is followed straight away by its check, because assertStarted pops one
        // started intent at a time.
        comicTiles.getChildAt(1).performClick();
        assertStarted(home, ImageSliderViewActivity.class, "comic2.json", "ImageSliderPage");
        // Tapping the comics row itself opens the full grid.
        sections.getChildAt(0).performClick();
        assertStarted(home, GridListPageActivity.class, "comics.json", "StoryGridListPage");
        // The first story tile opens the story list, and the second opens a single story.
        storyTiles.getChildAt(0).performClick();
        assertStarted(home, LinearListPageActivity.class, "stories.json", "StoryListPage");
        storyTiles.getChildAt(1).performClick();
        assertStarted(home, LinearListPageActivity.class, "story1.json", "StoryViewPage");
        storyTiles.getChildAt(2).performClick();
        // The third story tile names a web page, so it is opened with ACTION_VIEW instead of an
        // in-app screen.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Panchatantra", web.getDataString());
    }
}
