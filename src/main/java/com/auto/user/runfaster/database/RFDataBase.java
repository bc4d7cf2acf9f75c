/*
 * Local SQLite store for activities, activity logs, weight logs and user profiles, opened through
 * SQLiteOpenHelper. onCreate builds the four tables from the column constants, and onUpgrade drops
 * and rebuilds them. Write methods each open the writable database, run one insert or delete, and
 * close it; getAllActivity reads Activity rows back into ActivityModel objects by column position.
 * User passwords pass through hashPassword before they are stored.
 */
package com.auto.user.runfaster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.auto.user.runfaster.model.ActivityModel;
import com.auto.user.runfaster.model.LogWeightModel;
import com.auto.user.runfaster.model.UserInfoModel;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class RFDataBase extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on existing installs, which drops every table and so
     * erases all stored rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "RFDataBase";
    private static final String TABLE_Activity = "Activity";
    private static final String TABLE_Log = "Log";
    private static final String TABLE_WeightLog = "WeightLog";

    //Activity Table
    private static final String KEY_ID = "id";
    /**
     * KEY_NAME, NAME and USER_NAME all resolve to the column "name"; the Activity and Log tables
     * use NAME, the user table uses USER_NAME.
     */
    private static final String KEY_NAME = "name";
    private static final String NAME = "name";
    private static final String KEY_ICON = "icon";
    private static final String KEY_UNIT = "unit";
    private static final String KEY_LOG_ENTRY_DATE = "logEntryDate";
    private static final String KEY_IS_SELECTED = "isSelected";

    //Log Table
    private static final String LOG_ID = "logId";
    private static final String ACTIVITY_ID = "activityId";
    private static final String ACTIVITY_NAME = "activityName";
    private static final String ACTIVITY_ICON = "activityIcon";
    private static final String START_TIME = "startTime";
    private static final String END_TIME = "endTime";
    private static final String DURATION = "duration";
    private static final String DISTANCE = "distance";
    private static final String CALORIES = "calories";
    private static final String NOTES = "notes";
    private static final String BPM_RATE = "bpmRate";
    private static final String STEPS = "steps";
    private static final String WORKOUT = "workout";
    private static final String IMAGE_PATH = "imagePath";

    //WeightLog Table
    private static final String WEIGHT_LOG_ID = "weightLogId";
    private static final String WEIGHT_LOG_DATE = "weightLogDate";
    private static final String WEIGHT_LOG_WEIGHT = "weightLogWeight";
    private static final String WEIGHT_LOG_UNIT = "weightLogUnit";



    private static final String USER_PERSONAL_INFO = "User_Personal_Info";
    private static final String U_ID = "uid";
    private static final String USER_NAME = "name";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String USER_DISTANCE_UNIT = "distance_unit";
    private static final String USER_GENDER = "gender";
    private static final String USER_WEIGHT = "weight";
    private static final String USER_DOB = "dob";



    public RFDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indices used in getAllActivity: 0 id, 1 name, 2 icon,
        // 3 unit, 4 logEntryDate, 5 isSelected. Inserting or reordering a column means changing
        // those indices too.
        String CREATE_ACTIVITY_TABLE =    "CREATE TABLE " + TABLE_Activity + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + NAME + " TEXT,"
                + KEY_ICON + " INTEGER,"
                + KEY_UNIT + " TEXT,"
                + KEY_LOG_ENTRY_DATE + " TEXT,"
                + KEY_IS_SELECTED + " TEXT)";


        // Log holds both activityName and a trailing name column; an INTEGER PRIMARY KEY column
        // aliases the rowid, so SQLite assigns logId when an insert leaves it out.
        String CREATE_LOG_TABLE =    "CREATE TABLE " + TABLE_Log + "("
                + LOG_ID + " INTEGER PRIMARY KEY,"
                + ACTIVITY_ID + " INTEGER,"
                + ACTIVITY_NAME + " TEXT,"
                + ACTIVITY_ICON + " INTEGER,"
                + START_TIME + " TEXT,"
                + END_TIME + " TEXT,"
                + DURATION + " TEXT,"
                + DISTANCE + " TEXT,"
                + CALORIES + " TEXT,"
                + NOTES + " TEXT,"
                + BPM_RATE + " TEXT,"
                + STEPS + " TEXT,"
                + WORKOUT + " TEXT,"
                + IMAGE_PATH+ " TEXT,"
                + NAME+ " TEXT)";

        String CREATE_WEIGHT_LOG_TABLE =    "CREATE TABLE " + TABLE_WeightLog + "("
                + WEIGHT_LOG_ID + " INTEGER PRIMARY KEY, "
                + WEIGHT_LOG_DATE + " TEXT, "
                + WEIGHT_LOG_WEIGHT + " TEXT, "
                + WEIGHT_LOG_UNIT + " TEXT)";

        // AUTOINCREMENT keeps uid values from being reused after deletions, unlike the plain
        // INTEGER PRIMARY KEY tables, which may reuse the largest freed id.
        String USER_PERSONAL_INFO_TABLE =    " CREATE TABLE " + USER_PERSONAL_INFO + "("
                + U_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + USER_NAME + " TEXT, "
                + EMAIL + " TEXT, " + PASSWORD + " TEXT, " + USER_DISTANCE_UNIT + " TEXT, "
                + USER_GENDER + " TEXT, " + USER_WEIGHT + " TEXT, " + USER_DOB + " TEXT )";

        // These statements have no IF NOT EXISTS; that holds because onCreate runs only on a new
        // database or from onUpgrade after every table was dropped.
        db.execSQL(CREATE_ACTIVITY_TABLE);
        db.execSQL(CREATE_LOG_TABLE);
        db.execSQL(CREATE_WEIGHT_LOG_TABLE);
        db.execSQL(USER_PERSONAL_INFO_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table, user profiles included, is dropped before recreating; no data carries
        // across a version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Activity);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Log);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WeightLog);
        db.execSQL("DROP TABLE IF EXISTS " + USER_PERSONAL_INFO);
        onCreate(db);
    }

    public void addActivity(ActivityModel activityList) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // id is left out so SQLite assigns it; isSelected is stored as the text "true" or "false"
        // via String.valueOf.
        values.put(NAME, activityList.getName());
        values.put(KEY_ICON, activityList.getIcon());
        values.put(KEY_UNIT, activityList.getUnit());
        values.put(KEY_LOG_ENTRY_DATE, activityList.getLogEntryDate());
        values.put(KEY_IS_SELECTED, String.valueOf(activityList.isSelected()));

        db.insert(TABLE_Activity, null, values);

        values.clear();
        db.close();
    }

    public List<ActivityModel> getAllActivity() {
        List<ActivityModel> activityList = new ArrayList<ActivityModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_Activity;
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // getString on an INTEGER column returns the number as text, which parseInt turns
                // back; a NULL icon makes parseInt throw NumberFormatException.
                // Boolean.parseBoolean gives true only for "true" ignoring case, so NULL or any
                // other text reads as false.
                ActivityModel activity = new ActivityModel(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), cursor.getString(3), cursor.getString(4),Boolean.parseBoolean(cursor.getString(5))  );
                // Adding activity to list
                activityList.add(activity);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return activity list
        return activityList;
    }

    public void deleteAllActivity() {
        String query = "delete from " + TABLE_Activity;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
        db.close();
    }

    /**
     * Removes the one Log row whose logId equals id; the id is bound as a parameter rather than
     * spliced into the SQL text, and an id with no match deletes nothing.
     */
    public void deleteSingleActivity(String id){
        String query = "delete from " + TABLE_Log + " where "  + LOG_ID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{id});
        db.close();
    }

    /**
     * Same pattern on WeightLog matched by weightLogId; an unknown id deletes nothing.
     */
    public void deleteSingleWeight(String id){
        String query = "delete from " + TABLE_WeightLog + " where "  + WEIGHT_LOG_ID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{id});
        db.close();
    }

    public void adduser(UserInfoModel userInfo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(USER_NAME, userInfo.getname());
        values.put(EMAIL, userInfo.getemail());
        // Only the hashPassword result goes in the column, never the plaintext. A null password
        // makes toCharArray() throw NullPointerException before the insert.
        values.put(PASSWORD, hashPassword(userInfo.getpassword()));
        values.put(USER_DISTANCE_UNIT, userInfo.getdistance_unit());
        values.put(USER_GENDER, userInfo.getgender());
        values.put(USER_WEIGHT, userInfo.getweight());
        values.put(USER_DOB, userInfo.getdob());

        db.insert(USER_PERSONAL_INFO, null, values);

        values.clear();
        db.close();
    }

    /**
     * The password is kept only as a salted PBKDF2 hash, stored as "salt:hash" in Base64.
     */
    private static String hashPassword(String password) {
        try {
            // A fresh 16-byte random salt per call means hashing the same password twice gives
            // different stored strings, so checking a login needs the salt read back from the
            // stored value.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit (32-byte) output.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // Base64 without line breaks: 16 salt bytes give 24 characters and 32 hash bytes give
            // 44, so each stored value is 24 + 1 + 44 = 69 characters.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Raised if the algorithm or key spec is rejected; wrapping it unchecked makes adduser
            // abort before its insert.
            throw new IllegalStateException(e);
        }
    }

    public void deleteAllLog() {
        String query = "delete from " + TABLE_Log;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
        db.close();
    }

    public void addLogWeight(LogWeightModel logWeightList) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // weightLogId is omitted so SQLite assigns it.
        values.put(WEIGHT_LOG_DATE, logWeightList.getWeightLogDate());
        values.put(WEIGHT_LOG_WEIGHT, logWeightList.getWeightLogWeight());
        values.put(WEIGHT_LOG_UNIT, logWeightList.getWeightLogUnit());

        db.insert(TABLE_WeightLog, null, values);

        values.clear();
        db.close();
    }

    public void deleteAllLogWeight() {
        String query = "delete from " + TABLE_WeightLog;
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
        db.close();
    }

    /**
     * Three separate deletes, each opening and closing the database, not one transaction; the
     * User_Personal_Info table is left untouched.
     */
    public void clearDatabase() {
        deleteAllActivity();
        deleteAllLog();
        deleteAllLogWeight();
    }
}
