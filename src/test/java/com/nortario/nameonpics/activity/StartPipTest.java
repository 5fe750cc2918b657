/*
 * Exercises the home screen under Robolectric. Each test builds it through start, presses one of
 * its buttons, its menu entry or back, then checks which intent was fired, whether storage
 * permission was asked for and whether the screen finished. click pairs a press with reading the
 * next recorded launch, so intents are read in the order they were started. Two tests then make
 * the shadow application check that activities resolve, which turns the market intent into a
 * failure the screen must report. The back test goes on to drive the exit confirmation dialog that
 * the home screen launches.
 */
package com.nortario.nameonpics.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.drawer.FirstCatLove;
import com.nortario.nameonpics.other.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPipTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.nortario.nameonpics";

    /**
     * Grants write-storage permission on the shared application shadow before the activity is
     * built, so the grant is already in place when the create button checks it. setup drives the
     * activity through create, start and resume so its views exist.
     */
    private StartPip start(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(StartPip.class).setup().get();
    }

    /**
     * Performs the click, then returns the next launch the shadow recorded, or null if nothing was
     * started. Each call consumes one entry from that queue.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTitleAndFiveButtons() {
        // The package's launcher entry must resolve to StartPip, so the manifest is checked along
        // with the layout.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.nortario.nameonpics");
        assertEquals(StartPip.class.getName(), launch.getComponent().getClassName());
        StartPip activity = start(false);
        assertEquals("Name on Pics", ((Toolbar) activity.findViewById(R.id.toolbar_home)).getTitle().toString());
        // All five buttons must actually be shown, not merely present in the layout.
        for (int id : new int[]{R.id.ibtnCreatePics, R.id.ibtnMyCreation, R.id.ivBtnShare, R.id.ivBtnRateUs, R.id.ivBtnMore}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void createOpensLoveOnlyWithPermission() {
        // The denied case must run first, because start(true) grants the permission to the shared
        // application for the rest of this test.
        StartPip denied = start(false);
        denied.findViewById(R.id.ibtnCreatePics).performClick();
        // Drains every recorded launch: without the permission, the only launches allowed are
        // permission-request prompts, never the category screen.
        for (Intent started; (started = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(denied.isFinishing());
        // With the permission granted, the click goes straight to the love category and the home
        // screen finishes itself.
        StartPip activity = start(true);
        assertEquals(FirstCatLove.class.getName(), click(activity, R.id.ibtnCreatePics).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myCreationsOpensTheGallery() {
        StartPip activity = start(true);
        assertEquals(MyCreationActivity.class.getName(), click(activity, R.id.ibtnMyCreation).getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheMarketOrSaysItIsMissing() {
        StartPip activity = start(false);
        // This first click runs while activity resolution is off, so the market intent is simply
        // recorded as started.
        Intent rate = click(activity, R.id.ivBtnRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.nortario.nameonpics", rate.getDataString());
        // From here on, startActivity fails when nothing can handle the intent, as on a device
        // with no market app. The screen is expected to catch that failure and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivBtnRateUs).performClick();
        // The leading space is part of the expected text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsSearchesThePublisherOrSaysTheMarketIsMissing() {
        StartPip activity = start(false);
        Intent more = click(activity, R.id.ivBtnMore);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The query is built from Util.DEV_ACC_NAME, so changing that constant changes the
        // expected URI.
        assertEquals("market://search?q=pub:" + Util.DEV_ACC_NAME, more.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivBtnMore).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsNameAndStoreLink() {
        Intent share = click(start(false), R.id.ivBtnShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The double space after free is part of the expected message.
        assertEquals("Get free  Name on Pics at here : " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyMenuOpensThePage() {
        StartPip activity = start(false);
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://privacy-policy.example/document/pub", page.getDataString());
    }

    @Test
    public void backAsksToExit() {
        StartPip activity = start(false);
        // Back does not exit directly: it starts ExitActivity and finishes the home screen.
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        shadowOf(activity).clearNextStartedActivities();

        // The same exit intent builds two separate exit screens, one per answer. The positive
        // answer must finish without starting anything.
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yes.isFinishing());
        assertNull(shadowOf(yes).getNextStartedActivity());

        // The negative answer also finishes the exit screen, but it relaunches StartPip.
        ExitActivity no = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(no.isFinishing());
        assertEquals(StartPip.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
    }
}
