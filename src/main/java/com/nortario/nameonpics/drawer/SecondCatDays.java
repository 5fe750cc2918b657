/*
 * Shows the days category as a two-column grid of thumbnails from the days_thumb asset folder,
 * inside the drawer frame built by MainActivity. onCreate has the parent inflate the shared
 * layout, binds the grid, then init marks the drawer entry, sets the title, fills frameList and
 * attaches an adapter over that list. A tap reaches itemClickOnGrid and opens the photo screen, a
 * pause flag ends the screen from its second pause on, and Back returns to StartPip.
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

public class SecondCatDays extends MainActivity {

    RecyclerView recyclerView;
    TextView category;
    public HNYImageAdapter adapter;
    ArrayList<FrameModel> frameList = new ArrayList<>();
    /**
     * Asset paths with the folder prefix; the count tells asset positions apart from others in
     * frameList.
     */
    String[] assetThumbPaths;
    int pos = 0;
    /**
     * First pause only sets it; each pause after that sets result 1234 and finishes.
     */
    boolean isHomePress;

    public void onCreate(Bundle savedInstanceState) {
        // Must precede bindView, since the grid view exists only once this inflates the category
        // layout.
        onCreate(savedInstanceState, R.layout.activity_all_category);
        bindView();
        init();
        addListener();
    }

    protected void bindView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    //Loads the thumbnails of this category from the assets folder
    void getAssetPhotoArtName() {
        try {
            assetThumbPaths = getAssets().list("days_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assetThumbPaths.length; i++) {
            assetThumbPaths[i] = "days_thumb/" + assetThumbPaths[i];
            frameList.add(new FrameModel("file:///android_asset/" + assetThumbPaths[i], true));
        }

    }

    public int dpToPx(int dp) {
        // Density times dp, rounded, e.g. 7 dp at density 1.5 gives 10.5, which rounds to 11 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    protected void init() {
        // Index 1 checks the second drawer item and records its id, so reselecting it in the
        // drawer is ignored.
        selectDrawerItem(1);
        // This title is replaced by "DAYS" two lines on, so only the latter shows.
        setHeaderTitle(R.string.app_name);
        isHome = false;

        setHeaderTitle("DAYS");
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

    @Override
    public void itemClickOnGrid(int position) {
        FrameModel item = frameList.get(position);
        File f = new File(item.FramePath);
        if (item.IsAvailable) {
            Intent it = new Intent(this, HNYGreetingPhotoActivity.class);
            // Asset positions send folder and index; any other position sends the directory of the
            // frame's file.
            if (position < assetThumbPaths.length) {
                it.putExtra("fromAsset", true);
                it.putExtra("position", position);
                it.putExtra("cat", "days_thumb");
            } else {
                it.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            startActivity(it);
            // Finishes the grid so it is not returned to from the photo screen.
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartPip.class);
        // CLEAR_TOP reuses an existing StartPip by clearing what is above it; the default back
        // handling is skipped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
