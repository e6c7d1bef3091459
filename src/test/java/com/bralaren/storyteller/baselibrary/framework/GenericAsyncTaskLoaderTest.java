/*
 * Checks when the loader hands data to onReleaseResources: a subclass records each released object
 * while the test starts, stops and restarts the loader and delivers two results.
 */
package com.bralaren.storyteller.baselibrary.framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenericAsyncTaskLoaderTest {

    @Test
    public void releasesOnlyDataThatWasReplaced() {
        final List<Object> released = new ArrayList<>();
        GenericAsyncTaskLoader loader = new GenericAsyncTaskLoader(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onReleaseResources(Object data) {
                released.add(data);
            }
        };
        Object first = "first";
        Object second = "second";

        loader.startLoading();
        loader.deliverResult(first);
        loader.stopLoading();
        loader.startLoading();
        // Stopping and restarting with the first result still current releases nothing.
        assertEquals(Collections.emptyList(), released);

        loader.deliverResult(second);
        // Delivering a replacement releases exactly the replaced result, not the new one.
        assertEquals(Collections.singletonList(first), released);
    }
}
