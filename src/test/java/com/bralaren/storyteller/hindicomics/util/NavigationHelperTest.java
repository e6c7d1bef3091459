/*
 * Round-trips app content URIs through NavigationHelper's builders and readers, and checks that
 * query parameters parse with defaults. It also checks that mailto and tel URIs count as intent
 * URIs and start the matching system action.
 */
package com.bralaren.storyteller.hindicomics.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    @Test
    public void builtUrisReadBackAndIntentUrisOpenTheirApps() {
        // The six arguments come back through getAction, getCtxType, getCtxId, getType, getId and
        // getCustomPath1, in that order.
        Uri content = NavigationHelper.getContentUri("view", "school", "s1", "kid", "k1", "diary");
        assertEquals("view", NavigationHelper.getAction(content));
        assertEquals("school", NavigationHelper.getCtxType(content));
        assertEquals("s1", NavigationHelper.getCtxId(content));
        assertEquals("kid", NavigationHelper.getType(content));
        assertEquals("k1", NavigationHelper.getId(content));
        assertEquals("diary", NavigationHelper.getCustomPath1(content));
        // Only one custom path was given, so the second is null.
        assertNull(NavigationHelper.getCustomPath2(content));

        // The three numbers and the final id become custom paths 1 to 4 as text, in argument
        // order.
        Uri diary = NavigationHelper.getDiaryUri("school", "s1", "nursery", "a", 2026, 12, 10, "d1");
        assertEquals("2026", NavigationHelper.getCustomPath1(diary));
        assertEquals("12", NavigationHelper.getCustomPath2(diary));
        assertEquals("10", NavigationHelper.getCustomPath3(diary));
        assertEquals("d1", NavigationHelper.getCustomPath4(diary));

        Uri params = NavigationHelper.addParam(NavigationHelper.addParam(content, "propName", "null"), "page", "3");
        // The literal text null reads back as a null value.
        assertNull(NavigationHelper.getParamValue(params, "propName"));
        // page is present and parses to 3; size is absent, so the default 1 is returned.
        assertEquals(Integer.valueOf(3), NavigationHelper.getIntParamValue(params, "page", 1));
        assertEquals(Integer.valueOf(1), NavigationHelper.getIntParamValue(params, "size", 1));
        // hasDelete is absent, so the default true comes back.
        assertTrue(NavigationHelper.getBooleanParamValue(params, "hasDelete", true));

        Uri mail = Uri.parse("mailto:editor@example.com");
        Uri phone = Uri.parse("tel:+911234567890");
        assertTrue(NavigationHelper.isIntentUri(mail));
        // An app content URI is not an intent URI.
        assertFalse(NavigationHelper.isIntentUri(content));
        Activity activity = Robolectric.setupActivity(Activity.class);
        NavigationHelper.navigateToUri(activity, mail);
        // A mailto URI starts ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        NavigationHelper.navigateToUri(activity, phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // A tel URI starts ACTION_DIAL carrying the same URI, which opens the dialer without
        // placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(phone, dial.getData());
    }
}
