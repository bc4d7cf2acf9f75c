/*
 * Checks that the custom text view and button take their typeface from the fontType attribute, and
 * that each font type's typeface is one shared object.
 */
package com.auto.user.runfaster.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import com.auto.user.runfaster.R;
import com.auto.user.runfaster.views.RFButton;
import com.auto.user.runfaster.views.RFTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RFTextUtilsTest {

    @Test
    public void viewsTakeTheFaceTheirFontTypeNamesLoadedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        android.graphics.Typeface book = RFTextUtils.getGothamTypeface(RFTextUtils.FontType.GOTHAM_BOOK, context);
        android.graphics.Typeface medium = RFTextUtils.getGothamTypeface(RFTextUtils.FontType.GOTHAM_MEDIUM, context);
        // Two font types must give two different typeface objects.
        assertNotSame(book, medium);
        // assertSame proves that the view reuses the cached typeface instead of loading a new one;
        // the value 2 maps to the medium face.
        assertSame(medium, new RFTextView(context, fontType("2")).getTypeface());
        assertSame(book, new RFTextView(context, fontType("1")).getTypeface());
        assertSame(medium, new RFButton(context, fontType("2")).getTypeface());
        // A button built without attributes takes the book face, the same as the value 1.
        assertSame(book, new RFButton(context).getTypeface());
    }

    private static AttributeSet fontType(String value) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.fontType, value).build();
    }
}
