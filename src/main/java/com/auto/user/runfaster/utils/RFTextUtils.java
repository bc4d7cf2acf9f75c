/*
 * Maps integer font codes to bundled font assets and loads each Typeface at most once, caching it
 * in a static SparseArray keyed by that code. Callers pass either a raw code, as read from a
 * layout attribute, or a FontType directly. Both paths end in getTypeFace, which checks the cache
 * before reading assets.
 */
package com.auto.user.runfaster.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class RFTextUtils {

    public enum FontType{

        /**
         * The codes are 0 and 2; no constant uses 1.
         */
        GOTHAM_BOOK(0, "fonts/gotham_book.ttf"), GOTHAM_MEDIUM(2, "fonts/gotham_medium.ttf");

        int mType;
        String mFont;

        FontType(int type, String font) {
            mType = type;
            mFont = font;
        }

        public static FontType fromType(int type) {
            // Any code that matches no constant, such as 1, falls back to this default.
            FontType fontType = GOTHAM_BOOK;

            for (FontType font : FontType.values()) {
                if (font.mType == type) {
                    fontType = font;
                    break;
                }
            }

            return fontType;
        }

        public int getType() {
            return mType;
        }
    }

    private static final SparseArray<Typeface> sTypefaces = new SparseArray<Typeface>();

    public static Typeface getGothamTypeface(int type, Context context) {
        FontType fontType = FontType.fromType(type);

        return getTypeFace(context, fontType);
    }

    public static Typeface getGothamTypeface(FontType fontType, Context context) {
        return getTypeFace(context, fontType);
    }

    private static Typeface getTypeFace(Context context, FontType fontType) {
        Typeface typeface = sTypefaces.get(fontType.mType);

        // On a cache miss the font is loaded from the app's assets by path and stored, so later
        // views share one Typeface instance per code.
        if (typeface == null) {

            typeface = Typeface.createFromAsset(context.getAssets(), fontType.mFont);
            sTypefaces.put(fontType.mType, typeface);
        }

        return typeface;
    }

    private static CharsetEncoder asciiEncoder = Charset
            .forName("US-ASCII").newEncoder();
}
