/*
 * Robolectric tests of the greeting editor HNYGreetingPhotoActivity, run with native graphics so
 * text measuring, drawing and JPEG output produce real pixels. open starts the editor on one
 * template of a category folder and waits for its picture. touch, tap, popup and keyboard fake
 * user input and the soft keyboard, and field reads private fields by reflection. The tests cover
 * per-category template texts, editing names, font, style and colour picks, the keyboard-bound
 * font page, size bars, stickers, dragging and saving.
 */
package com.nortario.nameonpics.activity;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.customimageview.DragTextView;
import com.nortario.nameonpics.customimageview.TextManagerListener;
import com.nortario.nameonpics.dimens.TextDimensions;
import com.nortario.nameonpics.drawer.FifthCatThankYou;
import com.nortario.nameonpics.drawer.FirstCatLove;
import com.nortario.nameonpics.drawer.FourthCatWishes;
import com.nortario.nameonpics.drawer.SecondCatDays;
import com.nortario.nameonpics.drawer.ThirdCatEntity;
import com.nortario.nameonpics.model.HNYTextModel;
import com.nortario.nameonpics.other.Util;
import com.nortario.nameonpics.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * FOLDERS, MODELS and SCREENS are parallel by index: category folder i, its text models, and
     * the screen that Back returns to.
     */
    static final String[] FOLDERS = {"love_thumb", "days_thumb", "entity_thumb", "wishes_thumb", "thankyou_thumb"};
    static final List<?>[] MODELS = {TextDimensions.love, TextDimensions.days, TextDimensions.entity,
            TextDimensions.wish, TextDimensions.thank_you};
    static final Class<?>[] SCREENS = {FirstCatLove.class, SecondCatDays.class, ThirdCatEntity.class,
            FourthCatWishes.class, FifthCatThankYou.class};

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static HNYGreetingPhotoActivity open(String folder, int position) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HNYGreetingPhotoActivity.class)
                .putExtra("fromAsset", true).putExtra("position", position).putExtra("cat", folder);
        HNYGreetingPhotoActivity editor = Robolectric.buildActivity(HNYGreetingPhotoActivity.class, intent).setup().get();
        ImageView photo = (ImageView) editor.findViewById(R.id.ivPhotoImage);
        // Each round sleeps 10 ms of real time and then runs 10 ms of looper time, so work on
        // another thread and messages posted back to the main thread can both finish. After 200
        // rounds it moves on without failing, and later checks then fail instead.
        for (int round = 0; round < 200 && photo.getDrawable() == null; round++) {
            Thread.sleep(10);
            idle(10);
        }
        idle(10);
        return editor;
    }

    static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs any messages that fall due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event goes through dispatchTouchEvent, so the view's own touch listeners and
        // onTouchEvent run. It is followed by 10 ms of idling so posted work settles.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle(10);
    }

    static View popup() {
        // This is read again after each action, because a tap may open a new popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    static void tap(View view) {
        idle(500); // past the double-tap timeout
        // Down and up at (1, 1), inside the view, form a single tap.
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, so the field must be declared there
        // and not in a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void eachCategoryTemplateOpensWithItsTextsAndBackReturnsToIt() throws Exception {
        for (int i = 0; i < FOLDERS.length; i++) {
            HNYGreetingPhotoActivity editor = open(FOLDERS[i], 0);
            // Entry 0 of the category's models matches the template opened at position 0.
            HNYTextModel model = (HNYTextModel) MODELS[i].get(0);
            TextView text1 = (TextView) editor.findViewById(R.id.txt_ed1);
            assertNotNull(((ImageView) editor.findViewById(R.id.ivPhotoImage)).getDrawable());
            assertEquals(model.name1, text1.getText().toString());
            assertEquals(Color.parseColor(model.color1), text1.getCurrentTextColor());
            // assertSame expects createFromAsset to return the same Typeface object for the same
            // asset path.
            assertSame(Typeface.createFromAsset(editor.getAssets(), model.font1), text1.getTypeface());
            // An empty name2 marks a one-name template, whose second size bar and name are hidden.
            int second = model.name2.isEmpty() ? View.GONE : View.VISIBLE;
            assertEquals(second, editor.findViewById(R.id.seekBar2).getVisibility());
            assertEquals(second, editor.findViewById(R.id.name2).getVisibility());
            if (second == View.VISIBLE) {
                assertEquals(model.name2, ((TextView) editor.findViewById(R.id.txt_ed2)).getText().toString());
            }

            // Back starts that category's screen from SCREENS and finishes the editor.
            editor.onBackPressed();
            assertEquals(SCREENS[i].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
            assertTrue(editor.isFinishing());
        }
    }

    @Test
    public void tappingANameEditsItAndAnEmptyEntryChangesNothing() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        TextView text1 = (TextView) editor.findViewById(R.id.txt_ed1);
        TextView text2 = (TextView) editor.findViewById(R.id.txt_ed2);

        tap(text1);
        EditText entry = (EditText) popup().findViewById(R.id.emojicon_edit_text);
        // The entry starts with the tapped text, which the first love template sets to "His Name".
        assertEquals("His Name", entry.getText().toString());
        entry.setText("Alice");
        popup().findViewById(R.id.submit_btn).performClick();
        assertEquals("Alice", text1.getText().toString());

        tap(text2);
        entry = (EditText) popup().findViewById(R.id.emojicon_edit_text);
        assertEquals("Her Name", entry.getText().toString());
        // A whitespace-only entry sent with Done leaves the text as it was.
        entry.setText("  ");
        entry.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Her Name", text2.getText().toString());

        tap(text2);
        entry = (EditText) popup().findViewById(R.id.emojicon_edit_text);
        entry.setText("Bob");
        entry.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Bob", text2.getText().toString());
    }

    @Test
    public void fontStyleAndColourPickedInThePopupReachTheText() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        TextView text1 = (TextView) editor.findViewById(R.id.txt_ed1);
        tap(text1);
        EditText entry = (EditText) popup().findViewById(R.id.emojicon_edit_text);

        // Font list item 1 is expected to set the entry's typeface to the black_jack font asset.
        Util.gridview.performItemClick(null, 1, 1);
        assertSame(Typeface.createFromAsset(editor.getAssets(), "fonts/black_jack.ttf"), entry.getTypeface());
        // Style positions are checked as 1 italic, 2 bold italic and 0 bold.
        Util.styleview.performItemClick(null, 1, 1);
        assertTrue(entry.getTypeface().isItalic() && !entry.getTypeface().isBold());
        Util.styleview.performItemClick(null, 2, 2);
        assertTrue(entry.getTypeface().isItalic() && entry.getTypeface().isBold());
        Util.styleview.performItemClick(null, 0, 0);
        assertTrue(entry.getTypeface().isBold() && !entry.getTypeface().isItalic());

        // A down and then a move at (48, 48) on the colour map take the colour at that spot. The
        // later move to (-1, 4800), off the map, leaves it unchanged.
        touch(Util.color_img, MotionEvent.ACTION_DOWN, 48, 48);
        touch(Util.color_img, MotionEvent.ACTION_MOVE, 48, 48);
        assertEquals(Color.rgb(220, 40, 60), entry.getCurrentTextColor());
        touch(Util.color_img, MotionEvent.ACTION_MOVE, -1, 4800);
        assertEquals(Color.rgb(220, 40, 60), entry.getCurrentTextColor());

        // Submit carries the last picks to text1, and bold was the last style chosen.
        popup().findViewById(R.id.submit_btn).performClick();
        assertTrue(text1.getTypeface().isBold());
        assertEquals(Color.rgb(220, 40, 60), text1.getCurrentTextColor());
    }

    /**
     * Makes the window's root taller than its visible frame by the keyboard's height, as an open
     * soft keyboard does, and lets the layout observers see it.
     */
    static void keyboard(View root, int height) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Worked example: with a visible frame 1000 px tall and height 300, the root is laid out
        // 1300 px tall. EmojiconsPopup then sees a difference of 300, over 100, and counts the
        // keyboard as open; height 0 gives a difference of 0, which counts as closed.
        root.layout(0, 0, root.getWidth(), visible.height() + height);
        // This calls the global layout listeners, including the one setSizeForSoftKeyboard
        // registered, without a real layout pass.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void fontPageWaitsForTheKeyboardAndGoesWithIt() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        tap(editor.findViewById(R.id.txt_ed1));
        popup().findViewById(R.id.emoji_btn).performClick();
        // The font page was asked for while no keyboard was seen, so it is not showing yet.
        assertFalse(editor.emojiconsPopup.isShowing());
        View root = editor.findViewById(R.id.root_view).getRootView();
        keyboard(root, 300);
        assertTrue(editor.emojiconsPopup.isShowing());
        assertEquals(View.VISIBLE, Util.gridview.getVisibility());
        keyboard(root, 0);
        // The page is dismissed once the keyboard is counted as closed.
        assertFalse(editor.emojiconsPopup.isShowing());
    }

    /** A context that listens to its text overlays, as DragTextView needs. */
    static class Host extends ContextWrapper implements TextManagerListener {
        Host() {
            super(RuntimeEnvironment.getApplication());
        }
        /**
         * These callbacks do nothing; they exist only so DragTextView can be built with this host.
         */
        public void onAddViewListener(DragTextView view) {}
        public void onDoubleTapOnTextView() {}
        public void onSingleTapOnTextView() {}
        public void onTapListener(View pushView) {}
        public boolean onSizeLessExceed(boolean less) {
            return false;
        }
        public void onTextDeleteTapListener() {}
        public void onLayoutParamsTvModified(FrameLayout.LayoutParams layoutParams) {}
    }

    @Test
    public void eachTextOverlayKeepsItsOwnText() {
        Host host = new Host();
        DragTextView first = new DragTextView(host, "hint");
        first.intializeview(R.drawable.ic_menu, R.drawable.ic_menu, R.drawable.ic_menu, 40);
        DragTextView second = new DragTextView(host, "hint");
        second.intializeview(R.drawable.ic_menu, R.drawable.ic_menu, R.drawable.ic_menu, 40);
        // Setting the first overlay's text must leave the second at "", which shows each overlay
        // holds its own text.
        first.SetTextString("Alice");
        assertEquals("Alice", first.getTextString());
        assertEquals("", second.getTextString());
    }

    @Test
    public void sizeButtonTogglesThePanelWhoseBarsSizeTheTexts() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        View panel = editor.findViewById(R.id.rl_size);
        // The same button shows the rl_size panel and, on the second click, hides it.
        editor.findViewById(R.id.font_size).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekBar1)).setProgress(50);
        ((SeekBar) editor.findViewById(R.id.seekBar2)).setProgress(12);
        // Progress is read as sp, so the text size is progress × scaledDensity in px. For example,
        // 50 at a scaledDensity of 1.5 gives 75 px.
        float density = editor.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(50 * density, ((TextView) editor.findViewById(R.id.txt_ed1)).getTextSize(), 0.01);
        assertEquals(12 * density, ((TextView) editor.findViewById(R.id.txt_ed2)).getTextSize(), 0.01);
        editor.findViewById(R.id.font_size).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void addTextMakesADraggableSticker() throws Exception {
        HNYGreetingPhotoActivity editor = open("days_thumb", 0);
        editor.findViewById(R.id.add_font).performClick();
        // The add-text popup hides its style button.
        assertEquals(View.GONE, popup().findViewById(R.id.style_btn).getVisibility());
        ((EditText) popup().findViewById(R.id.emojicon_edit_text)).setText("Hello");
        popup().findViewById(R.id.submit_btn).performClick();

        StickerView stickers = (StickerView) editor.findViewById(R.id.sticker_view);
        // The new sticker becomes the handling sticker and is the only one in the list.
        Object sticker = stickers.getHandlingSticker();
        assertEquals("Hello", field(sticker, "text"));
        assertEquals(1, ((List<?>) field(stickers, "stickers")).size());
        float x = (float) field(sticker, "x");
        float y = (float) field(sticker, "y");
        // A touch 2 px inside the sticker's top-left corner hits it, and moving by (20, 10) shifts
        // it by exactly that amount, since StickerView adds getX() - lastX.
        touch(stickers, MotionEvent.ACTION_DOWN, x + 2, y + 2);
        touch(stickers, MotionEvent.ACTION_MOVE, x + 22, y + 12);
        assertEquals(x + 20, (float) field(sticker, "x"), 0.01);
        assertEquals(y + 10, (float) field(sticker, "y"), 0.01);
    }

    @Test
    public void draggingANameMovesItOnlyInsideThePicture() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        View text1 = editor.findViewById(R.id.txt_ed1);
        float x = text1.getX();
        float y = text1.getY();
        touch(text1, MotionEvent.ACTION_DOWN, 100, 100);
        touch(text1, MotionEvent.ACTION_MOVE, 130, 120);
        // Moving from (100, 100) to (130, 120) shifts the name by (30, 20).
        assertEquals(x + 30, text1.getX(), 0.01);
        assertEquals(y + 20, text1.getY(), 0.01);
        // A move that would carry the name past the picture's width is refused, so x stays at +30.
        touch(text1, MotionEvent.ACTION_MOVE, 100 + editor.findViewById(R.id.ivPhotoImage).getWidth(), 120);
        assertEquals(x + 30, text1.getX(), 0.01);
    }

    @Test
    public void doneSavesASquareJpegWithTheTextsAndOpensSharing() throws Exception {
        HNYGreetingPhotoActivity editor = open("love_thumb", 0);
        TextView text1 = (TextView) editor.findViewById(R.id.txt_ed1);
        // Done is expected to save the card, start ShareImageActivity with its path and finish the
        // editor.
        shadowOf(editor).clickMenuItem(R.id.menu_done);

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("ImagePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Name on Pics"), saved.getParentFile());
        // The file name is the app name, an eight-digit date, then hours, minutes and seconds,
        // with a .jpg extension.
        assertTrue(saved.getName().matches("Name on Pics_\\d{8}_\\d\\d_\\d\\d_\\d\\d\\.jpg"));
        Bitmap card = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(card.getWidth(), card.getHeight());
        int white = 0;
        // Scans the area text1 covers on screen at the same pixel positions in the saved image,
        // counting pixels whose red and blue are both above 200.
        for (int x = (int) text1.getX(); x < text1.getRight(); x++) {
            for (int y = (int) text1.getY(); y < text1.getBottom(); y++) {
                white += Color.red(card.getPixel(x, y)) > 200 && Color.blue(card.getPixel(x, y)) > 200 ? 1 : 0;
            }
        }
        assertTrue("the white name is drawn on the card", white > 20);
        assertTrue(editor.isFinishing());
    }
}
