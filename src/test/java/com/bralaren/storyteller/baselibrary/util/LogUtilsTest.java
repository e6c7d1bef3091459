/*
 * Checks that makeLogTag puts a fixed prefix before short names and cuts long results to fit
 * Android's tag limit.
 */
package com.bralaren.storyteller.baselibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LogUtilsTest {

    @Test
    public void makeLogTagKeepsTagsWithinAndroidsLimit() {
        assertEquals("kidsconnect_Utils", LogUtils.makeLogTag("Utils"));
        String tag = LogUtils.makeLogTag("GridListPageFragment");
        // 23 characters is the longest tag Log.isLoggable accepts on older platform versions.
        assertTrue(tag.length() <= 23);
        assertTrue(tag.startsWith("kidsconnect_GridList"));
    }
}
