package app.db

import sqlite.Connection

class ConnectionHolder : Connection {
    /**
     * Nullable and null by default, so readers must handle an unset delegate.
     */
    @JvmField
    var delegate: Callbacks.Callback? = null
}
