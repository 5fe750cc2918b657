/*
 * Shows the thumbnails in the entity_thumb asset folder as a two-column grid and opens the
 * greeting editor for the tapped one. onCreate binds the RecyclerView and then calls init, which
 * sets the drawer and header, fills frameList from the asset listing and attaches the adapter.
 * bindView must run before init because init uses recyclerView. itemClickOnGrid receives an index
 * into frameList and reads it in step with assetThumbPaths, whose entries getAssetPhotoArtName
 * rewrites in place.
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

public class ThirdCatEntity extends MainActivity {

    RecyclerView recyclerView;
    public HNYImageAdapter adapter;
    int pos = 0;
    String[] assetThumbPaths;
    ArrayList<FrameModel> frameList = new ArrayList<FrameModel>();
    TextView category;
    boolean isHomePress;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_all_category);

        bindView();
        init();
        addListener();
    }

    protected void bindView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    void getAssetPhotoArtName() {
        try {
            // If list() throws, assetThumbPaths stays null and the loop below throws
            // NullPointerException.
            assetThumbPaths = getAssets().list("entity_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < assetThumbPaths.length; i++) {
            assetThumbPaths[i] = "entity_thumb/" + assetThumbPaths[i];
            frameList.add(new FrameModel("file:///android_asset/" + assetThumbPaths[i], true));

        }
    }

    public int dpToPx(int dp) {
        // Multiplies dp by the screen density and rounds with Math.round, so 3 dp at density 1.5
        // gives 4.5, which rounds to 5 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    protected void init() {
        selectDrawerItem(2);
        setHeaderTitle(R.string.app_name);
        isHome = false;
        setHeaderTitle("ENTITY");

        getAssetPhotoArtName();

        // Stored in a field of this screen.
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
        // isHomePress starts false, so the first pause only sets it; every later pause returns
        // result code 1234 and finishes this screen.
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
            Intent it = new Intent(ThirdCatEntity.this, HNYGreetingPhotoActivity.class);
            // An index below the asset count sends fromAsset, the index and the asset folder name,
            // and any later index sends the parent directory of its FramePath instead.
            if (position < assetThumbPaths.length) {
                it.putExtra("fromAsset", true);
                it.putExtra("position", position);
                it.putExtra("cat", "entity_thumb");
            } else {

                it.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }


            startActivity(it);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ThirdCatEntity.this, StartPip.class);
        // CLEAR_TOP clears any activities that sit above an existing StartPip in the task instead
        // of stacking another StartPip on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
