/*
 * Waits 100 ms, then updates and refreshes the activity's destination.
 */
package app.callback

import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.delay

suspend fun handleDestination(activity: MainActivity) {
  delay(100)
  activity.updateForDestination()
  activity.refreshForDestination()
}
