/*
 * Provides the shared frame for the category screens: it sets the drawer layout, inflates each
 * screen's own layout into the container, sets up the toolbar and navigation drawer, and switches
 * screens when a drawer entry is picked. A subclass calls onCreate(Bundle, int) before anything
 * else, then selectDrawerItem so lastPos matches its own entry, then setHeaderTitle. Drawer taps
 * close the drawer and call selectItem 100 ms later; selectItem skips the entry already current
 * and starts the matching category activity. The static isHome flag is shared by every screen.
 */
package com.nortario.nameonpics.drawer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.other.CustomTypefaceSpan;
import com.nortario.nameonpics.other.Glob;

@SuppressWarnings("ALL")
public class MainActivity extends TopParentActivity implements View.OnClickListener {

    public Toolbar toolbar;
    /**
     * Reset to false on every resume.
     */
    public boolean isNotForFinish = false;
    /**
     * Static, so a value written by one category screen is seen by all the others.
     */
    public static boolean isHome = true;
    private DrawerLayout drawerLayout;
    private FrameLayout relMain;
    private View shadowView;
    private ActionBarDrawerToggle actionBarToggle;
    private NavigationView navigationView;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            selectItem(msg.what);
        }
    };
    /**
     * Id of the entry treated as current; selectItem ignores a pick equal to it, and
     * selectDrawerItem overwrites it.
     */
    private int lastPos = R.id.cat_wish;

    protected void onCreate(Bundle savedInstanceState, @LayoutRes int layout) {

        super.onCreate(savedInstanceState);
        // The shell layout is set here and the caller's layout goes into its container, so every
        // category shares the same toolbar and drawer.
        setContentView(R.layout.activity_drawermain);

        relMain = (FrameLayout) findViewById(R.id.container);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(layout, null);

        relMain.addView(view);
        // This private bindView is the one called here, not a subclass's own bindView, which the
        // subclass calls itself afterwards.
        bindView();
        addListner();
    }

    private void addListner() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        isNotForFinish = false;

    }

    private void bindView() {

        shadowView = findViewById(R.id.shadowView);
        // Registers the toolbar as the action bar; setHeaderTitle depends on this.
        setSupportActionBar(toolbar = (Toolbar) findViewById(R.id.toolbar));
        toolbar.setTitle("Photo Editor");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        /**
         * Navigation Drawer Implementation
         */
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        // Runs before drawerLayout is assigned; the click listener reads drawerLayout only when
        // tapped, by which time it is set.
        setUpToolBar();

        TextView txtAppVersion = (TextView) navigationView.getHeaderView(0).findViewById(R.id.txtAppVersion);
        txtAppVersion.setTypeface(Glob.getTypeface(this));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);//DrawerLayout

        // On close the options menu is rebuilt, with the platform call on Honeycomb and later and
        // the support call below it.
        actionBarToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    invalidateOptionsMenu();
                else
                    supportInvalidateOptionsMenu();
            }

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };

        drawerLayout.setDrawerListener(actionBarToggle);
        // Matches the toggle's indicator to whether the drawer is open.
        actionBarToggle.syncState();


        if (navigationView != null) {
            setUpNavigationView();
        }

    }

    private void setUpNavigationView() {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            applyFontToMenuItem(menuItem, Glob.getTypeface(this));
        }

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {

                // Checks the tapped item and closes the drawer; the switch is deferred 100 ms on
                // mHandler, letting the close begin before a new activity starts.
                menuItem.setChecked(true);
                drawerLayout.closeDrawers();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        selectItem(menuItem.getItemId());

                    }
                }, 100);
                return true;
            }
        });
    }

    private void applyFontToMenuItem(MenuItem mi, Typeface font) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span runs from 0 to the title's length, so every character uses the given font.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    private void setUpToolBar() {

        toolbar.setNavigationIcon(R.drawable.ic_menu);

        // The title was set earlier in bindView, so its TextView is among the children and gets
        // the header font.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Glob.setHeaderFont(getApplicationContext(), textView);
            }
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("RtlHardcoded")
            @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            public void onClick(View view) {
                // START follows layout direction on API 14 and later; older versions fall back to
                // LEFT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    drawerLayout.openDrawer(Gravity.START);
                else
                    drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
    }

    private void selectItem(int currentPosition) {

        // Picking the entry already current does nothing, which stops a screen from relaunching
        // itself.
        if (lastPos == currentPosition)
            return;

        lastPos = currentPosition;
        Intent intent;
        // The shadow view is shown before any switch and is not hidden again here.
        if (shadowView.getVisibility() != View.VISIBLE)
            shadowView.setVisibility(View.VISIBLE);

        // Love and thank you also finish the current screen; days, entity and wishes start the new
        // one without finishing it. isHome ends true only for love.
        switch (currentPosition) {

            case R.id.cat_love:
                intent = new Intent(MainActivity.this, FirstCatLove.class);
                MainActivity.this.startActivity(intent);
                isHome = true;
                MainActivity.this.finish();
                break;

            case R.id.cat_days:
                intent = new Intent(MainActivity.this, SecondCatDays.class);
                MainActivity.this.startActivity(intent);
                isHome = false;
                break;

            case R.id.cat_entity:
                intent = new Intent(MainActivity.this, ThirdCatEntity.class);
                MainActivity.this.startActivity(intent);
                isHome = false;
                break;

            case R.id.cat_wish:
                intent = new Intent(MainActivity.this, FourthCatWishes.class);
                MainActivity.this.startActivity(intent);
                isHome = false;
                break;

            case R.id.cat_thank_you:
                intent = new Intent(MainActivity.this, FifthCatThankYou.class);
                MainActivity.this.startActivity(intent);
                isHome = false;
                MainActivity.this.finish();
                break;
        }
    }

    public void setHeaderTitle(String title) {
        // Needs the action bar set in bindView, so call it only after onCreate(Bundle, int).
        getSupportActionBar().setTitle(title);
    }

    public void setHeaderTitle(@StringRes int title) {
        getSupportActionBar().setTitle(title);
    }



    /**
     * menuPos is an index into the menu, not an item id; that item's id becomes lastPos and the
     * item is checked.
     */
    public void selectDrawerItem(int menuPos) {
        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            lastPos = menu.getItem(menuPos).getItemId();
            menu.getItem(menuPos).setChecked(true);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle's indicator stays correct after rotation and other configuration
        // changes.
        actionBarToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Reports handled only when the item's id equals the drawer layout's id; otherwise false.
        return (item.getItemId() == drawerLayout.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Empty default; category screens override it to react to a tapped grid cell.
     */
    public void itemClickOnGrid(int position) {
    }

}
