/*
 * Callback that records an emoji as recently used, given a Context.
 */
package com.nortario.nameonpics.other;

import android.content.Context;

public interface EmojiconRecents {
    public void addRecentEmoji(Context context, Emojicon emojicon);
}
