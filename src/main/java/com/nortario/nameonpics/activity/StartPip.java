/*
 * Home screen that routes the user to image creation, saved creations, rating, the developer's
 * other apps, sharing the app and a privacy policy page. onCreate calls
 * PermissionModelUtil.checkPermission, binds the views, styles the toolbar, picks the temp file
 * path and then attaches one click listener that all five buttons share. The create and
 * my-creation buttons check permission again on every tap and do nothing when the check returns
 * false. Before opening FirstCatLove it resets the static Utils.name to "Name", a value held
 * outside this activity. Toolbar and menu titles are drawn in the typeface from Glob.
 */
package com.nortario.nameonpics.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.bitmaputils.PermissionModelUtil;
import com.nortario.nameonpics.bitmaputils.Utils;
import com.nortario.nameonpics.drawer.FirstCatLove;
import com.nortario.nameonpics.other.CustomTypefaceSpan;
import com.nortario.nameonpics.other.Glob;
import com.nortario.nameonpics.other.Util;

import java.io.File;
import java.util.ArrayList;

public class StartPip extends AppCompatActivity  implements View.OnClickListener {
    /**
     * Public static, so the path outlives this activity and is reset on every onCreate:
     * "temp_photo.jpg" on external storage when it is mounted, otherwise in the app's internal
     * files directory.
     */
    public static File mFileTemp;
    ArrayList<String> imgList;
    ImageButton ivBtnCreatePics;
    ImageButton ivBtnMore;
    ImageButton ivBtnMyCreation;
    ImageButton ivBtnRateus;
    ImageButton ivBtnShare;
    Uri selectedImageUri;
    Toolbar toolbar_home;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_bd_main);
        // The return value is ignored here; the buttons that need permission call the check again
        // when tapped.
        PermissionModelUtil.checkPermission(StartPip.this);
        bindview();
        init();
        addlistener();
    }

    private void bindview() {
        this.ivBtnMyCreation = (ImageButton) findViewById(R.id.ibtnMyCreation);
        this.ivBtnCreatePics = (ImageButton) findViewById(R.id.ibtnCreatePics);
        this.toolbar_home = (Toolbar) findViewById(R.id.toolbar_home);
        this.ivBtnShare = (ImageButton) findViewById(R.id.ivBtnShare);
        this.ivBtnRateus = (ImageButton) findViewById(R.id.ivBtnRateUs);
        this.ivBtnMore = (ImageButton) findViewById(R.id.ivBtnMore);
    }

    private void init() {
        // Setting the title first makes the toolbar create its title TextView, which the loop
        // below then restyles with the header font.
        this.toolbar_home.setTitle(R.string.name_on_pics);

        for (int i = 0; i < this.toolbar_home.getChildCount(); i++) {
            View v = this.toolbar_home.getChildAt(i);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                Glob.setHeaderFont(getApplicationContext(), t);
            }
        }

        this.toolbar_home.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(this.toolbar_home);
        // Any storage state other than mounted falls back to internal storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            mFileTemp = new File(getFilesDir(), "temp_photo.jpg");
        }
    }

    private void addlistener() {
        this.ivBtnCreatePics.setOnClickListener(this);
        this.ivBtnMyCreation.setOnClickListener(this);
        this.ivBtnShare.setOnClickListener(this);
        this.ivBtnRateus.setOnClickListener(this);
        this.ivBtnMore.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back from home opens ExitActivity and finishes this screen, so the home screen is not
        // left underneath it.
        Intent intent = new Intent(this, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_screen_menu, menu);
        // For each top-level item, any submenu items get the custom font first and then the item
        // itself; items without a submenu only have their own title restyled.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, Glob.getTypeface(this));
                }
            }
            applyFontToMenuItem(mi, Glob.getTypeface(this));
        }
        return true;
    }

    private void applyFontToMenuItem(MenuItem mi, Typeface font) {
        // The span runs from 0 to the title's length, so the whole title uses the given font.
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy item is handled here; every other item goes to the superclass, and its
        // result is returned.
        if (item.getItemId() == R.id.action_privacy_policy) {
            loadPrivacy();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtnCreatePics:
                // Without permission the tap ends here; nothing else happens apart from whatever
                // checkPermission itself does.
                if (PermissionModelUtil.checkPermission(StartPip.this)) {
                    Utils.name ="Name";
                    Intent i = new Intent(StartPip.this, FirstCatLove.class);
                    startActivity(i);
                    // The home screen finishes after starting FirstCatLove, while the my-creation
                    // branch keeps it on the back stack.
                    finish();
                    return;
                }
                return;
            case R.id.ibtnMyCreation:
                if (PermissionModelUtil.checkPermission(StartPip.this)) {
                    loadCreation();
                    return;
                }
                return;
            case R.id.ivBtnRateUs:
                loadRateUs();
                return;
            case R.id.ivBtnMore:
                loadGetMore();
                return;
            case R.id.ivBtnShare:
                loadeShare();
                return;
            default:
                return;
        }
    }

    private void loadRateUs() {
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void loadGetMore() {
        Intent intentG = new Intent(Intent.ACTION_VIEW);
        // Searches the market for every app by the publisher named in Util.DEV_ACC_NAME.
        intentG.setData(Uri.parse("market://search?q=pub:" + Util.DEV_ACC_NAME));
        try {
            startActivity(intentG);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void loadeShare() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Plain-text share with the app name and a store link built from the package name; it is
        // sent without a chooser, so the system resolves the handler.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get free  " + getString(R.string.app_name) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void loadPrivacy() {
        Intent intentR = new Intent(Intent.ACTION_VIEW);
        // Opens a fixed privacy policy page in whichever app handles VIEW for that web address.
        intentR.setData(Uri.parse("https://privacy-policy.example/document/pub"));
        startActivity(intentR);
    }

    private void loadCreation() {
        // Started without finish(), so pressing back from the creations screen returns here.
        Intent intent1 = new Intent(this, MyCreationActivity.class);
        startActivity(intent1);
    }
}
