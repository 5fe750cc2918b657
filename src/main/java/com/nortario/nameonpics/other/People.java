package com.nortario.nameonpics.other;

/**
 * Emoji set of faces, the default page when no other set is given.
 */
public class People {
    /**
     * The emoticon block, U+1F600 to U+1F64F, in code point order.
     */
    public static final Emojicon[] DATA = new Emojicon[0x50];

    static {
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = Emojicon.fromCodePoint(0x1F600 + i);
        }
    }
}
