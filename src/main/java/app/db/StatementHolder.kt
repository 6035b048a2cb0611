/*
 * Abstract SQLite database whose Room query callback must be assigned before it is first read.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class StatementHolder : SupportSQLiteDatabase {
    lateinit var delegate: RoomDatabase.QueryCallback
}
