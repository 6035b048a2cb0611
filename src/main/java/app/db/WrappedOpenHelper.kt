package app.db

import java.util.Objects
import sqlite.Database
import sqlite.OpenHelper

/**
 * Open helper that forwards its name and logging setting to [delegate].
 */
class WrappedOpenHelper : OpenHelper, ScrollToNewListAction {

    /**
     * Must be assigned before any forwarding call, or lateinit access throws.
     */
    override lateinit var delegate: OpenHelper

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
    override val session: Database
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
    class Session : Database {
        override fun close() {
            throw NullPointerException()
        }
    }
}
