/*
 * Button that turns off automatic capitalisation and applies one of the shared Gotham typefaces,
 * chosen by its fontType attribute.
 */
package com.auto.user.runfaster.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.auto.user.runfaster.R;
import com.auto.user.runfaster.utils.RFTextUtils;

public class RFButton extends Button {

    public RFButton(Context context) {
        // The shorter constructors delegate down to the three-argument one, defaulting to the
        // platform button style so normal button theming still applies.
        this(context, null);
    }

    public RFButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public RFButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setTransformationMethod(null); // Set caps to false for button

        // This block is skipped in a layout editor preview, which then shows the default typeface.
        if (!isInEditMode()) {
            final Resources.Theme theme = context.getTheme();
            final TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.RFButton, defStyle, 0);
            // Default 0 maps to GOTHAM_BOOK.
            int fontType = a.getInt(R.styleable.RFButton_fontType, 0);
            // The TypedArray must be recycled once the attribute has been read; the font lookup
            // needs only the int.
            a.recycle();

            Typeface font = RFTextUtils.getGothamTypeface(fontType, context);
            setTypeface(font);
        }
    }

}
