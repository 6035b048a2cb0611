package app.db

import sqlite.Database

class StatementHolder : Database {
    /**
     * Reading delegate before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: Callbacks.Callback
}
