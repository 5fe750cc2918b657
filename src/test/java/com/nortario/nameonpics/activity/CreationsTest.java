/*
 * Robolectric tests of the saved-card screens. Each test writes small JPEG cards into the "Name on
 * Pics" folder on emulated external storage. It then drives ShareImageActivity through its share
 * buttons and back navigation, or MyCreationActivity through listing, opening, selecting and
 * deleting. setUp grants storage access and clears FileProvider's cached roots before every test.
 */
package com.nortario.nameonpics.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.nortario.nameonpics.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        // The permission is granted before any activity is built, so a screen that checks it finds
        // it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider caches its roots, and each test has another external storage folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // MyCreationActivity lists external storage plus the app_name string, so this name must
        // equal that string.
        folder = new File(Environment.getExternalStorageDirectory(), "Name on Pics");
        // mkdirs returns false when the folder already exists; the result is ignored.
        folder.mkdirs();
    }

    /**
     * Writes a 40x40 bitmap as a JPEG at quality 70. Only a decodable .jpg file is needed, not any
     * particular picture.
     */
    private File card(String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 70, out);
        }
        return file;
    }

    /**
     * Takes the next started activity off Robolectric's queue and returns its class name. It
     * throws a NullPointerException if nothing was started.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Passes the card path in "ImagePath", the same extra that
     * MyCreationActivity.creationViewerActivity sends.
     */
    private static ShareImageActivity share(File card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .putExtra("ImagePath", card.getPath());
        return Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    @Test
    public void shareScreenShowsTheCardAndSendsItToEachApp() throws Exception {
        File card = card("Name on Pics_1.jpg");
        ShareImageActivity activity = share(card);
        assertNotNull(((ImageView) activity.findViewById(R.id.imgFinalImg)).getDrawable());

        // These three arrays are parallel by index. Button i must target packages[i], and when no
        // app can take the intent, it must toast missing[i].
        int[] buttons = {R.id.iBtnWhatsapp, R.id.iBtnFacebook, R.id.iBtnInstagram, R.id.iBtnTwitter};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android"};
        String[] missing = {"WhatsApp is not installed", "Facebook is not installed", "Instagram is not installed",
                "Twitter is not installed"};
        // The expected URI comes from the same provider authority, and the content scheme means a
        // raw file path is not shared.
        Uri uri = FileProvider.getUriForFile(activity, "com.nortario.nameonpics.provider", card);
        assertEquals("content", uri.getScheme());
        // Each click's intent is taken off the queue in turn, so the order of the buttons and of
        // the checks must match.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("Name on Pics Try it Now : https://play.google.com/store/apps/details?id=com.nortario.nameonpics",
                    sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        activity.findViewById(R.id.iBtnShareMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, so the stream is read from that inner
        // intent.
        assertEquals(uri, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. The screen has to catch it and show the matching toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backAndToolbarArrowOpenMyCreations() throws Exception {
        File card = card("Name on Pics_1.jpg");
        ShareImageActivity activity = share(card);
        // Back starts MyCreationActivity and finishes the share screen.
        activity.onBackPressed();
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        activity = share(card);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageView child. Clicking every ImageView child
        // reaches it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    private static RecyclerView grid(MyCreationActivity activity) {
        // Idling the main looper lets the RecyclerView finish its pending layout, so view holders
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.rvCreations);
    }

    private static View cell(MyCreationActivity activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // this line then throws.
        return grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void myCreationsListsTheSavedCardsAndOpensOne() throws Exception {
        // setUp already made the folder, so listFiles returns an empty array and the grid has 0
        // cells.
        MyCreationActivity empty = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(0, grid(empty).getAdapter().getItemCount());

        card("Name on Pics_1.jpg");
        File second = card("Name on Pics_2.jpg");
        // The .txt file is dropped by the endsWith(".jpg") filter, which leaves 2 cells.
        new File(folder, "notes.txt").createNewFile();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(2, grid(activity).getAdapter().getItemCount());
        // Names sort "_1.jpg" before "_2.jpg", so cell 1 is the second card.
        cell(activity, 1, R.id.gallery_image_preview_item).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(second.getPath(), open.getStringExtra("ImagePath"));

        activity.onBackPressed();
        assertEquals(StartPip.class.getName(), started(activity));
    }

    @Test
    public void selectedCardsAreDeletedAndDeselectingTheLastEndsSelection() throws Exception {
        File first = card("Name on Pics_1.jpg");
        File second = card("Name on Pics_2.jpg");
        File third = card("Name on Pics_3.jpg");
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        View delete = activity.findViewById(R.id.btnDelete);

        // A long press starts selection mode, showing cell 0's select mark and the delete button.
        cell(activity, 0, R.id.gallery_image_preview_item).performLongClick();
        assertEquals(View.VISIBLE, cell(activity, 0, R.id.imgbtn_select).getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Deselecting the only selected cell empties the selection, so the delete button hides
        // again.
        cell(activity, 0, R.id.imgbtn_select).performClick();
        assertEquals(View.GONE, cell(activity, 0, R.id.imgbtn_select).getVisibility());
        assertEquals(View.GONE, delete.getVisibility());

        cell(activity, 0, R.id.gallery_image_preview_item).performLongClick();
        // In selection mode a plain tap selects cell 2 instead of opening it, so no activity
        // starts.
        cell(activity, 2, R.id.gallery_image_preview_item).performClick();
        assertEquals(View.VISIBLE, cell(activity, 2, R.id.imgbtn_select).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Positions 0 and 2 map to "_1" and "_3". After deleting them, loadCreations relists the
        // one remaining card, clears the selection and hides the button.
        delete.performClick();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertFalse(third.exists());
        assertEquals(1, grid(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, delete.getVisibility());
    }
}
