/*
 * Reads the first sheet of a spreadsheet file on external storage with the jxl library and shows
 * its cells as text. The arrays field is filled by read() while the activity object is being
 * constructed, before onCreate runs. onCreate then joins the cells into strHyouji, one line per
 * row with a comma after each value. If read() returned null, it shows 'no such file' instead.
 */
package com.auto.user.runfaster;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;

public class ExcelActivity extends Activity{
    /**
     * Built from the static external-storage path, so it can be used in field initializers before
     * the activity has a context.
     */
    String dbStr=Environment.getExternalStorageDirectory() + "/SGT.xlsx";

    Context context;
    String yourFilePath;

File file;

    String strHyouji = "";
    /**
     * Runs during construction, before onCreate, so read() can rely only on fields initialized
     * above it, such as dbStr.
     */
    String[][] arrays = read();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is only available once the activity is attached.
        context=getApplicationContext();
        yourFilePath = context.getFilesDir() + "/SGT.xlsx";
        file = new File(yourFilePath);
        setContentView(R.layout.activity_excel);


        System.out.println("********file*******"+file);
        System.out.println("********filedirectory*******"+context.getFilesDir());
        if (arrays == null)
        {
            strHyouji = "no such file";
        }
        else
        {
            // Example: rows [a, b] and [c] give "a,b,\nc,\n". An empty sheet yields an empty
            // non-null array, so the text stays blank rather than showing 'no such file'.
            for (String[] array : arrays) {
                for (String v : array) {
                    strHyouji = strHyouji + v + ",";

                }
                strHyouji = strHyouji + "\n";
            }
        }


        TextView textSetting = (TextView)findViewById(R.id.textView1);
        textSetting.setText(strHyouji);

    }

    // Reads the first sheet of the workbook; returns null and appends the error text on failure.
    public String[][] read()
    {
        String[][] ss 	 = null;
        Workbook workbook = null;

        try
        {
            WorkbookSettings ws = new WorkbookSettings();
            // Stops jxl from requesting garbage collection while it reads the workbook.
            ws.setGCDisabled(true);
            workbook = Workbook.getWorkbook(new File(dbStr),ws);

            Sheet sheet = workbook.getSheet(0);

            int rowCount = sheet.getRows();
            // A sheet with zero rows gives a zero-length array, not null.
            ss = new String[rowCount][];

            for (int i=0; i < rowCount; i++)
            {
                Cell[] row = sheet.getRow(i);
                // Each row array is sized to that row's own cell count, so the result is jagged
                // when rows differ in length.
                ss[i]  = new String[row.length];
                for (int j=0; j < row.length; j++)
                {
                    ss[i][j] = row[j].getContents();
                }
            }
        }
        catch (BiffException e)
        {
            strHyouji = strHyouji + e.toString();
            ss = null;
        }
        catch (IOException e)
        {
            strHyouji = strHyouji + e.toString();
            ss = null;
        }
        catch (Exception e)
        {
            strHyouji = strHyouji + e.toString();
            ss = null;
        }
        finally {
            // Runs on success and on failure; workbook is null only when getWorkbook itself threw.
            if(workbook != null) workbook.close();
        }
        return ss;
    }
}
