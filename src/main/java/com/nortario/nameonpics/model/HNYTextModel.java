/*
 * Holds the placement of two texts on one frame: for each text, its string, colour and font name
 * as strings, and its size and x/y position as ints.
 */
package com.nortario.nameonpics.model;

public class HNYTextModel {
    public int no_frame;
    public int x1, y1, x2, y2, textsize1, textsize2;
    public String name1, color1, font1, name2, color2, font2;

    /**
     * Parameters are in two groups of six, one for each text.
     */
    public HNYTextModel(int id, String name1, int size1, String color1, int x1, int y1, String font1, String name2, int size2,
                        String color2, int x2, int y2, String font2) {
        // The id argument is stored as no_frame, and each remaining argument goes to the field
        // with its group's 1 or 2 suffix.
        no_frame = id;

        this.name1 = name1;
        textsize1 = size1;
        this.color1 = color1;
        this.x1 = x1;
        this.y1 = y1;
        this.font1 = font1;


        this.name2 = name2;
        textsize2 = size2;
        this.color2 = color2;
        this.x2 = x2;
        this.y2 = y2;
        this.font2 = font2;


    }
}
