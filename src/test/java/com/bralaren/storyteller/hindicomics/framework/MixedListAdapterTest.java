package com.bralaren.storyteller.hindicomics.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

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
        adapter.enableSelection(false);
        final Object[] clicked = new Object[1];
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object viewData,
                                    ViewHolderBase.UserActions userAction) {
                clicked[0] = viewData;
            }
        });

        adapter.onItemClick(null, 0, data.dataList.get(0), ViewHolderBase.UserActions.CLICK);
        adapter.onItemClick(null, 2, data.dataList.get(2), ViewHolderBase.UserActions.CLICK);

        assertEquals(Collections.singletonList(2), adapter.getSelectedItems());
        assertSame(data.dataList.get(2), clicked[0]);
    }
}
