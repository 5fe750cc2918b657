package com.nortario.nameonpics.other;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.nortario.nameonpics.R;

import java.util.ArrayList;

/**
 * List adapter that shows the style names, one a row.
 */
public class StyleAdapter extends ArrayAdapter<String> {

    public StyleAdapter(Context context, ArrayList<String> styleList) {
        super(context, R.layout.text_xml, styleList);
    }
}
