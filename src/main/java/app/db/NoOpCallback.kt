package app.db

import app.db.Callback

/**
 * Declares no members of its own beyond what Callback provides.
 */
class NoOpCallback : Callback
