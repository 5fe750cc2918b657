/*
 * Shows the wishes category as a two-column grid of thumbnails from the wishes_thumb asset folder,
 * inside the drawer frame MainActivity builds. onCreate lets the parent inflate the shared layout,
 * then binds the grid and runs init, which marks the drawer entry, sets the title and loads
 * frameList before creating the adapter over it. Taps arrive in itemClickOnGrid and open the photo
 * screen. A pause flag finishes the screen from its second pause on, and Back leads to StartPip.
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

public class FourthCatWishes extends MainActivity {

    RecyclerView recyclerView;
    TextView category;
    public HNYImageAdapter adapter;
    ArrayList<FrameModel> frameList = new ArrayList<>();
    /**
     * Folder-prefixed asset paths; the array length splits asset positions from any others in
     * frameList.
     */
    String[] assetThumbPaths;
    int pos = 0;
    /**
     * False until the first pause, so only the second and later pauses finish the screen with
     * result 1234.
     */
    boolean isHomePress;

    public void onCreate(Bundle savedInstanceState) {
        // Runs before bindView because the recycler view lives in the layout this call inflates.
        onCreate(savedInstanceState, R.layout.activity_all_category);
        bindView();
        init();
        addListener();
    }

    protected void bindView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    protected void init() {
        // Index 3 checks the fourth drawer item and stores its id as lastPos, so choosing it again
        // in the drawer does nothing.
        selectDrawerItem(3);
        isHome = false;
        setHeaderTitle("WISHES");
        getAssetPhotoArtName();

        // Created after the assets are listed, so it starts with every thumbnail.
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
            assetThumbPaths = getAssets().list("wishes_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assetThumbPaths.length; i++) {
            assetThumbPaths[i] = "wishes_thumb/" + assetThumbPaths[i];
            frameList.add(new FrameModel("file:///android_asset/" + assetThumbPaths[i], true));
        }

    }

    public int dpToPx(int dp) {
        // Rounds dp times density, e.g. 5 dp at density 3.0 gives 15 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void itemClickOnGrid(int position) {
        FrameModel item = frameList.get(position);
        File f = new File(item.FramePath);
        if (item.IsAvailable) {
            Intent it = new Intent(this, HNYGreetingPhotoActivity.class);
            // Asset positions pass folder and index; other positions pass the directory holding
            // the frame's file.
            if (position < assetThumbPaths.length) {
                it.putExtra("fromAsset", true);
                it.putExtra("position", position);
                it.putExtra("cat", "wishes_thumb");
            } else {
                it.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            startActivity(it);
            // Closes the grid once the photo screen is started.
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartPip.class);
        // Clears activities above StartPip and skips the default back handling.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


}
