/*
 * Opens the records database at version 1 and creates its one table; the key column is the primary
 * key, so each key appears at most once.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the database of kept records: one table of keys.
 */
class DbOpenHelper(context: Context?) : SQLiteOpenHelper(context, NAME, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // IF NOT EXISTS skips an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE ($COLUMN_KEY TEXT PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val NAME = "records.db"
        const val TABLE = "record"
        const val COLUMN_KEY = "key"
    }
}
