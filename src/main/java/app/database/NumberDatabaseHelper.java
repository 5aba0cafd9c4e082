/*
 * Creates and fills a small SQLite lookup table from the SERIES array on first open. onCreate runs
 * only when the database file does not exist yet; onUpgrade rebuilds the table from SERIES when
 * the version passed to the constructor rises. Rows are keyed by a four-digit prefix, so one
 * lookup key covers every number that starts with it.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline number locator's database: table data4 maps the first four digits of an Indian
 * mobile number (column 0, "number") to its operator (column 1) and telecom circle (column 2).
 */
public class NumberDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Each row is inserted as (number, operator, circle); the first column is the primary key, so
     * a repeated prefix would make the insert fail and abort onCreate.
     */
    private static final String[][] SERIES = {
            {"9810", "Airtel", "Delhi"},
            {"9811", "Vodafone", "Delhi"},
            {"9818", "Airtel", "Delhi"},
            {"9868", "MTNL", "Delhi"},
            {"9820", "Vodafone", "Mumbai"},
            {"9869", "MTNL", "Mumbai"},
            {"9830", "Vodafone", "Kolkata"},
            {"9831", "Airtel", "Kolkata"},
            {"9840", "Airtel", "Chennai"},
            {"9841", "Aircel", "Chennai"},
            {"9845", "Airtel", "Karnataka"},
            {"9848", "Idea", "Andhra Pradesh"},
            {"9849", "Airtel", "Andhra Pradesh"},
            {"9850", "Idea", "Maharashtra"},
            {"9822", "Idea", "Maharashtra"},
            {"9890", "Airtel", "Maharashtra"},
            {"9825", "Vodafone", "Gujarat"},
            {"9815", "Airtel", "Punjab"},
            {"9412", "BSNL", "Uttar Pradesh (West)"},
            {"9414", "BSNL", "Rajasthan"},
            {"9415", "BSNL", "Uttar Pradesh (East)"},
            {"9416", "BSNL", "Haryana"},
            {"9417", "BSNL", "Punjab"},
            {"9418", "BSNL", "Himachal Pradesh"},
            {"9419", "BSNL", "Jammu & Kashmir"},
            {"9422", "BSNL", "Maharashtra"},
            {"9423", "BSNL", "Maharashtra"},
            {"9425", "BSNL", "Madhya Pradesh"},
            {"9426", "BSNL", "Gujarat"},
            {"9427", "BSNL", "Gujarat"},
            {"9431", "BSNL", "Bihar"},
            {"9433", "BSNL", "Kolkata"},
            {"9434", "BSNL", "West Bengal"},
            {"9435", "BSNL", "Assam"},
            {"9436", "BSNL", "North East"},
            {"9437", "BSNL", "Orissa"},
            {"9438", "BSNL", "Orissa"},
            {"9440", "BSNL", "Andhra Pradesh"},
            {"9441", "BSNL", "Andhra Pradesh"},
            {"9442", "BSNL", "Tamil Nadu"},
            {"9443", "BSNL", "Tamil Nadu"},
            {"9444", "BSNL", "Chennai"},
            {"9445", "BSNL", "Chennai"},
            {"9446", "BSNL", "Kerala"},
            {"9447", "BSNL", "Kerala"},
            {"9448", "BSNL", "Karnataka"},
            {"9449", "BSNL", "Karnataka"},
    };

    public SQLiteDatabase database;

    public NumberDatabaseHelper(Context context) {
        // Edits to SERIES reach already installed databases only if this version number is raised,
        // which makes onUpgrade run.
        super(context, "number_locator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // number is TEXT, so prefixes are compared as strings: "9810" matches, the integer 9810
        // passed as text also matches, and a prefix missing from SERIES, such as "9999", has no
        // row.
        db.execSQL("CREATE TABLE data4 (number TEXT PRIMARY KEY, operator TEXT, circle TEXT)");
        for (String[] series : SERIES) {
            // The three strings are bound to the ? placeholders, so values with spaces or '&',
            // such as "Jammu & Kashmir", need no quoting.
            db.execSQL("INSERT INTO data4 (number, operator, circle) VALUES (?, ?, ?)", series);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first means the upgrade keeps no old rows; the table is rebuilt only from
        // SERIES.
        db.execSQL("DROP TABLE IF EXISTS data4");
        onCreate(db);
    }
}
