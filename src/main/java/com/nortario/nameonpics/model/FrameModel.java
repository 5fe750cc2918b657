/*
 * Pairs an image path with a boxed availability flag; a null flag throws when unboxed.
 */
package com.nortario.nameonpics.model;

public class FrameModel {
    public FrameModel(String frame, Boolean isAvailable) {
        this.FramePath = frame;
        this.IsAvailable = isAvailable;
    }


    public String FramePath;
    public Boolean IsAvailable;
}
