/*
 * Static helpers that load fonts/arvinRegular.ttf from assets and apply it to a TextView or
 * Button. Each call loads the typeface anew, and nothing is cached between calls.
 */
package com.nortario.nameonpics.other;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

public class Glob {

    public Glob() {
    }

    public static Typeface getTypeface(Activity mContext) {
        return Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
    }

    public static void setFont(Activity mContext, TextView tv) {
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
        tv.setTypeface(type);
    }

    public static void setButtonFont(Activity mContext, Button btn) {
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
        btn.setTypeface(type);
    }

    public static void setHeaderFont(Activity mContext, int id) {
        // The view is found by id in the activity's current layout; a missing id gives null, and
        // the setTypeface call below then throws.
        TextView tv = (TextView) mContext.findViewById(id);

        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
        tv.setTypeface(type);
    }

    /**
     * When the argument is an Activity, Java picks the Activity overload above because it is more
     * specific, so this one serves other Contexts.
     */
    public static void setFont(Context mContext, TextView tv) {
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
        tv.setTypeface(type);
    }

    public static void setHeaderFont(Context mContext, TextView tv) {

        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/arvinRegular.ttf");
        tv.setTypeface(type);
    }


}
