/*
 * Builds the picker panel inside an emoji popup: it inflates emojicon_grid, stores its font list,
 * style list and colour image in static Util fields, and fills the two lists with adapters. Taps
 * on the lists and on emoji are forwarded to listeners held on the EmojiconsPopup. Those listeners
 * are checked for null at each tap, so they can be set on the popup after this constructor runs.
 * The Util fields are assigned first because every later step reaches the lists through them.
 */
package com.nortario.nameonpics.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.nortario.nameonpics.R;

import java.util.ArrayList;
import java.util.Arrays;

public class EmojiconGridView {

    public View           rootView;
    Emojicon[] mData;
    EmojiconRecents mRecents;
    EmojiconsPopup mEmojiconPopup;
    public static int red, blue, green;
    FontAdapter    adapter;
    StyleAdapter   sadapter;
    ImageView      img;
    public static ImageView imgcolor;
    Bitmap                  bitmap;
    Context                 appContext;
    float                   downx = 0, downy = 0, upx = 0, upy = 0;

    @SuppressLint("InflateParams")
    public EmojiconGridView(final Context context, final Emojicon[] emojis,
            final EmojiconRecents recents, final EmojiconsPopup emojiconPopup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mEmojiconPopup = emojiconPopup;
        appContext = context;
        bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.nko_colormap);

        rootView = inflater.inflate(R.layout.emojicon_grid, null);
        setRecents(recents);

        Util.gridview = (ListView) rootView.findViewById(R.id.Emoji_GridView);
        Util.styleview = (ListView) rootView.findViewById(R.id.Style_GridView);
        Util.color_img = (ImageView) rootView.findViewById(R.id.colorpick);


        // A null emoji array falls back to People.DATA. Otherwise the array is copied, because
        // toArray fills the new array of equal length.
        if (emojis == null) {
            mData = People.DATA;
        } else {
            mData = Arrays.asList(emojis).toArray(new Emojicon[emojis.length]);
        }

        // font and fontName are parallel arrays: index 0 shows Bebas and loads BEBAS.TTF. Vag
        // Round appears at indices 4 and 11, and both map to vag_round.ttf.
        String[] font = {"Bebas", "Black Jack", "Hobo", "Joke Wood", "Vag Round", "Gothic", "Hero", "King Things",
                "Lato", "Leckerli One", "Roboto Regular", "Vag Round", "Vivaldii"};
        String[] fontName = {"BEBAS.TTF", "black_jack.ttf", "font373.ttf", "font75.ttf", "vag_round.ttf", "GOTHICB.TTF",
                "Hero.otf", "Kingthings_Calligraphica.ttf", "Lato-Reg.ttf", "LeckerliOne-Regular.ttf",
                "Roboto-Regular_0.ttf", "vag_round.ttf", "VIVALDII.TTF"};
        // This order sets the index passed to OnStyleClickedListener: 0 is Bold, 1 is Italic and 2
        // is Bold-Italic.
        String[] style = {"Bold", "Italic", "Bold-Italic"};

        ArrayList<String> fontList = new ArrayList<String>();
        ArrayList<String> nameList = new ArrayList<String>();
        ArrayList<String> styleList = new ArrayList<String>();


        fontList.addAll(Arrays.asList(fontName));
        nameList.addAll(Arrays.asList(font));
        styleList.addAll(Arrays.asList(style));

        adapter = new FontAdapter(context, nameList, fontList);
        sadapter = new StyleAdapter(context, styleList);

        Util.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (mEmojiconPopup.onFontClickedListener != null) {
                    // The font file name is passed on, not the display name, so a tap on row 1
                    // sends black_jack.ttf.
                    mEmojiconPopup.onFontClickedListener.onFontClicked(fontList.get(position));
                }
            }
        });

        Util.styleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (mEmojiconPopup.onStyleClickedListener != null) {
                    mEmojiconPopup.onStyleClickedListener.onStyleClicked(position);
                }
            }
        });

        EmojiAdapter emojiAdapter = new EmojiAdapter(rootView.getContext(), mData);
        OnEmojiconClickedListener listenner = new OnEmojiconClickedListener() {
            public void onEmojiconClicked(Emojicon emojicon) {
                // An emoji tap notifies the popup's listener and then records the emoji in recents
                // when a recents store was supplied.
                if (mEmojiconPopup.onEmojiconClickedListener != null) {
                    mEmojiconPopup.onEmojiconClickedListener.onEmojiconClicked(emojicon);
                }
                if (mRecents != null) {
                    mRecents.addRecentEmoji(rootView.getContext(), emojicon);
                }
            }
        };

        emojiAdapter.setEmojiClickListener(listenner);

        Util.gridview.setAdapter(adapter);
        Util.styleview.setAdapter(sadapter);


    }

    private void setRecents(EmojiconRecents recents) {
        mRecents = recents;
    }


    public interface OnEmojiconClickedListener {

        void onEmojiconClicked(Emojicon emojicon);
    }

    public interface OnClick {

        void onclick(String filepath);
    }

    public interface OnFontClickedListener {

        void onFontClicked(String fontName);
    }

    public interface OnStyleClickedListener {

        /**
         * pos is the tapped row of the style list.
         */
        void onStyleClicked(int pos);
    }

}
