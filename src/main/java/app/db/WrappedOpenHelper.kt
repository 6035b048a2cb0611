package app.db

import java.util.Objects
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Open helper that forwards its name and logging setting to [delegate].
 */
abstract class WrappedOpenHelper : SupportSQLiteOpenHelper {

    /**
     * Must be assigned before any forwarding call, or lateinit access throws.
     */
    lateinit var delegate: SupportSQLiteOpenHelper

    lateinit var wrappedSession: Session

    /**
     * Passed straight through; this class keeps no logging state of its own.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        delegate.setWriteAheadLoggingEnabled(enabled)
    }

    override val databaseName: String?
        get() = delegate.databaseName

    /** Checks that [wrappedSession] is set, then always fails. */
    val session: SupportSQLiteDatabase
        get() {
            Objects.requireNonNull(wrappedSession)
            throw NullPointerException()
        }

    override fun close() {
        // Only the wrapped session is closed here; delegate is left open.
        wrappedSession.close()
    }

    /**
     * Session whose close always fails.
     */
    abstract class Session : SupportSQLiteDatabase {
        override fun close() {
            throw NullPointerException()
        }
    }
}
