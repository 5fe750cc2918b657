/*
 * Base activity that applies the app theme and turns off the enter transition before its
 * subclasses build their views. onCreate sets the theme chosen by setStyle from currentColor, and
 * since the switch has only a default branch, every value gives AppTheme. getStatusBarHeight reads
 * the status bar height through reflection.
 */
package com.nortario.nameonpics.drawer;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.nortario.nameonpics.R;

import java.lang.reflect.Field;

public abstract class TopParentActivity extends AppCompatActivity {

    public int currentColor;
    public boolean isSupported = false;
    private PowerManager powerManager;
    private TextView statusBarView;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Passing 0, 0 turns off the open animation for this activity.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        // setTheme must run before any view is inflated, so it runs here, ahead of any subclass
        // code that follows super.onCreate.
        setStyle(currentColor);

        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
    }

    private void changeColor(int newColor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarView.setBackgroundColor(ThemeColorUtils.getColorPrimaryDark(this));
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        try {
            //load the system dimension class and
            //find the field that contains the status bar height constant
            Class<?> dimensionClass = Class.forName("com.android.internal.R$dimen");
            Field dimensionField = dimensionClass.getField("status_bar_height");
            Object dimensionObject = dimensionClass.newInstance();
            // The static field holds a resource id, which is read as an object, parsed back to an
            // int and then converted to pixels; any failure along the way yields 0.
            int statusBarDimensionKey = Integer.parseInt(dimensionField.get(dimensionObject).toString());
            result = getResources().getDimensionPixelSize(statusBarDimensionKey);

        } catch (Exception ex) {
            ex.printStackTrace();
            result = 0;
        }

        return result;
    }

    private void setStyle(int color) {
        switch (color) {
            default:
                setTheme(R.style.AppTheme);
                break;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }
}
