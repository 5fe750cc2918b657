/*
 * Wraps one text layout, held in field frame_0 and reached through getTextModel and setTextModel.
 */
package com.nortario.nameonpics.model;

public class HNYModelWrap {
    public HNYTextModel frame_0;

    public HNYTextModel getTextModel() {
        return frame_0;
    }

    public void setTextModel(HNYTextModel obj) {
        this.frame_0 = obj;
    }
}
