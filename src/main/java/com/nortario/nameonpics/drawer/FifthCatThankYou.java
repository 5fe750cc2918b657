/*
 * Shows the thank-you category as a two-column grid of thumbnails from the app's assets, inside
 * the drawer frame that MainActivity builds. onCreate lets the parent inflate the shared layout
 * first, then binds the grid, fills frameList from the asset folder and hands that same list to
 * the adapter. A tapped cell comes back through itemClickOnGrid, which opens the photo screen for
 * that thumbnail and closes this one. Back goes to StartPip instead of the previous screen.
 */
package com.nortario.nameonpics.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.activity.HNYGreetingPhotoActivity;
import com.nortario.nameonpics.activity.StartPip;
import com.nortario.nameonpics.adapter.HNYImageAdapter;
import com.nortario.nameonpics.model.FrameModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FifthCatThankYou extends MainActivity {

    RecyclerView recyclerView;
    TextView category;
    /**
     * The adapter of this screen's grid.
     */
    public HNYImageAdapter adapter;
    ArrayList<FrameModel> frameList = new ArrayList<>();
    /**
     * Asset paths with the folder name already prefixed; its length marks how many leading entries
     * of frameList came from assets.
     */
    String[] assetThumbPaths;
    int pos = 0;
    /**
     * Starts false, so the first pause only sets it and every later pause ends the screen with
     * result code 1234.
     */
    boolean isHomePress;


    public void onCreate(Bundle savedInstanceState) {
        // Must run first: it sets the content view and action bar that bindView and init rely on.
        onCreate(savedInstanceState, R.layout.activity_all_category);
        bindView();
        init();
        addListener();
    }

    protected void bindView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    protected void init() {
        selectDrawerItem(4);
        isHome = false;
        setHeaderTitle("THANK YOU");
        getAssetPhotoArtName();
        adapter = new HNYImageAdapter(this, this, frameList);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    private void addListener() {

    }


    @Override
    public void onPause() {
        super.onPause();
        if (isHomePress) {
            setResult(1234, new Intent());
            finish();
        }
        isHomePress = true;
    }

    //Loads the thumbnails of this category from the assets folder
    void getAssetPhotoArtName() {
        try {
            assetThumbPaths = getAssets().list("thankyou_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assetThumbPaths.length; i++) {
            assetThumbPaths[i] = "thankyou_thumb/" + assetThumbPaths[i];
            frameList.add(new FrameModel("file:///android_asset/" + assetThumbPaths[i], true));
        }
    }

    public int dpToPx(int dp) {
        // Multiplies dp by screen density and rounds, e.g. 3 dp at density 1.5 gives 4.5, which
        // rounds to 5 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    @Override
    public void itemClickOnGrid(int position) {
        FrameModel item = frameList.get(position);
        File f = new File(item.FramePath);
        if (item.IsAvailable) {
            Intent it = new Intent(this, HNYGreetingPhotoActivity.class);
            // Positions below the asset count send the folder and index so the next screen can
            // load the asset; otherwise the parent directory of the frame's path is passed.
            if (position < assetThumbPaths.length) {
                it.putExtra("fromAsset", true);
                it.putExtra("position", position);
                it.putExtra("cat", "thankyou_thumb");
            } else {
                it.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            startActivity(it);
            // Finishing here keeps this grid off the back stack once a picture is picked.
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartPip.class);
        // CLEAR_TOP removes activities above an existing StartPip instead of stacking another, and
        // super is not called, so the default back handling never runs.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
