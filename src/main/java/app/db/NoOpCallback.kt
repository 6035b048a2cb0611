/*
 * Room database callback that overrides no hooks, so the base class defaults apply.
 */
package app.db

import androidx.room.RoomDatabase.Callback

class NoOpCallback : Callback()
