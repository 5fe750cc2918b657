package com.nortario.nameonpics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.adapter.OpenMyCreationAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the JPEGs that the editor saved in the app-named folder on external storage, two to a
 * row. A tap opens the card in ShareImageActivity; a long press starts selection mode, in which the
 * delete button removes the selected files. Back goes to StartPip.
 */
public class MyCreationActivity extends AppCompatActivity {
    /**
     * Positions of the selected cells; empty outside selection mode. OpenMyCreationAdapter fills it.
     */
    public static ArrayList<Integer> selected_pos_list = new ArrayList<>();
    ArrayList<String> imageList = new ArrayList<>();
    private RecyclerView rvCreations;
    private Button btnDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        rvCreations = (RecyclerView) findViewById(R.id.rvCreations);
        btnDelete = (Button) findViewById(R.id.btnDelete);
        rvCreations.setLayoutManager(new GridLayoutManager(this, 2));
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position may stand in the list more than once; deleting its file again does
                // nothing.
                for (int position : selected_pos_list) {
                    new File(imageList.get(position)).delete();
                }
                loadCreations();
            }
        });
        loadCreations();
    }

    /**
     * Lists the folder anew, in name order, which is the order the cards were saved in, and ends
     * selection mode.
     */
    private void loadCreations() {
        selected_pos_list.clear();
        btnDelete.setVisibility(View.GONE);
        imageList = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".jpg")) {
                    imageList.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(imageList);
        rvCreations.setAdapter(new OpenMyCreationAdapter(this, imageList));
    }

    public void creationViewerActivity(int position) {
        Intent intent = new Intent(this, ShareImageActivity.class);
        intent.putExtra("ImagePath", imageList.get(position));
        startActivity(intent);
    }

    public void itemLongPress(int position) {
        btnDelete.setVisibility(View.VISIBLE);
    }

    public void manageDeselect() {
        btnDelete.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartPip.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
