/*
 * Wraps one emoji as a displayable string, built either from a Unicode code point or from a single
 * char.
 */
package com.nortario.nameonpics.other;

/**
 * One emoji, held as the string that shows it.
 */
public class Emojicon {
    private String emoji;

    public static Emojicon fromCodePoint(int codePoint) {
        Emojicon emojicon = new Emojicon();
        // Character.toChars returns a surrogate pair for a code point above U+FFFF, so such an
        // emoji becomes a two-char string.
        emojicon.emoji = new String(Character.toChars(codePoint));
        return emojicon;
    }

    public static Emojicon fromChar(char ch) {
        Emojicon emojicon = new Emojicon();
        emojicon.emoji = Character.toString(ch);
        return emojicon;
    }

    public String getEmoji() {
        return emoji;
    }
}
