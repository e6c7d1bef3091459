/*
 * Opens the comics grid from comics.json and checks its three-column layout and its three titles
 * in order. It also checks that tapping the first comic opens the image slider on comic1.json.
 */
package com.bralaren.storyteller.hindicomics.activities.GridListPage;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.activities.ImageSliderView.ImageSliderViewActivity;

import org.junit.Test;

public class GridListPageActivityTest extends ContentTestBase {

    @Test
    public void showsTheComicsInThreeColumnsAndOpensThem() {
        GridListPageActivity activity =
                launchPage(GridListPageActivity.class, "comics.json", "StoryGridListPage");

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // comics.json holds three comics, one full row of the grid.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Chacha Chaudhary", text(grid.getChildAt(0), R.id.title));
        assertEquals("Tenali Raman", text(grid.getChildAt(1), R.id.title));
        assertEquals("Amar Chitra Katha", text(grid.getChildAt(2), R.id.title));

        // The first tile's link leads to the slider screen with type ImageSliderPage.
        grid.getChildAt(0).performClick();
        assertStarted(activity, ImageSliderViewActivity.class, "comic1.json", "ImageSliderPage");
    }
}
