package com.nortario.nameonpics.model;

/**
 * Two text layers for one frame, each with its text, size, color, position and font name; no_frame
 * holds the id.
 */
public class HNYTextModel {
    public int no_frame;
    public int x1, y1, x2, y2, textsize1, textsize2;
    public String name1, color1, font1, name2, color2, font2;

    /**
     * Parameters are in two groups of six. The unsuffixed group goes to fields ending in 1 and the
     * group ending in 1 goes to fields ending in 2, so take care with the order.
     */
    public HNYTextModel(int id, String name, int size, String color, int x, int y, String font, String name1, int size1,
                        String color1, int x1, int y1, String font1) {
        no_frame = id;

        this.name1 = name;
        textsize1 = size;
        this.color1 = color;
        this.x1 = x;
        this.y1 = y;
        this.font1 = font;


        this.name2 = name1;
        textsize2 = size1;
        this.color2 = color1;
        this.x2 = x1;
        this.y2 = y1;
        this.font2 = font1;


    }
}
