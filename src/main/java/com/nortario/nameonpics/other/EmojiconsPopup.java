/*
 * Places a page of fonts, styles and colours where the soft keyboard sits and stores the listeners
 * for it. setSizeForSoftKeyboard must be called first. Its layout listener tracks whether the
 * keyboard is open, sizes the popup to the keyboard's height and reports open and close
 * transitions. showAtBottomPending relies on that listener to show a deferred page. The setters
 * only store listeners, and the grid page built in the constructor receives this popup.
 */
package com.nortario.nameonpics.other;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup that shows an EmojiconGridView page (fonts, styles, colour map) in place of the soft
 * keyboard, at the bottom of rootView. It watches rootView's layout to know whether the keyboard
 * is open and how tall it is.
 */
public class EmojiconsPopup extends PopupWindow {
    public EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;
    public EmojiconGridView.OnFontClickedListener onFontClickedListener;
    public EmojiconGridView.OnStyleClickedListener onStyleClickedListener;
    OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    View rootView;
    private boolean isOpened = false;
    /**
     * Set by showAtBottomPending; the page shows on the next layout that finds the keyboard open.
     */
    private boolean pendingOpen = false;

    public EmojiconsPopup(View rootView, Context mContext) {
        super(mContext);
        this.rootView = rootView;
        // The grid page gets this popup so it can reach the listeners held here, and its root view
        // becomes the popup's content.
        setContentView(new EmojiconGridView(mContext, null, null, this).rootView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The height stays WRAP_CONTENT until a layout pass finds the keyboard open and sets the
        // height to the keyboard's.
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Treats a visible frame more than 100 px shorter than the root view as an open keyboard, and
     * sizes the page to the keyboard's height.
     */
    public void setSizeForSoftKeyboard() {
        // Each call registers one more listener on rootView's tree; none of them is ever removed
        // here.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // Worked example: the root view is 1920 px tall and the visible frame is 1200 px,
                // so the difference is 720. That is over 100, so the popup becomes 720 px high.
                int heightDifference = rootView.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDifference > 100) {
                    setSize(WindowManager.LayoutParams.MATCH_PARENT, heightDifference);
                    // onKeyboardOpen fires only on the change from closed to open. Later layouts
                    // with the keyboard still open only resize the popup.
                    if (!isOpened && onSoftKeyboardOpenCloseListener != null) {
                        onSoftKeyboardOpenCloseListener.onKeyboardOpen(heightDifference);
                    }
                    isOpened = true;
                    // A deferred request is served once, on the first layout that sees the
                    // keyboard, and is then cleared.
                    if (pendingOpen) {
                        showAtBottom();
                        pendingOpen = false;
                    }
                } else {
                    // The close callback fires only on the change from open to closed. The popup
                    // itself is not dismissed here.
                    if (isOpened && onSoftKeyboardOpenCloseListener != null) {
                        onSoftKeyboardOpenCloseListener.onKeyboardClose();
                    }
                    isOpened = false;
                }
            }
        });
    }

    private void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public boolean isKeyBoardOpen() {
        return isOpened;
    }

    /**
     * The popup is shown at the bottom of rootView's window with no offset, at the size setSize
     * last set.
     */
    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The page shows at once if the keyboard is already open. Otherwise it waits for
     * setSizeForSoftKeyboard's listener to see the keyboard.
     */
    public void showAtBottomPending() {
        if (isKeyBoardOpen()) {
            showAtBottom();
        } else {
            pendingOpen = true;
        }
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        this.onSoftKeyboardOpenCloseListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        this.onEmojiconClickedListener = listener;
    }

    public void setOnFontClickedListener(EmojiconGridView.OnFontClickedListener listener) {
        this.onFontClickedListener = listener;
    }

    public void setOnStyleClickedListener(EmojiconGridView.OnStyleClickedListener listener) {
        this.onStyleClickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        this.onEmojiconBackspaceClickedListener = listener;
    }

    /**
     * onKeyboardOpen receives the height difference measured in onGlobalLayout, in pixels.
     */
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }
}
