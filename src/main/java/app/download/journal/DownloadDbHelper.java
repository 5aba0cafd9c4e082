/*
 * Opens the prdownloader.db SQLite file at the version the caller passes, and creates the journal
 * table on first open.
 */
package app.download.journal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The download journal's database: table prdownloader, read and written by AppHelper kind 25.
 */
public final class DownloadDbHelper extends SQLiteOpenHelper {
    public DownloadDbHelper(Context context, int version) {
        super(context, "prdownloader.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated create leave an existing table alone; id is the primary
        // key, so one row per request id.
        db.execSQL("CREATE TABLE IF NOT EXISTS prdownloader (id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR, file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER, last_modified_at INTEGER)");
    }

    /**
     * A version change leaves the table and its rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
