/*
 * Checks what ExcelActivity puts in textView1: the content of a workbook written with jxl to
 * external storage, or a message when that file is absent.
 */
package com.auto.user.runfaster;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

@RunWith(RobolectricTestRunner.class)
public class ExcelActivityTest {

    @Test
    public void showsFirstSheetAsCommaSeparatedRows() throws Exception {
        WritableWorkbook workbook = Workbook.createWorkbook(new File(Environment.getExternalStorageDirectory(), "SGT.xlsx"));
        WritableSheet sheet = workbook.createSheet("first", 0);
        sheet.addCell(new Label(0, 0, "a"));
        sheet.addCell(new Label(1, 0, "b"));
        sheet.addCell(new Label(0, 1, "c"));
        // A second sheet with its own cell, which must not show up in the text.
        workbook.createSheet("second", 1).addCell(new Label(0, 0, "x"));
        workbook.write();
        workbook.close();
        // Each cell of the first sheet is followed by a comma and each row by a newline, so row
        // one gives a,b, and row two gives c,.
        assertEquals("a,b,\nc,\n", shown());
    }

    @Test
    public void saysNoSuchFileWithoutOne() {
        assertEquals("no such file", shown());
    }

    private static String shown() {
        // setupActivity runs create, start and resume, so the text is read after the activity has
        // loaded it.
        Activity excel = Robolectric.setupActivity(ExcelActivity.class);
        return ((TextView) excel.findViewById(R.id.textView1)).getText().toString();
    }
}
