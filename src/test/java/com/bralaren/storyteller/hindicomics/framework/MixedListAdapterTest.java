/*
 * Checks the mixed list adapter without a RecyclerView: item clicks in single-selection mode, and
 * how bound holders are tracked by position. Items are empty ListItemViewHolder schemas, and the
 * test calls the adapter's callbacks directly in the order a RecyclerView would.
 */
package com.bralaren.storyteller.hindicomics.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.bralaren.storyteller.hindicomics.viewholders.ListItemViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MixedListAdapterTest {

    @Test
    public void singleSelectionKeepsOnlyTheClickedItemAndPassesTheClickOn() {
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            data.dataList.add(new ListItemViewHolder.HolderSchema());
        }
        MixedListAdapter adapter = new MixedListAdapter(RuntimeEnvironment.getApplication(), data);
        // With false, the assertions below show that only one position stays selected at a time.
        adapter.enableSelection(false);
        // A one-element array lets the anonymous listener hand back the clicked data.
        final Object[] clicked = new Object[1];
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object viewData,
                                    ViewHolderBase.UserActions userAction) {
                clicked[0] = viewData;
            }
        });

        // A null view is passed; these clicks rely only on the position and the data.
        adapter.onItemClick(null, 0, data.dataList.get(0), ViewHolderBase.UserActions.CLICK);
        adapter.onItemClick(null, 2, data.dataList.get(2), ViewHolderBase.UserActions.CLICK);

        // After clicks on 0 and then 2, only position 2 is selected, and the outer listener
        // received item 2's data.
        assertEquals(Collections.singletonList(2), adapter.getSelectedItems());
        assertSame(data.dataList.get(2), clicked[0]);

        // Clearing position 1, which was never selected, leaves the count at 1.
        adapter.markSelected(1, false);
        assertEquals(1, adapter.getSelectedItemCount());
    }

    @Test
    public void aRecycledHolderIsNoLongerFoundAtItsOldPosition() {
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        ListItemViewHolder.HolderSchema item = new ListItemViewHolder.HolderSchema();
        // The type names the holder class, so getItemViewType can map it to ListItemViewHolder's
        // view type.
        item.type = ListItemViewHolder.class.getSimpleName();
        data.dataList.add(item);
        MixedListAdapter adapter = new MixedListAdapter(RuntimeEnvironment.getApplication(), data);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // Binding records the holder against position 0.
        adapter.onBindViewHolder(holder, 0);
        assertSame(holder, adapter.getViewHolderAtPosition(0));
        adapter.onViewRecycled(holder);
        // Recycling drops that record, so a stale holder is no longer returned for position 0.
        assertNull(adapter.getViewHolderAtPosition(0));
    }
}
