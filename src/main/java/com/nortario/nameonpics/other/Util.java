package com.nortario.nameonpics.other;

import android.widget.ImageView;
import android.widget.ListView;

/**
 * Static values shared across screens.
 */
public class Util {
    /**
     * Publisher name searched for by "More apps" on the home screen.
     */
    public static String DEV_ACC_NAME = "Nortario";
    /**
     * Font list, style list and colour map of the newest EmojiconGridView page.
     */
    public static ListView gridview;
    public static ListView styleview;
    public static ImageView color_img;
}
