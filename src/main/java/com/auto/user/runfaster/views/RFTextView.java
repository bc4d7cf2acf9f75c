/*
 * TextView whose typeface comes from the shared Gotham cache. The typeface is chosen by the
 * fontType attribute at inflation and can be changed later through setFontType. The chosen
 * FontType is kept in a field, so getFontType can report it and updateFont can apply it again.
 */
package com.auto.user.runfaster.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.auto.user.runfaster.R;
import com.auto.user.runfaster.utils.RFTextUtils;

public class RFTextView extends TextView {

    private RFTextUtils.FontType mFontType;

    public RFTextView(Context context) {
        this(context, null);
    }
    public RFTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RFTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.RFTextView, defStyle, 0);
        // An absent or unknown value ends up as GOTHAM_BOOK.
        int fontType = a.getInt(R.styleable.RFTextView_fontType, 0);
        a.recycle();

        // The font type is resolved even in edit mode, so getFontType returns a value there
        // although updateFont skips applying it.
        mFontType = RFTextUtils.FontType.fromType(fontType);

        updateFont();
    }

    public RFTextUtils.FontType getFontType() {
        return mFontType;
    }

    /**
     * fontType must not be null, because the typeface lookup reads its code. The new typeface is
     * applied immediately.
     */
    public void setFontType(RFTextUtils.FontType fontType) {
        mFontType = fontType;
        updateFont();
    }

    private void updateFont() {

        if (!isInEditMode()) {
            Typeface font = RFTextUtils.getGothamTypeface(mFontType, getContext());
            setTypeface(font);

        }
    }
}
