/*
 * Reads colour attributes from the current theme of a given context, each public method resolving
 * one attribute and returning its packed ARGB int. Every method follows the same steps: it
 * resolves the attribute into a fresh TypedValue with references followed, takes its data field,
 * and on any exception returns the grey Color.rgb(155, 155, 155). No state is kept between calls,
 * so they can be made in any order from any context that has a theme.
 */
package com.nortario.nameonpics.drawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.nortario.nameonpics.R;

public class ThemeColorUtils {
    /**
     * The constructor is private because the class offers only static methods, so it cannot be
     * instantiated from outside.
     */
    private ThemeColorUtils() {}

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorAccent(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            // The boolean result of resolveAttribute is not checked, so the grey fallback covers
            // only a thrown exception; an attribute the theme lacks never reaches the catch block.
            context.getTheme().resolveAttribute(R.attr.colorAccent,typedValue,true);
            finalColor= typedValue.data;
        }catch (Exception e){
            // This method both logs through Log.e and prints the stack trace, while
            // getColorPrimaryDark only logs and the other six only print.
            Log.e("tag","error",e);
            e.printStackTrace();
            // All eight methods use this same grey as their fallback, so a caller cannot tell a
            // failed lookup from a theme that really sets this colour.
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorButtonNormal(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorButtonNormal,typedValue,true);
            finalColor = typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorControlActivated(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlActivated,typedValue,true);
            finalColor = typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorControlHighlight(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlHighlight,typedValue,true);
            finalColor = typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorControlNormal(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlNormal,typedValue,true);
            finalColor = typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorPrimary(Context context){
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary,typedValue,true);
            finalColor= typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getColorPrimaryDark(Context context){
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark,typedValue,true);
            finalColor= typedValue.data;
        }catch (Exception e){
            Log.e("tag","getColorPrimaryDark",e);
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }

    /**
     * Uses the same resolve-then-fallback steps as the methods above, applied to the
     * colorSwitchThumbNormal attribute.
     */
    public static int getColorSwitchThumbNormal(Context context) {
        int finalColor;
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorSwitchThumbNormal,typedValue,true);
            finalColor = typedValue.data;
        }catch (Exception e){
            e.printStackTrace();
            finalColor = Color.rgb(155, 155, 155);
        }
        return finalColor;
    }
}
