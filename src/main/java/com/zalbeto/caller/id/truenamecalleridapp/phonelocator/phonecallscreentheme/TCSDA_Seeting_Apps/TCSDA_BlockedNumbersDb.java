/*
 * SQLite helper over one table of names and numbers. add inserts a row and writes the new id into
 * the item, getAll reads every row ordered by _id, and isBlocked loads all rows and compares each
 * number in Java rather than in SQL. The database opens lazily on the first getWritableDatabase or
 * getReadableDatabase call.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;

import app.model.BlockedItem;

/**
 * The blocked numbers: table Contacts (_id, name, number). The add screen writes through it and the
 * call-block list reads and deletes through it.
 */
public final class TCSDA_BlockedNumbersDb extends SQLiteOpenHelper {

    public TCSDA_BlockedNumbersDb(Context context) {
        // Version 1 with an empty onUpgrade; onCreate runs only when the database file does not
        // exist yet.
        super(context, "BlockedContacts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the item and gives it its new row id. */
    public void add(BlockedItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.name);
        values.put("number", item.number);
        // insert returns -1 on failure, which then becomes the item's id; the long row id is
        // narrowed to int.
        item.id = (int) getWritableDatabase().insert("Contacts", null, values);
    }

    /** Every stored item, oldest first. */
    public ArrayList<BlockedItem> getAll() {
        ArrayList<BlockedItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("Contacts",
                new String[]{"_id", "name", "number"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                items.add(new BlockedItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }

    /** Whether the number is on the list, compared as phone numbers compare ("+91 98123 45670" is 9812345670). */
    public boolean isBlocked(String number) {
        ArrayList<BlockedItem> items = getAll();
        // The helper is closed once the rows are in memory; a later call on it opens the database
        // again.
        close();
        for (BlockedItem item : items) {
            // An empty list or no match gives false; the first match ends the scan.
            if (PhoneNumberUtils.compare(number, item.number)) {
                return true;
            }
        }
        return false;
    }
}
