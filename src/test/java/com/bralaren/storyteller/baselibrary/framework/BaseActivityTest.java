/*
 * Drives a story screen through the shared content server to check the base activity's behaviour:
 * the no-connection dialog and its retry controls, which dialog belongs to which screen, menu
 * clicks after recreation, and where Up leads. Connection loss is simulated through Robolectric's
 * connectivity shadow. Up navigation is captured by a shadow that records the intent instead of
 * starting anything.
 */
package com.bralaren.storyteller.baselibrary.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralaren.storyteller.baselibrary.ui.widget.NoInternetDialog;
import com.bralaren.storyteller.hindicomics.ContentTestBase;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.activities.HomePage.HomePageActivity;
import com.bralaren.storyteller.hindicomics.activities.LinearListPage.LinearListPageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

public class BaseActivityTest extends ContentTestBase {

    @Test
    public void showsTheNoInternetDialogUntilTheConnectionIsBack() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadowConnectivity = shadowOf(connectivity);
        // Saved before the connection is cleared, so the test can restore it later and watch the
        // dialog close.
        NetworkInfo connection = connectivity.getActiveNetworkInfo();
        // A null active network is what the screen sees as no connection, so launching now brings
        // up the dialog.
        shadowConnectivity.setActiveNetworkInfo(null);

        ActivityController<LinearListPageActivity> story = launchStory();
        NoInternetDialog dialog = lastNoInternetDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        // Retrying swaps the retry button for a spinner while the check runs.
        dialog.findViewById(R.id.retry_button).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.retry_button).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.spinner).getVisibility());
        // Calling the update with these flags puts the retry button back and hides the spinner, as
        // the assertions below require.
        dialog.updateNetworkState(false, true);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.retry_button).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.spinner).getVisibility());

        // a screen that goes away takes its dialog along, and the next screen shows its own
        story.pause().stop().destroy();
        // Destroying the screen must dismiss its dialog, otherwise the old dialog would still
        // report showing.
        assertFalse(dialog.isShowing());
        launchStory();
        // The newest NoInternetDialog is a different object, so the relaunched screen built its
        // own rather than reusing the old one.
        assertNotSame(dialog, lastNoInternetDialog());
        dialog = lastNoInternetDialog();
        assertTrue(dialog.isShowing());

        // Restoring the saved network lets the screen's checks see a connection again and close
        // the dialog.
        shadowConnectivity.setActiveNetworkInfo(connection);
        // Polls at most 50 times at 100 ms each, about five seconds, and idles the main looper
        // each time so the screen's posted checks can run; the loop ends early once the dialog
        // hides.
        for (int i = 0; i < 50 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    private ActivityController<LinearListPageActivity> launchStory() {
        return openPage(LinearListPageActivity.class, "story1.json", "StoryViewPage");
    }

    /**
     * Walks the shown dialogs in order and keeps the last NoInternetDialog, so it returns the
     * newest one, or null when none was shown.
     */
    private static NoInternetDialog lastNoInternetDialog() {
        NoInternetDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof NoInternetDialog) {
                dialog = (NoInternetDialog) shown;
            }
        }
        return dialog;
    }

    @Test
    public void menuClicksReachTheScreenAfterItIsRecreated() {
        ActivityController<LinearListPageActivity> story = launchStory();
        // Recreation replaces the activity instance held by the controller; finishing the loads
        // lets the new instance set itself up before the click.
        story.recreate();
        finishLoading();

        // A bare RoboMenuItem carries no particular id, yet the new instance must still handle the
        // click and return true.
        assertTrue(story.get().onMenuItemClick(new RoboMenuItem()));
    }

    /** Records where Up leads; Robolectric's activity manager does not. */
    @Implements(NavUtils.class)
    public static class UpRecordingNavUtils {
        /**
         * Static, so it holds the last Up intent recorded in the process; the test reads it only
         * after its own click.
         */
        static Intent sUpIntent;

        @Implementation
        public static void navigateUpTo(Activity sourceActivity, Intent upIntent) {
            // Records the intent instead of navigating, which lets the test read the target.
            sUpIntent = upIntent;
        }
    }

    @Test
    @Config(shadows = UpRecordingNavUtils.class)
    public void upLeadsToTheHomePage() {
        LinearListPageActivity activity =
                launchPage(LinearListPageActivity.class, "story1.json", "StoryViewPage");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        // Clicks each ImageButton child of the toolbar, which is how the Up arrow is reached.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }

        Intent up = UpRecordingNavUtils.sUpIntent;
        // Up from a story must lead to the home screen.
        assertEquals(HomePageActivity.class.getName(), up.getComponent().getClassName());
    }
}
