/*
 * Checks RFDataBase's local SQLite tables through its own add, get and delete methods, and reads
 * rows back with raw queries where no getter is used. Each test builds a new RFDataBase on the
 * Robolectric application.
 */
package com.auto.user.runfaster.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.auto.user.runfaster.model.ActivityModel;
import com.auto.user.runfaster.model.LogWeightModel;
import com.auto.user.runfaster.model.UserInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RFDataBaseTest {
    private RFDataBase db;

    @Before
    public void setUp() {
        db = new RFDataBase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void activitiesComeBackWithTheirValuesAndSelection() {
        db.addActivity(new ActivityModel(0, "Run", 7, "km", "2026-12-01", true));
        db.addActivity(new ActivityModel(0, "Walk", 8, "mi", "2026-12-02", false));
        // Rows come back in insertion order, with the selection flags true and false preserved.
        List<ActivityModel> all = db.getAllActivity();
        assertEquals(2, all.size());
        ActivityModel run = all.get(0);
        assertEquals("Run|7|km|2026-12-01|true",
                run.getName() + "|" + run.getIcon() + "|" + run.getUnit() + "|" + run.getLogEntryDate() + "|" + run.isSelected());
        assertEquals("Walk|false", all.get(1).getName() + "|" + all.get(1).isSelected());
        // Removes every activity, after which the getter returns an empty list rather than null.
        db.deleteAllActivity();
        assertEquals(0, db.getAllActivity().size());
    }

    @Test
    public void singleDeletesRemoveOnlyThatRow() {
        SQLiteDatabase sql = db.getWritableDatabase();
        // Log rows are written with plain SQL, with fixed logIds for the delete to target.
        sql.execSQL("insert into Log(logId, activityName) values (1, 'a'), (2, 'b')");
        db.addLogWeight(new LogWeightModel("d1", "70", "kg"));
        db.addLogWeight(new LogWeightModel("d2", "71", "kg"));
        // deleteSingleActivity takes a logId as text and removes that row from Log, not from
        // Activity.
        db.deleteSingleActivity("1");
        // Removing id 2 must leave only the weight entry saved first.
        db.deleteSingleWeight("2");
        assertEquals("2", column("select logId from Log"));
        assertEquals("d1 70 kg", column("select weightLogDate || ' ' || weightLogWeight || ' ' || weightLogUnit from WeightLog"));
        db.deleteAllLogWeight();
        // column gives an empty string when there are no rows.
        assertEquals("", column("select * from WeightLog"));
    }

    @Test
    public void clearDatabaseKeepsOnlyUsers() {
        db.adduser(new UserInfoModel("Ann", "a@b.c", "pw", "km", "f", "60", "2000-01-01"));
        db.addActivity(new ActivityModel(0, "Run", 7, "km", "d", true));
        db.getWritableDatabase().execSQL("insert into Log(activityName) values ('a')");
        db.addLogWeight(new LogWeightModel("d1", "70", "kg"));
        // Clears the activity, log and weight rows but not the user row.
        db.clearDatabase();
        assertEquals("Ann a@b.c km f 60 2000-01-01", column("select name || ' ' || email || ' '"
                + " || distance_unit || ' ' || gender || ' ' || weight || ' ' || dob from User_Personal_Info"));
        String password = column("select password from User_Personal_Info");
        // The stored password must be neither empty nor contain the text it was given.
        assertFalse(password.isEmpty() || password.contains("pw"));
        // The concatenation of the three results is empty only if all three tables are empty.
        assertEquals("", column("select * from Activity") + column("select * from Log") + column("select * from WeightLog"));
    }

    /** The first column of every row, joined by commas. */
    private String column(String query) {
        Cursor cursor = db.getWritableDatabase().rawQuery(query, null);
        StringBuilder column = new StringBuilder();
        while (cursor.moveToNext()) {
            // A comma goes before every value except the first.
            column.append(column.length() > 0 ? "," : "").append(cursor.getString(0));
        }
        cursor.close();
        return column.toString();
    }
}
