/*
 * Holds app-wide static values: a default name string, a load flag and a package list.
 */
package com.nortario.nameonpics.bitmaputils;

import java.util.ArrayList;

public class Utils {
    public static String name = "Name";
    public static boolean packageisLoad = false;
    public static ArrayList<String> packArr = null;
}
