/*
 * Shows a saved image whose path arrives in the "ImagePath" intent extra, and lets the user send
 * that file to one specific app or to a system chooser. onCreate runs bindview, init and
 * addListner in that order: init draws into the image view and addListner attaches to buttons, and
 * both need the views that bindview looks up first. Every share button goes through one onClick,
 * which builds a single send intent carrying the file as a stream plus a promotional text. It then
 * either pins that intent to one app's package or wraps it in a chooser. The back key and the
 * toolbar arrow both lead to MyCreationActivity.
 */
package com.nortario.nameonpics.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.other.Glob;

import java.io.File;

public class ShareImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Mutable ARGB_8888 copy of the decoded file, used only for display; sharing always reads the
     * file at imagePath, never this bitmap.
     */
    Bitmap bmp;
    private ImageButton iBtnFacebook;
    private ImageButton iBtnInstagram;
    private ImageButton iBtnShareMore;
    private ImageButton iBtnTwitter;
    private ImageButton iBtnWhatsapp;
    private ImageView imgFinalImg;
    /**
     * Path from the "ImagePath" extra, set in init; onClick builds the shared File from it, so it
     * must be set before any button is tapped.
     */
    String imagePath;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        bindview();
        init();
        addListner();
    }

    private void bindview() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icon_back));

        // The toolbar draws its title in a TextView child, so each TextView child gets the header
        // font from Glob.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                Glob.setHeaderFont(getApplicationContext(), t);
            }
        }

        this.imgFinalImg = (ImageView) findViewById(R.id.imgFinalImg);
        this.iBtnWhatsapp = (ImageButton) findViewById(R.id.iBtnWhatsapp);
        this.iBtnFacebook = (ImageButton) findViewById(R.id.iBtnFacebook);
        this.iBtnInstagram = (ImageButton) findViewById(R.id.iBtnInstagram);
        this.iBtnTwitter = (ImageButton) findViewById(R.id.iBtnTwitter);
        this.iBtnShareMore = (ImageButton) findViewById(R.id.iBtnShareMore);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the title is
        // cleared afterwards, leaving just the back icon.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
    }

    private void init() {
        imagePath = getIntent().getExtras().getString("ImagePath");
        // decodeFile's bitmap is copied into a mutable ARGB_8888 bitmap before it is shown.
        bmp = BitmapFactory.decodeFile(imagePath).copy(Bitmap.Config.ARGB_8888, true);
        imgFinalImg.setImageBitmap(bmp);
    }

    @Override
    public void onBackPressed() {
        // Back opens MyCreationActivity and finishes this screen instead of simply popping back to
        // whatever screen opened it.
        Intent intent = new Intent(this, MyCreationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void addListner() {
        this.iBtnWhatsapp.setOnClickListener(this);
        this.iBtnFacebook.setOnClickListener(this);
        this.iBtnInstagram.setOnClickListener(this);
        this.iBtnTwitter.setOnClickListener(this);
        this.iBtnShareMore.setOnClickListener(this);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener());
    }

    /**
     * Toolbar arrow handler: finishes this screen, then starts MyCreationActivity without the
     * extra flags that onBackPressed adds.
     */
    class NavigationClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            finish();
            startActivity(new Intent(getApplicationContext(), MyCreationActivity.class));
        }
    }

    @Override
    public void onClick(View view) {
        Uri bmpUri;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        File file = new File(imagePath);
        // On API 19 and below a plain file URI is shared; on newer versions FileProvider supplies
        // a content URI, with the authority built as the package name followed by ".provider".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            bmpUri = Uri.fromFile(file);
        } else {
            bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // The text extra is the app name, " Try it Now : " and a store link ending in this app's
        // package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Try it Now : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
        switch (view.getId()) {
            case R.id.iBtnFacebook:
                // setPackage limits the intent to one app; if that app is missing startActivity
                // throws, and the catch shows that app's "not installed" string instead.
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, R.string.facebook_doesnt_installed, Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.iBtnInstagram:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, R.string.instagram_doesnt_installed, Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.iBtnShareMore:
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.iBtnTwitter:
                try {
                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, R.string.twitter_doesnt_installed, Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.iBtnWhatsapp:
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, R.string.whatsapp_doesnt_installed, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Clicks from any other view are ignored.
                return;
        }
    }
}
