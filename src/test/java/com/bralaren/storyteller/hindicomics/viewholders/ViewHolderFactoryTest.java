/*
 * Checks, for each of eight holder classes, that ViewHolderFactory maps its simple name to the
 * class's public static ViewType and that creating that view type yields an instance of exactly
 * that class; an unknown name gives -1.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHolderFactoryTest {

    @Test
    public void eachHolderNameMapsToItsViewTypeAndCreatesThatHolder() throws Exception {
        Class<?>[] holders = {ListItemViewHolder.class, StoryItemViewHolder.class,
                IconListItemViewHolder.class, ImageSliderViewHolder.class, MessageBoxViewHolder.class,
                HorizontalListViewHolder.class, ListIconViewHolder.class, AdMobNativeAdsViewHolder.class};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        for (Class<?> holder : holders) {
            int viewType = ViewHolderFactory.getViewType(holder.getSimpleName());
            // ViewType is read by reflection as a static int, hence the null target.
            assertEquals(holder.getField("ViewType").getInt(null), viewType);
            assertEquals(holder, ViewHolderFactory
                    .create(parent.getContext(), parent, viewType, null).getClass());
        }
        assertEquals(-1, ViewHolderFactory.getViewType("UnknownViewHolder"));
    }
}
