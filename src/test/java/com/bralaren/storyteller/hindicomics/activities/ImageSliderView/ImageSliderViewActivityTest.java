/*
 * Opens comics in the image slider and checks the landscape hint toast, one page per image, and
 * that each comic reopens at the page where it was left.
 */
package com.bralaren.storyteller.hindicomics.activities.ImageSliderView;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ImageSliderViewActivityTest extends ContentTestBase {

    private ActivityController<ImageSliderViewActivity> openComic(String page) {
        return openPage(ImageSliderViewActivity.class, page, "ImageSliderPage");
    }

    private static ViewPager pager(ActivityController<ImageSliderViewActivity> reader) {
        return (ViewPager) reader.get().findViewById(R.id.pager);
    }

    @Test
    public void showsAPagePerImageAndReopensEachComicWhereItWasLeft() {
        ActivityController<ImageSliderViewActivity> reader = openComic("comic2.json");
        assertEquals("Please read in landscape mode for better experience.",
                ShadowToast.getTextOfLatestToast());
        // comic2.json yields four pages.
        assertEquals(4, pager(reader).getAdapter().getCount());

        // Moving to the third page and then closing the screen should store that position for
        // comic2.
        pager(reader).setCurrentItem(2);
        reader.pause().stop().destroy();

        assertEquals(2, pager(openComic("comic2.json")).getCurrentItem());
        // comic1 was never left at any page, so it opens at the first one; positions are kept per
        // comic.
        assertEquals(0, pager(openComic("comic1.json")).getCurrentItem());
    }
}
