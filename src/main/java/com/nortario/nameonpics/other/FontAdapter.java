/*
 * List adapter that shows each font's display name rendered in that font, loaded from the assets
 * fonts folder. Both lists are copied at construction and read by the same position, so fontList
 * needs at least as many entries as nameList.
 */
package com.nortario.nameonpics.other;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortario.nameonpics.R;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter {

    private LayoutInflater    inflater;
    ArrayList<String>         nameList  = new ArrayList<String>();
    ArrayList<String>         fontList  = new ArrayList<String>();
    Context                   mContext;
    Context                   appContext;

    public FontAdapter(Context context, ArrayList<String> nameList, ArrayList<String> fontList) {

        appContext = context;
        this.nameList.addAll(nameList);
        this.fontList.addAll(fontList);
        inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise text_xml is inflated without attaching it to the
        // parent, because the list attaches it.
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(R.layout.text_xml, parent, false);
        }

        ViewHolder holder = new ViewHolder();

        // Each call builds a new holder and loads the typeface from fonts/ plus the file name at
        // this position.
        holder.type = Typeface.createFromAsset(appContext.getAssets(), "fonts/" + fontList.get(position));
        holder.textview = (TextView) row.findViewById(R.id.rowTextView);

        row.setTag(holder);

        holder.textview.setTypeface(holder.type);
        holder.textview.setText(nameList.get(position));


        return row;
    }

    public class ViewHolder {
        TextView   textview;
        Typeface  type;
    }
}
