/*
 * Shows the love category as a two-column grid of asset thumbnails inside the drawer frame from
 * MainActivity, and turns a tap into a launch of the photo screen. onCreate lets the parent build
 * the shared layout, then binds the grid, loads frameList from the love_thumb folder, attaches the
 * adapter and gives it a grid layout. Unlike the other category screens it keeps no pause flag, so
 * pausing never finishes it. Back goes to StartPip.
 */
package com.nortario.nameonpics.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.activity.HNYGreetingPhotoActivity;
import com.nortario.nameonpics.activity.StartPip;
import com.nortario.nameonpics.adapter.HNYImageAdapter;
import com.nortario.nameonpics.model.FrameModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FirstCatLove extends MainActivity {

    RecyclerView recyclerView;
    TextView category;
    public HNYImageAdapter adapter;
    ArrayList<FrameModel> frameList = new ArrayList<>();
    /**
     * Prefixed asset paths; their count separates asset entries of frameList from any others when
     * a cell is tapped.
     */
    String[] assetThumbPaths;
    int pos = 0;


    public void onCreate(Bundle savedInstanceState) {
        // Has to come before bindview, since the recycler view exists only after the parent
        // inflates the category layout into its container.
        onCreate(savedInstanceState, R.layout.activity_all_category);

        bindview();
        init();
        addlistener();
    }

    private void bindview() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    private void addlistener() {
    }

    void getAssetPhotoArtName() {
        try {
            assetThumbPaths = getAssets().list("love_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assetThumbPaths.length; i++) {
            assetThumbPaths[i] = "love_thumb/" + assetThumbPaths[i];
            frameList.add(new FrameModel("file:///android_asset/" + assetThumbPaths[i], true));
        }
    }

    public int dpToPx(int dp) {
        // Density times dp, rounded, e.g. 8 dp at density 2.0 gives 16 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    protected void init() {
        // Index 0 checks the first drawer item and records its id, so picking it again from the
        // drawer is ignored.
        selectDrawerItem(0);
        isHome = false;
        setHeaderTitle("LOVE");
        getAssetPhotoArtName();
        adapter = new HNYImageAdapter(this, this, frameList);
        recyclerView.setAdapter(adapter);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Passes the already filled list to the adapter once more after setup.
        adapter.notifyData(frameList);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartPip.class);
        // CLEAR_TOP with finish sends the user to StartPip rather than to whatever opened this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    public void itemClickOnGrid(int position) {
        FrameModel item = frameList.get(position);
        File f = new File(item.FramePath);
        if (item.IsAvailable) {
            Intent it = new Intent(this, HNYGreetingPhotoActivity.class);
            // An index below the asset count means a bundled asset, sent by folder and index;
            // otherwise the parent directory of its path is passed.
            if (position < assetThumbPaths.length) {
                it.putExtra("fromAsset", true);
                it.putExtra("position", position);
                it.putExtra("cat", "love_thumb");
                Log.d("Check", "if");
            } else {
                Log.d("Check", "else");
                it.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            startActivity(it);
            // Closing this screen means returning from the photo screen does not land back on this
            // grid.
            finish();

        }

    }
}
