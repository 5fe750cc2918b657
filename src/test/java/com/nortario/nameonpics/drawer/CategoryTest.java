/*
 * Checks the five category screens, each a subclass of MainActivity, under Robolectric. The arrays
 * SCREENS, TITLES, FOLDERS, COUNTS and ITEMS are indexed together, so entry i of each describes
 * the same category; they must keep the same order and length. Helpers open a screen from the
 * intent another screen started, pick a drawer entry and return the launch it caused, and reach
 * the thumbnail inside a grid cell. The first test walks the categories as a chain: it starts from
 * the home screen's create button and follows each screen's drawer to the next one.
 */
package com.nortario.nameonpics.drawer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ImageView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.activity.HNYGreetingPhotoActivity;
import com.nortario.nameonpics.activity.StartPip;
import com.nortario.nameonpics.model.FrameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * The order follows the chain the first test walks: index 0 is the screen reached from home,
     * and each next index is picked from the previous screen's drawer.
     */
    static final List<Class<? extends MainActivity>> SCREENS = Arrays.asList(FirstCatLove.class, SecondCatDays.class,
            ThirdCatEntity.class, FourthCatWishes.class, FifthCatThankYou.class);
    static final String[] TITLES = {"LOVE", "DAYS", "ENTITY", "WISHES", "THANK YOU"};
    static final String[] FOLDERS = {"love_thumb", "days_thumb", "entity_thumb", "wishes_thumb", "thankyou_thumb"};
    /**
     * Expected thumbnail count per category, compared with the grid adapter's item count.
     */
    static final int[] COUNTS = {20, 25, 13, 15, 8};
    static final int[] ITEMS = {R.id.cat_love, R.id.cat_days, R.id.cat_entity, R.id.cat_wish, R.id.cat_thank_you};

    /**
     * Advances the main looper's clock by millis, running posted and delayed tasks as they fall
     * due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds whichever MainActivity subclass the intent names and passes the intent along, so its
     * extras arrive as in a real launch.
     */
    static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(classOf(intent).asSubclass(MainActivity.class), intent).setup().get();
    }

    /**
     * Resolves the intent's target class by name. A missing class becomes a test failure instead
     * of a checked exception.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clears earlier launches so the returned intent belongs to this pick. It then fires the
     * drawer item and idles 200 ms so that a launch posted after the drawer closes has run.
     * Returns null when picking starts nothing.
     */
    static Intent pick(MainActivity screen, int item) {
        shadowOf(screen).clearNextStartedActivities();
        ((NavigationView) screen.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        idle(200);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * index counts the grid's currently attached child views, not adapter positions, so only cells
     * that have been laid out can be reached.
     */
    static ImageView cell(MainActivity screen, int index) {
        return (ImageView) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(index).findViewById(R.id.ivpip_tiny);
    }

    @Test
    public void eachCategoryShowsItsTitleDrawerEntryAndThumbnails() throws Exception {
        // The permission is granted first so the create button opens the love screen instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartPip home = Robolectric.buildActivity(StartPip.class).setup().get();
        home.findViewById(R.id.ibtnCreatePics).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        for (int i = 0; i < SCREENS.size(); i++) {
            assertEquals(SCREENS.get(i), classOf(intent));
            MainActivity screen = open(intent);
            assertEquals(TITLES[i], screen.getSupportActionBar().getTitle());
            assertTrue(((NavigationView) screen.findViewById(R.id.navigationView)).getMenu().findItem(ITEMS[i]).isChecked());

            // Expected paths come from the asset folder listing, in the order the listing returns
            // them.
            List<String> expected = new ArrayList<>();
            for (String name : screen.getAssets().list(FOLDERS[i])) {
                expected.add("file:///android_asset/" + FOLDERS[i] + "/" + name);
            }
            List<String> shown = new ArrayList<>();
            // getDeclaredField does not see inherited fields, so each concrete screen class must
            // declare frameList itself.
            for (FrameModel frame : (List<FrameModel>) screen.getClass().getDeclaredField("frameList").get(screen)) {
                shown.add(frame.FramePath);
            }
            assertEquals(COUNTS[i], ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
            assertEquals(expected, shown);
            // Thumbnails load off the main thread, so the loop alternates idling the looper with
            // real sleeps. It gives up after 100 rounds, roughly 4 seconds, and then the null
            // check fails the test.
            for (int round = 0; round < 100 && cell(screen, 0).getDrawable() == null; round++) {
                idle(20);
                Thread.sleep(20);
            }
            assertNotNull("Picasso loads the thumbnail", cell(screen, 0).getDrawable());
            // The last category has no next entry, so the chain stops there.
            if (i + 1 < SCREENS.size()) {
                intent = pick(screen, ITEMS[i + 1]);
            }
        }
    }

    @Test
    public void menuIconOpensTheDrawerWherePickingAnotherCategoryStartsIt() {
        MainActivity love = Robolectric.buildActivity(FirstCatLove.class).setup().get();
        Toolbar toolbar = (Toolbar) love.findViewById(R.id.toolbar);
        // Clicks every image button on the toolbar; the navigation icon that opens the drawer is
        // one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = (DrawerLayout) love.findViewById(R.id.drawerLayout);
        // 40 steps of 20 ms give the slide 800 ms to settle.
        for (int frame = 0; frame < 40; frame++) {
            // nothing draws under Robolectric, so the slide is stepped as a frame would step it
            idle(20);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Picking the category already shown starts nothing, while picking another one starts its
        // screen.
        assertNull(pick(love, R.id.cat_love));
        assertEquals(ThirdCatEntity.class, classOf(pick(love, R.id.cat_entity)));
    }

    @Test
    public void tappingAThumbnailOpensTheEditorAndBackGoesHome() {
        for (int i = 0; i < SCREENS.size(); i++) {
            // Here each screen is built straight from its class, with no launching intent.
            MainActivity screen = Robolectric.buildActivity(SCREENS.get(i)).setup().get();
            // The second cell is used so that the position extra is checked against a non-zero
            // value.
            cell(screen, 1).performClick();
            Intent edit = shadowOf(screen).getNextStartedActivity();
            assertEquals(HNYGreetingPhotoActivity.class, classOf(edit));
            assertTrue(edit.getBooleanExtra("fromAsset", false));
            assertEquals(1, edit.getIntExtra("position", -1));
            assertEquals(FOLDERS[i], edit.getStringExtra("cat"));
            assertTrue(screen.isFinishing());

            // A fresh screen is built because the previous one is already finishing.
            screen = Robolectric.buildActivity(SCREENS.get(i)).setup().get();
            screen.onBackPressed();
            assertEquals(StartPip.class, classOf(shadowOf(screen).getNextStartedActivity()));
            assertTrue(screen.isFinishing());
        }
    }
}
