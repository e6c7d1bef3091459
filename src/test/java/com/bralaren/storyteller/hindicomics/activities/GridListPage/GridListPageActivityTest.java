package com.bralaren.storyteller.hindicomics.activities.GridListPage;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;

import org.junit.Test;

public class GridListPageActivityTest extends ContentTestBase {

    @Test
    public void showsTheComicsInThreeColumns() {
        GridListPageActivity activity =
                launchPage(GridListPageActivity.class, "comics.json", "StoryGridListPage");

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Chacha Chaudhary",
                ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Tenali Raman",
                ((TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }
}
