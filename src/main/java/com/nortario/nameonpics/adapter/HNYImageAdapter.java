/*
 * Shows a grid of frame images from a list of FrameModel entries and reports taps back to the
 * category screen that built it. Each constructor copies the given list into the adapter's own
 * list, stores the screen as a MainActivity and works out a square cell size. onBindViewHolder
 * loads each entry's FramePath through Picasso and sends clicks to itemClickOnGrid with the row's
 * position. notifyData swaps the whole list and redraws every row.
 */
package com.nortario.nameonpics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortario.nameonpics.R;
import com.nortario.nameonpics.drawer.FifthCatThankYou;
import com.nortario.nameonpics.drawer.FirstCatLove;
import com.nortario.nameonpics.drawer.FourthCatWishes;
import com.nortario.nameonpics.drawer.MainActivity;
import com.nortario.nameonpics.drawer.SecondCatDays;
import com.nortario.nameonpics.drawer.ThirdCatEntity;
import com.nortario.nameonpics.model.FrameModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HNYImageAdapter extends RecyclerView.Adapter<HNYImageAdapter.MyViewHolder> {
    /**
     * Half the display width in pixels; on a 1080-pixel-wide screen this is 540, and height is set
     * to the same value.
     */
    int width;
    private Context mContext;
    int height;
    MainActivity categoryScreen;
    /**
     * The adapter's own list: constructors copy the caller's entries in with addAll, so later
     * edits to the passed list do not reach the adapter until notifyData is called.
     */
    ArrayList<FrameModel> photoartList = new ArrayList<FrameModel>();
    boolean check = false;
    int pos;
    private LayoutInflater mInflater;
    String[] assetThumbPaths;

    /**
     * All five constructors do the same work and differ only in the screen type, which must be
     * assignable to MainActivity for the field assignment to compile.
     */
    public HNYImageAdapter(Context c, FirstCatLove firstCatLove, ArrayList<FrameModel> photoartList) {
        this.mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        this.categoryScreen=firstCatLove;
        this.width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
        this.height = width;
    }

    public HNYImageAdapter(Context c,
                           ThirdCatEntity thirdCatEntity,
                           ArrayList<FrameModel> photoartList) {
        this.mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        this.categoryScreen=thirdCatEntity;
        this.width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
        this.height = width;
    }

    public HNYImageAdapter(Context c, FourthCatWishes fourthCatWishes, ArrayList<FrameModel> photoartList) {
        this.mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        this.categoryScreen=fourthCatWishes;
        this.width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
        this.height = width;
    }

    public HNYImageAdapter(Context c, FifthCatThankYou fifthCatThankYou, ArrayList<FrameModel> photoartList) {
        this.mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        this.categoryScreen=fifthCatThankYou;
        this.width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
        this.height = width;
    }

    public HNYImageAdapter(Context c, SecondCatDays secondCatDays, ArrayList<FrameModel> photoartList) {
        this.mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        this.categoryScreen=secondCatDays;
        this.width = mContext.getResources().getDisplayMetrics().widthPixels / 2;
        this.height = width;

    }

    @Override
    public int getItemCount() {
        return photoartList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Log.d("Path", photoartList.get(position).FramePath);

        // skipMemoryCache makes Picasso neither read from nor store into its memory cache for this
        // load, so each bind decodes the image again.
        Picasso.with(mContext).load(photoartList.get(position).FramePath).skipMemoryCache().into(holder.icon);

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; notifyData calls
                // notifyDataSetChanged, which rebinds rows so listeners hold current indices after
                // the list is replaced.
                categoryScreen.itemClickOnGrid(position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = mInflater.inflate(R.layout.img_grid_raw, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Clears and refills the adapter's own list rather than keeping the passed reference, then
     * redraws all rows; an empty list leaves an empty grid.
     */
    public void notifyData(ArrayList<FrameModel> updateframeList) {
        photoartList.clear();
        photoartList.addAll(updateframeList);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View v;
        ImageView icon;
        LinearLayout mylin;

        public MyViewHolder(View v) {
            super(v);
            this.v = v;
            // The row layout must contain views with ids ivpip_tiny and mylin; FIT_XY stretches
            // each image to fill its ImageView regardless of aspect ratio.
            icon = (ImageView) v.findViewById(R.id.ivpip_tiny);
            mylin = (LinearLayout) v.findViewById(R.id.mylin);
            icon.setAdjustViewBounds(true);
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
