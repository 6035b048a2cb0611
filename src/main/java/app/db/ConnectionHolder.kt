/*
 * Abstract SQLite statement exposing a nullable Room query callback as a plain Java field.
 */
package app.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

abstract class ConnectionHolder : SupportSQLiteStatement {
    @JvmField
    var delegate: RoomDatabase.QueryCallback? = null
}
