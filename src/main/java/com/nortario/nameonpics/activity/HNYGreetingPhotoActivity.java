/*
 * Shows a greeting template picture, chosen by category and position, with one or two editable
 * name texts over it, lets the user add extra text stickers, then renders the editor frame to a
 * JPEG and opens a share screen. onCreate runs bindview (finds views, reads the screen size,
 * prepares the gallery folder and the color map bitmap), then init (toolbar and intent extras,
 * then loadTemplate unless a "dirPath" extra is set), then addlistener. loadTemplate picks the
 * HNYTextModel and decodes the asset picture off the main thread, then places and sizes the texts
 * on the main thread. A tap on a name text goes through the gesture detector to ShowActionPopup,
 * while other touch events go to drag. The popup's Done key and submit button write the edited
 * text, font, style and color back to text1, text2 or the dragged text view, or add a new
 * TextSticker, using shared fields such as tf1, fStyle, red/green/blue and model.
 */
package com.nortario.nameonpics.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.customimageview.CustomTextView;
import com.nortario.nameonpics.customimageview.DragTextView;
import com.nortario.nameonpics.dimens.TextDimensions;
import com.nortario.nameonpics.drawer.FifthCatThankYou;
import com.nortario.nameonpics.drawer.FirstCatLove;
import com.nortario.nameonpics.drawer.FourthCatWishes;
import com.nortario.nameonpics.drawer.SecondCatDays;
import com.nortario.nameonpics.drawer.ThirdCatEntity;
import com.nortario.nameonpics.model.HNYTextModel;
import com.nortario.nameonpics.other.Emojicon;
import com.nortario.nameonpics.other.EmojiconEditText;
import com.nortario.nameonpics.other.EmojiconGridView;
import com.nortario.nameonpics.other.EmojiconsPopup;
import com.nortario.nameonpics.other.Glob;
import com.nortario.nameonpics.other.Util;
import com.nortario.nameonpics.sticker.StickerView;
import com.nortario.nameonpics.sticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HNYGreetingPhotoActivity extends AppCompatActivity implements OnClickListener {
    public static Uri mImageUri;
    /**
     * Filled from the "dirPath" intent extra in init; when it is non-null and non-empty, init
     * returns before loadTemplate is called.
     */
    static String destPath = "";
    ImageButton add_font, font_size;
    public Typeface tf1;
    /**
     * Reset to false on every ShowActionPopup call; when true, the chosen fStyle is combined with
     * the edit text's typeface on submit.
     */
    private boolean isStyleChosen;
    private boolean isColorChosen;
    private PopupWindow popupEditText;
    private EmojiconEditText emojiconEditText;
    private ImageView emojiButton, style_btn, color_btn;
    private ImageView submitButton;
    TextSticker textSticker;
    private LinearLayout rl_size;
    private View rootView;
    private CustomTextView text1, text2;
    private SeekBar seekBar1, seekBar2;
    private TextView name1, name2;
    private boolean isImageEffectable = false;
    private FrameLayout flEditor;
    FrameLayout.LayoutParams params;
    EmojiconsPopup emojiconsPopup;
    private File mGalleryFolder;
    private String applicationName;
    private File file;
    /**
     * Screen size in pixels from bindview; w is both the side of the square editor frame and the
     * scale used to map template coordinates.
     */
    private int w, h;
    private Bitmap pipbit;
    /**
     * Asset file names listed from the "days_thumb" folder in init; every category branch of
     * loadTemplate indexes this same array with selected.
     */
    private String[] pipdata;
    /**
     * Template index, from the "position" extra or from a result with request code 7.
     */
    private int selected = 0;
    /**
     * Category key from the "cat" extra; it decides the model list and asset subfolder in
     * loadTemplate and the screen onBackPressed returns to.
     */
    String folderpath;
    /**
     * Set in loadTemplate's background step and read afterwards for names, fonts, colors, sizes
     * and positions, so the popup's submit paths rely on a template having been loaded.
     */
    private HNYTextModel model;
    private DragTextView selectview;
    private DisplayMetrics displayMetrics;
    InputMethodManager inputMethodManager;
    Intent intent;
    /**
     * Touch points recorded on the color map at press and release.
     */
    private float downx = 0, downy = 0, upx = 0, upy = 0;
    /**
     * Last color picked on the color map; until a pick happens all three stay 0, so loadSticker
     * colors a new sticker black (Color.rgb(0, 0, 0)).
     */
    private int red = 0, green = 0, blue = 0;
    /**
     * Color map decoded once in bindview; the color picker reads its pixels at the touch
     * coordinates.
     */
    private Bitmap colorbits;

    /**
     * Mirrors rl_size's visibility: the size button toggles both, and opening the add-text popup
     * or touching a name text hides the bar and sets this back to true.
     */
    private boolean isSizeBarHidden = true;

    /**
     * Opens the text popup in "only_text" mode, whose submit adds a new sticker rather than
     * editing a name text.
     */
    OnClickListener onclickAddText = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ShowActionPopup("only_text");
            rl_size.setVisibility(View.GONE);
            isSizeBarHidden = true;
        }
    };

    /**
     * Toggles the size bar; the flag is checked first so each click flips between shown and
     * hidden.
     */
    OnClickListener onclickTextSize = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isSizeBarHidden) {
                isSizeBarHidden = false;
                rl_size.setVisibility(View.VISIBLE);
            } else {
                isSizeBarHidden = true;
                rl_size.setVisibility(View.GONE);
            }
        }
    };
    private ImageView ivPhotoImages;
    private Toolbar toolbar_main_card;
    private ProgressDialog pd;
    private boolean onlin = false;
    /**
     * Offset between the dragged view's position and the raw touch point at press, so the view
     * keeps the spot where it was grabbed while moving.
     */
    private float dX, dY;
    /**
     * Allowed range for the dragged view's top-left corner, rebuilt at each press.
     */
    RectF rect;
    private StickerView stickerView;
    /**
     * One of Typeface.BOLD, ITALIC or BOLD_ITALIC from the style grid; only applied when
     * isStyleChosen is true.
     */
    private int fStyle;
    /**
     * Text of the last sticker added through the "only_text" path.
     */
    private String only_text;

    /**
     * Builds a fresh popup on each call; textType picks the target: "text1" and "text2" edit the
     * name views, "sticker_text" edits selectview, "only_text" adds a sticker, and any other
     * string becomes the initial text, which only the submit button turns into a sticker since the
     * Done key handles just the four named types.
     */
    private void ShowActionPopup(final String textType) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Cleared so a style or color picked in an earlier popup does not carry over into this
        // one.
        isStyleChosen = false;
        isColorChosen = false;
        final View popupView = layoutInflater.inflate(R.layout.popup_addtext, null);
        emojiconEditText = (EmojiconEditText) popupView.findViewById(R.id.emojicon_edit_text);

        rootView = findViewById(R.id.root_view);
        emojiButton = (ImageView) popupView.findViewById(R.id.emoji_btn);
        submitButton = (ImageView) popupView.findViewById(R.id.submit_btn);
        color_btn = (ImageView) popupView.findViewById(R.id.color_btn);
        style_btn = (ImageView) popupView.findViewById(R.id.style_btn);
        // The last argument makes the popup focusable so the edit text inside it can take keyboard
        // input.
        popupEditText = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Resizes the window instead of covering it when the soft keyboard opens.
        popupEditText.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Set text from TextView
        if (textType.equals("text1")) {
            // Copying text, typeface and color lists into the edit text makes editing start from
            // the name text's current look.
            emojiconEditText.setText(this.text1.getText());
            emojiconEditText.setTypeface(this.text1.getTypeface());
            emojiconEditText.setTextColor(text1.getTextColors());
        } else if (textType.equals("sticker_text")) {
            emojiconEditText.setText(selectview.getTextString());
        } else if (textType.equals("only_text")) {
            // The style button is hidden for new stickers; loadSticker uses tf1 and the picked
            // color but not fStyle.
            style_btn.setVisibility(View.GONE);
        } else if (textType.equals("text2")) {
            emojiconEditText.setText(this.text2.getText());
            emojiconEditText.setTypeface(this.text2.getTypeface());
            emojiconEditText.setTextColor(text2.getTextColors());
        } else {
            emojiconEditText.setText(textType);
        }
        popupEditText.setBackgroundDrawable(new BitmapDrawable());
        popupEditText.setContentView(popupView);
        popupEditText.setOutsideTouchable(true);
        popupEditText.setFocusable(true);
        popupEditText.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // Created per call and anchored to the activity's root view; it hosts the emoji grid,
        // style view and color map shared through Util.
        emojiconsPopup = new EmojiconsPopup(rootView, HNYGreetingPhotoActivity.this);
        // The Done key does the same work as the submit button; returning false leaves the
        // editor's own Done handling in place as well.
        emojiconEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (popupEditText.isShowing()) {
                        popupEditText.dismiss();
                    }
                    if (emojiconsPopup.isShowing()) {
                        emojiconsPopup.dismiss();
                    }
                    if (textType.equals("text1") || textType.equals("sticker_text") || textType.equals("only_text")
                            || textType.equals("text2")) {
                        // Whitespace-only input leaves the target untouched: for "   " trim()
                        // gives length 0 and this branch does nothing.
                        if (emojiconEditText.getText().toString().trim().length() == 0) {
                        } else {
                            if (textType.equals("sticker_text")) {
                                selectview.SetTextString(emojiconEditText.getText().toString());
                                // The dragged text gets the template's first color and the font
                                // last picked in the font grid.
                                selectview.SetTextColor(Color.parseColor(model.color1));
                                selectview.setTypeface(tf1);
                            } else if (textType.equals("only_text")) {
                                // loadSticker reads the edit text itself, so it runs before the
                                // text is stored in only_text.
                                loadSticker();
                                only_text = emojiconEditText.getText().toString();
                            } else if (textType.equals("text1")) {
                                // The template color set next is replaced at the end by the edit
                                // text's colors, so the color copied at prefill or picked on the
                                // color map wins; the size is reset to textsize1 in sp.
                                text1.setText(emojiconEditText.getText());
                                text1.setTextColor(Color.parseColor(model.color1));
                                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.textsize1);
                                // Typeface.create applies the chosen bold/italic style on top of
                                // the family currently shown in the edit text.
                                if (isStyleChosen) {
                                    text1.setTypeface(
                                            Typeface.create(emojiconEditText.getTypeface(), fStyle));
                                } else {
                                    text1.setTypeface(emojiconEditText.getTypeface());
                                }
                                text1.setTextColor(emojiconEditText.getTextColors());

                            } else if (textType.equals("text2")) {
                                // Same steps as text1, using textsize2 for the size.
                                text2.setText(emojiconEditText.getText());
                                text2.setTextColor(Color.parseColor(model.color1));
                                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.textsize2);
                                if (isStyleChosen) {
                                    text2.setTypeface(
                                            Typeface.create(emojiconEditText.getTypeface(), fStyle));
                                } else {
                                    text2.setTypeface(emojiconEditText.getTypeface());
                                }
                                text2.setTextColor(emojiconEditText.getTextColors());
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Gaining focus forces the soft keyboard open; losing it closes both popups and hides a
        // keyboard that was opened implicitly.
        emojiconEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // get the InputMethodManager
                    inputMethodManager = (InputMethodManager) HNYGreetingPhotoActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // force to show the soft keyboard
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    if (popupEditText.isShowing()) {
                        popupEditText.dismiss();
                    }
                    if (emojiconsPopup.isShowing()) {
                        emojiconsPopup.dismiss();
                    }
                    // get the InputMethodManager
                    inputMethodManager = (InputMethodManager) HNYGreetingPhotoActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    inputMethodManager.showSoftInput(v,
                            InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED);

                }
            }
        });

        emojiconsPopup.setSizeForSoftKeyboard();
        // colorchange
        Util.color_img.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isColorChosen = true;
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        downx = event.getX();
                        downy = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Coordinates are truncated to whole pixels, so a touch at 12.7 reads
                        // column 12.
                        int evX = (int) event.getX();
                        int evY = (int) event.getY();
                        // The touch point is read straight from colorbits, so it is only valid
                        // while the color image is laid out at the bitmap's pixel size. A touch
                        // outside the bitmap is ignored.
                        if (evX < 0 || evY < 0 || evX >= colorbits.getWidth() || evY >= colorbits.getHeight()) {
                            break;
                        }
                        // The ARGB pixel is split into channels and rebuilt with Color.rgb, which
                        // makes it opaque; a pixel 0xFF3366CC gives red 51, green 102, blue 204.
                        int touchColor = colorbits.getPixel(evX, evY);
                        red = Color.red(touchColor);
                        blue = Color.blue(touchColor);
                        green = Color.green(touchColor);
                        // change color of edittext
                        emojiconEditText.setTextColor(Color.rgb(red, green, blue));
                        break;
                    case MotionEvent.ACTION_UP:
                        upx = event.getX();
                        upy = event.getY();
                        Util.color_img.invalidate();
                        break;
                }
                // Returning true keeps move and up events coming to this listener after the press.
                return true;
            }

        });

        // Closing the emoji popup restores the font icon on the emoji button.
        emojiconsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                changeEmojiKeyboardIcon(emojiButton, R.drawable.ic_font_family_unpress);
            }
        });

        // Set listeners
        emojiconsPopup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardOpen(int keyBoardHeight) {
            }

            // Closing the keyboard also closes the emoji popup if it is showing.
            @Override
            public void onKeyboardClose() {
                if (emojiconsPopup.isShowing())
                    emojiconsPopup.dismiss();
            }
        });

        emojiconsPopup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {

            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                // Guards against a click arriving with no edit text or no emoji.
                if (emojiconEditText == null || emojicon == null) {
                    return;
                }

                // A negative start means no cursor, so the emoji is appended; otherwise min/max
                // handle a backwards selection, e.g. start 5 and end 2 replace characters 2 to 5.
                int start = emojiconEditText.getSelectionStart();
                int end = emojiconEditText.getSelectionEnd();
                if (start < 0) {
                    emojiconEditText.append(emojicon.getEmoji());
                } else {
                    emojiconEditText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0,
                            emojicon.getEmoji().length());
                }
            }
        });

        emojiconsPopup.setOnFontClickedListener(new EmojiconGridView.OnFontClickedListener() {

            @Override
            public void onFontClicked(String fontName) {
                // Loads the font from the assets "fonts" folder; tf1 is shared, so the same font
                // is used later by loadSticker and by sticker_text edits.
                tf1 = Typeface.createFromAsset(getAssets(), "fonts/" + fontName);
                emojiconEditText.setTypeface(tf1);
            }
        });
        emojiconsPopup.setOnStyleClickedListener(new EmojiconGridView.OnStyleClickedListener() {

            @Override
            public void onStyleClicked(int style) {
                // Style 0 maps to bold, 1 to italic, and any other value to bold-italic.
                isStyleChosen = true;
                if (style == 0) {
                    fStyle = Typeface.BOLD;
                    emojiconEditText.setTypeface(emojiconEditText.getTypeface(), Typeface.BOLD);
                } else if (style == 1) {
                    fStyle = Typeface.ITALIC;
                    emojiconEditText.setTypeface(emojiconEditText.getTypeface(), Typeface.ITALIC);
                } else {
                    fStyle = Typeface.BOLD_ITALIC;
                    emojiconEditText.setTypeface(emojiconEditText.getTypeface(), Typeface.BOLD_ITALIC);
                }
            }
        });

        emojiconsPopup.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {

            @Override
            public void onEmojiconBackspaceClicked(View v) {
                // A synthetic DEL key press sent to the edit text deletes as a hardware backspace
                // would, removing the character before the cursor or the selection.
                KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                emojiconEditText.dispatchKeyEvent(event);
            }
        });

        // On button click i.e. smiley symbol
        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji grid, style view and color map share the popup's area, so only the
                // grid is left visible.
                Util.styleview.setVisibility(View.GONE);
                Util.color_img.setVisibility(View.GONE);
                Util.gridview.setVisibility(View.VISIBLE);
                if (emojiconsPopup.isShowing()) {
                    emojiconsPopup.dismiss();
                } else if (emojiconsPopup.isKeyBoardOpen()) {
                    emojiconsPopup.showAtBottom();
                    changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard_unpresed);
                } else {
                    emojiconEditText.setFocusableInTouchMode(true);
                    emojiconEditText.requestFocus();
                    emojiconsPopup.showAtBottomPending();
                    final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(emojiconEditText, InputMethodManager.SHOW_IMPLICIT);
                    changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard_unpresed);
                }
            }
        });

        // On button click i.e. style symbol
        style_btn.setOnClickListener(new OnClickListener() {
            // Shows only the style view; when the keyboard is closed it stays inside the popup
            // without opening the keyboard.
            @Override
            public void onClick(View v) {
                Util.gridview.setVisibility(View.GONE);
                Util.color_img.setVisibility(View.GONE);
                Util.styleview.setVisibility(View.VISIBLE);
                if (emojiconsPopup.isKeyBoardOpen()) {
                    emojiconsPopup.showAtBottom();
                    changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard_unpresed);
                } else {
                    Util.styleview.setVisibility(View.VISIBLE);
                }
            }
        });

        // On button click i.e. color symbol
        color_btn.setOnClickListener(new OnClickListener() {
            // Shows only the color map and, like the emoji button, requests the keyboard when it
            // is closed so the popup can open above it.
            @Override
            public void onClick(View v) {

                Util.gridview.setVisibility(View.GONE);
                Util.styleview.setVisibility(View.GONE);
                Util.color_img.setVisibility(View.VISIBLE);
                if (emojiconsPopup.isKeyBoardOpen()) {
                    emojiconsPopup.showAtBottom();
                    changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard_unpresed);
                } else {
                    Util.color_img.setVisibility(View.VISIBLE);
                    emojiconEditText.setFocusableInTouchMode(true);
                    emojiconEditText.requestFocus();
                    emojiconsPopup.showAtBottomPending();
                    final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(emojiconEditText, InputMethodManager.SHOW_IMPLICIT);
                    changeEmojiKeyboardIcon(emojiButton, R.drawable.keyboard_unpresed);

                }
            }
        });
        // Same as the Done key, except the name texts keep their current size and any textType
        // other than the four named ones adds a sticker.
        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupEditText.dismiss();
                emojiconsPopup.dismiss();
                if (textType.equals("text1") || textType.equals("sticker_text") || textType.equals("only_text")
                        || textType.equals("text2")) {
                    if (emojiconEditText.getText().toString().trim().length() == 0) {
                    } else {
                        if (textType.equals("sticker_text")) {
                            selectview.SetTextString(emojiconEditText.getText().toString());
                            selectview.SetTextColor(Color.parseColor(model.color1));
                            selectview.setTypeface(tf1);
                        } else if (textType.equals("only_text")) {
                            loadSticker();
                            only_text = emojiconEditText.getText().toString();
                        } else if (textType.equals("text1")) {
                            text1.setText(emojiconEditText.getText());
                            text1.setTextColor(Color.parseColor(model.color1));
                            if (isStyleChosen) {
                                text1.setTypeface(
                                        Typeface.create(emojiconEditText.getTypeface(), fStyle));
                            } else {
                                text1.setTypeface(emojiconEditText.getTypeface());
                            }
                            text1.setTextColor(emojiconEditText.getTextColors());

                        } else if (textType.equals("text2")) {
                            text2.setText(emojiconEditText.getText());
                            text2.setTextColor(Color.parseColor(model.color1));
                            if (isStyleChosen) {
                                text2.setTypeface(
                                        Typeface.create(emojiconEditText.getTypeface(), fStyle));
                            } else {
                                text2.setTypeface(emojiconEditText.getTypeface());
                            }
                            text2.setTextColor(emojiconEditText.getTextColors());
                        }
                    }
                } else {
                    loadSticker();
                }
            }
        });
    }

    /**
     * Swaps the icon shown on the emoji button between the keyboard and font images.
     */
    private void changeEmojiKeyboardIcon(ImageView iconToBeChanged, int drawableResourceId) {
        iconToBeChanged.setImageResource(drawableResourceId);
    }

    /**
     * Returns a folder named after the app under external storage, falling back to the storage
     * root when the base is null or the folder cannot be created; bindview stores the result as
     * mGalleryFolder.
     */
    private File createFolders() {
        File baseDir;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            baseDir = Environment.getExternalStorageDirectory();
        } else {
            baseDir = Environment.getExternalStorageDirectory();
        }
        if (baseDir == null) // incase no sd card is found
            return Environment.getExternalStorageDirectory();

        File aperturesDir = new File(baseDir, applicationName);
        if (!aperturesDir.exists()) {
            if (!aperturesDir.mkdirs()) {
                return Environment.getExternalStorageDirectory();
            }
        }
        return aperturesDir;

    }



    /**
     * Must run before init and addlistener, since both use the views and the gesture detector it
     * sets up.
     */
    private void bindview() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        h = displayMetrics.heightPixels;
        w = displayMetrics.widthPixels;

        // applicationName must be set before createFolders, which uses it as the folder name.
        applicationName = getResources().getString(R.string.app_name);
        mGalleryFolder = createFolders();
        colorbits = BitmapFactory.decodeResource(getResources(), R.drawable.nko_colormap);
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        seekBar2 = (SeekBar) findViewById(R.id.seekBar2);
        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);
        rl_size = (LinearLayout) findViewById(R.id.rl_size);
        add_font = (ImageButton) findViewById(R.id.add_font);
        font_size = (ImageButton) findViewById(R.id.font_size);
        flEditor = (FrameLayout) findViewById(R.id.flEditor);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        ivPhotoImages = (ImageView) findViewById(R.id.ivPhotoImage);

        add_font.setOnClickListener(onclickAddText);
        font_size.setOnClickListener(onclickTextSize);

        text1 = (CustomTextView) findViewById(R.id.txt_ed1);
        text2 = (CustomTextView) findViewById(R.id.txt_ed2);

        toolbar_main_card = (Toolbar) findViewById(R.id.toolbar_main_card);

        // One detector serves both name texts; isText2Touched tells its listener which one was
        // tapped.
        gestureDetector = new GestureDetector(this, new SingleTapConfirm());

    }

    /**
     * Builds a TextSticker from the edit text's current contents, applies tf1 and a color, and
     * adds it to the sticker view.
     */
    private void loadSticker() {
        Paint textPaint = new Paint();
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        Rect mBounds = new Rect();
        textPaint.getTextBounds(emojiconEditText.getText().toString(), 0,
                emojiconEditText.getText().toString().length(), mBounds);
        textSticker = new TextSticker(getApplicationContext());
        textSticker.setText(emojiconEditText.getText().toString());
        textSticker.setMaxTextSize(4.0f);
        textSticker.resizeText();
        textSticker.setTextColor(Color.parseColor(model.color1));
        // This second color call replaces the template color, so a new sticker takes the last
        // color picked on the color map, or black if none was picked.
        textSticker.setTextColor(Color.rgb(red, green, blue));
        Log.i("text_color", "=====" + Color.parseColor(model.color1));
        textSticker.setTypeface(tf1);
        stickerView.addSticker(textSticker);
    }

    @SuppressLint("NewApi")
    private void init() {
        toolbar_main_card.setTitle("EDIT NAME");
        toolbar_main_card.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar_main_card.setNavigationIcon(getResources().getDrawable(R.drawable.icon_back));
        for (int k = 0; k < toolbar_main_card.getChildCount(); k++) {
            View child = toolbar_main_card.getChildAt(k);

            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                Glob.setHeaderFont(getApplicationContext(), textView);
            }
        }
        setSupportActionBar(toolbar_main_card);
        ((TextView) findViewById(R.id.txtAddFont)).setTypeface(Glob.getTypeface(this));
        ((TextView) findViewById(R.id.txtFontSize)).setTypeface(Glob.getTypeface(this));

        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);
        name1.setTypeface(Glob.getTypeface(this));
        name2.setTypeface(Glob.getTypeface(this));
        // Reads the listing and the intent extras; a non-empty "dirPath" returns early, skipping
        // loadTemplate so no model or picture is loaded on that path.
        try {
            pipdata = getApplicationContext().getAssets().list("days_thumb");
            selected = getIntent().getIntExtra("position", 0);
            folderpath = getIntent().getStringExtra("cat");
            destPath = getIntent().getStringExtra("dirPath");
            if (destPath != null && !destPath.equals("")) {
                return;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        loadTemplate();

    }

    @SuppressLint("SimpleDateFormat")
    private boolean saveImage() {
        // Clears the static handling sticker before the frame is captured.
        if (stickerView.getHandlingSticker() != null) {
            StickerView.handlingSticker = null;
        }
        if (mGalleryFolder != null && mGalleryFolder.exists()) {
            // File names follow app_name + "_" + a "yyyyMMdd_HH_mm_ss" stamp + ".jpg".
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

            file = new File(mGalleryFolder,
                    getResources().getString(R.string.app_name) + "_" + timeStamp + ".jpg");
        }
        // If the gallery folder does not exist, file keeps its earlier value, null on the first
        // save, and the resulting exception makes the method return false.
        try {
            FileOutputStream out = null;
            Bitmap bmp = getFrameBitmap();
            mImageUri = Uri.parse("file://" + file.getPath());
            isImageEffectable = false;
            out = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            } finally {
                out.close();
            }
            // Scanning the new file lets gallery apps find it as an image/jpeg.
            MediaScannerConnection.scanFile(HNYGreetingPhotoActivity.this, new String[]{file.getAbsolutePath()},
                    new String[]{"image/jpeg"}, null);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Multiplies by screen density and rounds: 10 dp at density 2.0 gives 20 px, 3 dp at 1.5 gives
     * 4.5, rounded to 5.
     */
    public int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    private boolean isMoving;

    @SuppressLint("NewApi")
    public void drag(MotionEvent event, View v) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The picture's bounds shrunk by the view's size keep the whole view inside: a
                // picture at 0,0 to 1080,1080 and a 300x80 view allow x 0 to 780 and y 0 to 1000.
                rect = new RectF(ivPhotoImages.getLeft(), ivPhotoImages.getTop(), ivPhotoImages.getRight(),
                        ivPhotoImages.getBottom());
                rect.bottom = rect.bottom - v.getHeight();
                rect.right = rect.right - v.getWidth();
                isMoving = false;
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (rect.contains(event.getRawX() + dX, event.getRawY() + dY)) {
                    isMoving = true;
                    // A zero-duration animation places the view at the raw touch point plus the
                    // grab offset.
                    v.animate().x(event.getRawX() + dX).y(event.getRawY() + dY).setDuration(0).start();
                } else {
                    Log.e("", rect + "____" + (event.getRawX() + dX) + "x" + (event.getRawY() + dY));
                }
                break;
            case MotionEvent.ACTION_UP:
                isMoving = false;
                break;
            // Only press, move and release are handled; every other action returns without
            // changes.
            default:
                return;
        }
    }

    /**
     * Renders flEditor's current contents through its drawing cache into a new bitmap that
     * saveImage compresses.
     */
    public Bitmap getFrameBitmap() {
        flEditor.postInvalidate();
        flEditor.setDrawingCacheEnabled(true);
        flEditor.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(flEditor.getDrawingCache());
        flEditor.destroyDrawingCache();
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7:
                    if (data != null && data.getBooleanExtra("fromAsset", false)) {
                        selected = data.getIntExtra("position", 0);
                        loadTemplate();
                    }

                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {

        if (stickerView.getHandlingSticker() != null) {
            StickerView.handlingSticker = null;
        }
        if (folderpath.equals("love_thumb")) {
            intent = new Intent(this, FirstCatLove.class);
            startActivity(intent);
            finish();
        } else if (folderpath.equals("days_thumb")) {
            intent = new Intent(this, SecondCatDays.class);
            startActivity(intent);
            finish();
        } else if (folderpath.equals("entity_thumb")) {
            intent = new Intent(this, ThirdCatEntity.class);
            startActivity(intent);
            finish();
        } else if (folderpath.equals("wishes_thumb")) {
            intent = new Intent(this, FourthCatWishes.class);
            startActivity(intent);
            finish();
        } else if (folderpath.equals("thankyou_thumb")) {
            intent = new Intent(this, FifthCatThankYou.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.happycard_activity_editor);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindview();
        init();
        addlistener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addlistener() {
        toolbar_main_card.setNavigationOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Hides the size bar and marks text1 as touched before the detector sees the event; a
        // tap's release is consumed by the detector and opens the popup, while press and move
        // events fall through to drag.
        text1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rl_size.setVisibility(View.GONE);
                isSizeBarHidden = true;
                isText2Touched = false;
                if (!gestureDetector.onTouchEvent(event)) {
                    drag(event, v);
                }

                return true;
            }

        });

        text2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rl_size.setVisibility(View.GONE);
                isSizeBarHidden = true;
                // isText2Touched tells the shared gesture listener which text was touched: true means
                // text2, false means text1.
                isText2Touched = true;
                if (!gestureDetector.onTouchEvent(event)) {
                    drag(event, v);
                }

                return true;
            }

        });
    }

    @Override
    protected void onDestroy() {
        if (!isFinishing() && pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
        System.gc();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    // --------------------onPause----------------------
    @Override
    protected void onPause() {
        super.onPause();
    }

    // --------------------onStop----------------------
    @Override
    protected void onStop() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    /**
     * Example: a 400x200 source into 300x300 gives xScale 0.75 and yScale 1.5, so scale 1.5 draws
     * it as 600x300 at left -150, top 0, cropping 150 pixels from each side; note the height comes
     * before the width in the parameters.
     */
    public Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width,
        // respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source
        // bitmap will now
        // be
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw
        // our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }

    /**
     * Shows a blocking dialog, picks the model and decodes the asset picture on a background
     * thread, then lays out the texts and seek bars on the main thread.
     */
    private void loadTemplate() {

        AsyncTask<Void, Void, Void> as = new AsyncTask<Void, Void, Void>() {
            Bitmap bmp = null;
            ProgressDialog pd;

            @Override
            protected Void doInBackground(Void... params) {
                // Each category uses its own model list and asset subfolder; with an unknown
                // folderpath no branch runs, model keeps its earlier value and bmp stays null.
                if (folderpath.equals("love_thumb")) {
                    model = TextDimensions.love.get(selected);
                    try {
                        InputStream in = getApplicationContext().getAssets()
                                .open("Love/" + pipdata[selected]);
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (folderpath.equals("days_thumb")){
                    model = TextDimensions.days.get(selected);
                    try {
                        InputStream in = getApplicationContext().getAssets()
                                .open("Days/" + pipdata[selected]);
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (folderpath.equals("entity_thumb")) {
                    model = TextDimensions.entity.get(selected);
                    try {
                        InputStream in = getApplicationContext().getAssets()
                                .open("Entity/" + pipdata[selected]);
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (folderpath.equals("wishes_thumb")) {
                    model = TextDimensions.wish.get(selected);
                    try {
                        InputStream in = getApplicationContext().getAssets()
                                .open("Wish/" + pipdata[selected]);
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (folderpath.equals("thankyou_thumb")) {
                    model = TextDimensions.thank_you.get(selected);
                    try {
                        InputStream in = getApplicationContext().getAssets()
                                .open("Thankyou/" + pipdata[selected]);
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The editor frame is made a w by w square.
                flEditor.setLayoutParams(new LinearLayout.LayoutParams(w, w));
                ivPhotoImages.setImageBitmap(bmp);
                params = new FrameLayout.LayoutParams(w, w);
                params.leftMargin = 0;
                params.topMargin = 0;
                // The second size bar and label are shown only when the template has a non-empty
                // second name.
                if (model.name2 == null || model.name2.equals("")) {
                    seekBar2.setVisibility(View.GONE);
                    name2.setVisibility(View.GONE);
                } else {
                    seekBar2.setVisibility(View.VISIBLE);
                    name2.setVisibility(View.VISIBLE);
                }
                // Templates with no_frame equal to 1 show only text1, with its size also scaled
                // from the 720-pixel reference: w 1080 and textsize1 40 give 60.
                if (model.no_frame == 1) {
                    text1.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.GONE);

                    text1.setText(model.name1);
                    text1.setTextFont(model.font1, "first");
                    text1.setTextColor(Color.parseColor(model.color1));

                    // sizes and positions are given for a 720px wide image
                    text1.setTextSize(w * model.textsize1 / 720);
                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Integer arithmetic truncates: w 1000 and x1 100 give 100000 / 720 = 138
                    // pixels.
                    params1.leftMargin = ivPhotoImages.getLeft() + model.x1 * w / 720;
                    params1.topMargin = ivPhotoImages.getTop() + model.y1 * w / 720;
                    text1.setLayoutParams(params1);
                } else {
                    text1.setText(model.name1);
                    text1.setTextFont(model.font1, "first");
                    text1.setTextColor(Color.parseColor(model.color1));
                    // Here sizes are used unscaled while positions still scale with w.
                    text1.setTextSize(model.textsize1);
                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params1.leftMargin = ivPhotoImages.getLeft() + model.x1 * w / 720;
                    params1.topMargin = ivPhotoImages.getTop() + model.y1 * w / 720;

                    text1.setLayoutParams(params1);
                    text1.setVisibility(View.VISIBLE);

                    text2.setText(model.name2);
                    text2.setTextFont(model.font2, "first");
                    text2.setTextColor(Color.parseColor(model.color2));
                    text2.setTextSize(model.textsize2);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params2.leftMargin = ivPhotoImages.getLeft() + model.x2 * w / 720;
                    params2.topMargin = ivPhotoImages.getTop() + model.y2 * w / 720;
                    text2.setLayoutParams(params2);
                    text2.setVisibility(View.VISIBLE);
                }
                // Dismisses the dialog shown in onPreExecute.
                pd.dismiss();

                // Both bars run 0 to 60 and start at the template sizes; each change is passed
                // straight to setTextSize, so progress 30 gives 30 sp.
                seekBar1.setMax(60);
                seekBar2.setMax(60);

                seekBar1.setProgress(model.textsize1);
                seekBar2.setProgress(model.textsize2);
                seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        text1.setTextSize(progress);
                        text1.invalidate();
                    }
                });
                seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        text2.setTextSize(progress);
                        text2.invalidate();
                    }
                });
            }

            @Override
            protected void onPreExecute() {
                pd = new ProgressDialog(HNYGreetingPhotoActivity.this);
                pd.setMessage("Loading...");
                pd.setCanceledOnTouchOutside(false);
                pd.setCancelable(false);
                pd.show();
            }

        };
        as.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_hnycat, menu);
        return true;
    }

    @SuppressLint("ShowToast")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done saves the frame and, on success, opens the share screen; on failure the default
        // handling runs and the editor stays open.
        if (item.getItemId() == R.id.menu_done) {

            if (saveImage()) {
                loadShareActivity();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }

        } else
            return super.onOptionsItemSelected(item);
    }

    private void loadShareActivity() {
        // Passes the saved file's path from mImageUri and finishes this screen.
        Intent intent = new Intent(HNYGreetingPhotoActivity.this, ShareImageActivity.class);
        intent.putExtra("ImagePath", mImageUri.getPath());
        startActivity(intent);
        finish();
    }

    private GestureDetector gestureDetector;
    private boolean isText2Touched = false;

    /**
     * Opens the text popup for whichever name text was tapped last, as recorded in isText2Touched.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // isText2Touched is set by the touch listener of the view being tapped, just before the
            // gesture detector sees the event.
            if (isText2Touched) {
                ShowActionPopup("text2");
            } else {
                ShowActionPopup("text1");
            }
            return true;
        }
    }
}
