package app.tasks

import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import app.db.DbOpenHelper
import app.oaid.BinderHandler

/**
 * A task whose role is picked by [type]: 1 looks keys up in the record table, 6 asks a bound
 * service for its id through the [BinderHandler] held in [helper].
 */
class ActionHelper(@JvmField val type: Int, @JvmField val helper: Any?, @JvmField val context: Any?) {

    constructor(type: Int) : this(type, null, null)

    /**
     * Whether the record table holds [key]; false when no database could be opened.
     */
    fun exists(db: SQLiteDatabase?, key: String?): Boolean {
        if (db == null) {
            return false
        }
        db.query(DbOpenHelper.TABLE, arrayOf(DbOpenHelper.COLUMN_KEY), "${DbOpenHelper.COLUMN_KEY} = ?",
            arrayOf(key), null, null, null).use { return it.moveToFirst() }
    }

    /**
     * Asks the service behind [binder] for its id.
     */
    fun onServiceBound(binder: IBinder?): Any? {
        val handler = helper as BinderHandler
        return handler.fetchOuid(handler.asInterface(binder))
    }
}
