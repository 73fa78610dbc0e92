/*
 * Owns the SQLite file Contacts.db and its single table contacts_table, and offers insert,
 * read-all, update-by-id and delete-by-id on it. SQLiteOpenHelper calls onCreate the first time
 * the database is opened, and onUpgrade when the version passed in the constructor is higher than
 * the stored one. Every method reaches the database through getWritableDatabase. getAllData hands
 * its cursor to the caller, who must close it. The ContactList screens read that cursor by column
 * position, so the column order written in onCreate is part of what they rely on.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Contacts.db";
    public static final String TABLE_NAME = "contacts_table";
    /**
     * COL_n names the n-th column of the table, so its cursor index is n - 1. For example, COL_14,
     * District_Code, is read with getString(13).
     */
    public static final String COL_1 = "ID";
    public static final String COL_2 = "Department_Code";
    public static final String COL_3 = "Designation_Code";
    public static final String COL_4 = "Role_Code";
    public static final String COL_5 = "CuG_Mobile";
    public static final String COL_6 = "LL1";
    public static final String COL_7 = "LL2";
    public static final String COL_8 = "eMail";
    public static final String COL_9 = "TwitterHD";
    public static final String COL_10 = "FB";
    public static final String COL_11 = "Department_URL";
    public static final String COL_12 = "Address1";
    public static final String COL_13 = "Address2";
    public static final String COL_14 = "District_Code";
    public static final String COL_15 = "Taluka_Code";
    public static final String COL_16 = "Hubli_Code";
    public static final String COL_17 = "Village_Code";
    public static final String COL_18 = "Pincode";
    public static final String COL_19 = "Lat";
    public static final String COL_20 = "Long";
    public static final String COL_21 = "Landmark";

    public DataBaseHelper(Context context) {

        // Version 1, with the default cursor factory. Raising this number makes the next open run
        // onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite assigns ID on insert. Every other column is TEXT, in the order of COL_2 to
        // COL_21, and holds NULL when a null value is put.
        db.execSQL("create table " + TABLE_NAME + "(ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Department_Code TEXT,Designation_Code TEXT,Role_Code TEXT,CuG_Mobile TEXT,LL1 TEXT," +
                "LL2 TEXT,eMail TEXT,TwitterHD TEXT,FB TEXT,Department_URL TEXT,Address1 TEXT," +
                "Address2 TEXT,District_Code TEXT,Taluka_Code TEXT,Hubli_Code TEXT,Village_Code TEXT,Pincode TEXT," +
                "Lat TEXT,Long TEXT,Landmark TEXT)");

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drops and recreates the table, so every stored contact is lost whenever the version
        // rises.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);

    }

    /**
     * Takes the twenty values in column order, without the ID, which SQLite assigns.
     */
    public boolean insertdata(String department_code, String designation_code, String role_code,
                              String cug_mobile, String ll1, String ll2, String email, String twitterHD,
                              String fb, String departmentURL, String address1, String address2,
                              String district_code, String taluka_code, String hubli_code,
                              String village_code, String pincode, String lat, String longi, String land_mark
    ) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2, department_code);
        contentValues.put(COL_3, designation_code);
        contentValues.put(COL_4, role_code);
        contentValues.put(COL_5, cug_mobile);
        contentValues.put(COL_6, ll1);
        contentValues.put(COL_7, ll2);
        contentValues.put(COL_8, email);
        contentValues.put(COL_9, twitterHD);
        contentValues.put(COL_10, fb);
        contentValues.put(COL_11, departmentURL);
        contentValues.put(COL_12, address1);
        contentValues.put(COL_13, address2);
        contentValues.put(COL_14, district_code);
        contentValues.put(COL_15, taluka_code);
        contentValues.put(COL_16, hubli_code);
        contentValues.put(COL_17, village_code);
        contentValues.put(COL_18, pincode);
        contentValues.put(COL_19, lat);
        contentValues.put(COL_20, longi);
        contentValues.put(COL_21, land_mark);


        // SQLiteDatabase.insert returns the new row id, or -1 on error, and -1 becomes false.
        long result = db.insert(TABLE_NAME, null, contentValues);

        if (result == -1) return false;
        else return true;
    }

    public Cursor getAllData() {

        // A writable handle serves for reading too. The caller closes only the cursor, and the
        // helper keeps the database open.
        SQLiteDatabase db = this.getWritableDatabase();
        // SQL keywords ignore case and need no spaces around the *, so this selects every column
        // of every row in table order. With no ORDER BY, row order is left to SQLite.
        return db.rawQuery("sELECT*fROm contacts_table", null);
    }

    /**
     * Overwrites all twenty columns of the row whose ID equals id. Passing null for any value
     * stores NULL there.
     */
    public boolean updateData(String id, String department_code, String designation_code, String role_code,
                              String cug_mobile, String ll1, String ll2, String email, String twitterHD,
                              String fb, String departmentURL, String address1, String address2,
                              String district_code, String taluka_code, String hubli_code,
                              String village_code, String pincode, String lat, String longi, String land_mark) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2, department_code);
        contentValues.put(COL_3, designation_code);
        contentValues.put(COL_4, role_code);
        contentValues.put(COL_5, cug_mobile);
        contentValues.put(COL_6, ll1);
        contentValues.put(COL_7, ll2);
        contentValues.put(COL_8, email);
        contentValues.put(COL_9, twitterHD);
        contentValues.put(COL_10, fb);
        contentValues.put(COL_11, departmentURL);
        contentValues.put(COL_12, address1);
        contentValues.put(COL_13, address2);
        contentValues.put(COL_14, district_code);
        contentValues.put(COL_15, taluka_code);
        contentValues.put(COL_16, hubli_code);
        contentValues.put(COL_17, village_code);
        contentValues.put(COL_18, pincode);
        contentValues.put(COL_19, lat);
        contentValues.put(COL_20, longi);
        contentValues.put(COL_21, land_mark);

        // True only when a row has that id.
        return db.update(TABLE_NAME, contentValues, "ID = ?", new String[]{id}) > 0;


    }

    public Integer deleteData(String id) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed, which is 1 when the id exists and 0 otherwise,
        // because ID is the primary key.
        return db.delete(TABLE_NAME, "ID = ?", new String[]{id});

    }


}
