/*
 * Lists saved creation images from file paths and handles tap, long-press and deselect actions for
 * a multi-select mode. Selection state lives in the static MyCreationActivity.selected_pos_list,
 * which this adapter and the activity both read and change. A long press adds a position and calls
 * itemLongPress; while the list is non-empty, taps add more positions instead of opening the
 * viewer; tapping a row's select button removes that position and, once nothing is left, calls
 * manageDeselect. The context passed in must be a MyCreationActivity, since those calls cast it to
 * that type.
 */
package com.nortario.nameonpics.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.activity.MyCreationActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint({"NewApi", "InflateParams"})
public class OpenMyCreationAdapter extends RecyclerView.Adapter<OpenMyCreationAdapter.MyViewHolder> {
    int pos = 0;
    private ArrayList<String> allImageList = new ArrayList<>();
    public ArrayList<String> selectImageList = new ArrayList<>();
    private Context context;
    MyCreationActivity creation;
    private LayoutInflater inflater;


    public OpenMyCreationAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // allImageList and selectImageList both refer to the caller's list, so no copy is made
        // here.
        this.allImageList = allImageList;
        selectImageList = allImageList;
        Log.d("tag","adapter this.allImageList :: " + this.allImageList.size());
        // Stable ids are the positions themselves, as getItemId returns position.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return allImageList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String path = allImageList.get(position);
        Picasso.with(context).load(new File(path)).into(holder.roundedImageView);

        holder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty selection means the tap opens the viewer; otherwise the tap extends the
                // selection, and the same position can be added more than once.
                if(MyCreationActivity.selected_pos_list.size() == 0) {
                    ((MyCreationActivity)context).creationViewerActivity(position);
                }else{
                    holder.imgbtn_select.setVisibility(View.VISIBLE);
                    MyCreationActivity.selected_pos_list.add(position);
                }
            }
        });

        holder.imgbtn_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                holder.imgbtn_select.setVisibility(View.GONE);

                // Removes every occurrence of the position; the i-- keeps the index on the element
                // that shifted into the removed slot, so duplicates added by repeated taps are all
                // cleared.
                for (int i = 0; i < MyCreationActivity.selected_pos_list.size(); i++) {
                    if (position == MyCreationActivity.selected_pos_list.get(i)) {
                        MyCreationActivity.selected_pos_list.remove(i);
                        i--;
                    }
                }

                notifyDataSetChanged();

                if(MyCreationActivity.selected_pos_list.size()==0){
                    ((MyCreationActivity)context).manageDeselect();
                }
            }
        });

        holder.roundedImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MyCreationActivity.selected_pos_list.add(position);
                holder.imgbtn_select.setVisibility(View.VISIBLE);
                ((MyCreationActivity)context).itemLongPress(position);
                return true;
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View v;
        public ImageView roundedImageView;
        public ImageButton imgbtn_select;

        public MyViewHolder(View v) {
            super(v);
            this.v = v;
            roundedImageView = (ImageView) v.findViewById(R.id.gallery_image_preview_item);
            imgbtn_select=(ImageButton)v.findViewById(R.id.imgbtn_select);

        }
    }

    public long getItemId(int position) {
        return position;
    }

    // Returning the position gives each row its own view type, so a holder is only reused for the
    // same position.
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public OpenMyCreationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.open_gallery_adapter, parent, false);

        return new MyViewHolder(itemView);
    }
}
