/*
 * Drives the app through its real screens under Robolectric to check three things: the premium
 * gate on workouts, the purchase screen it opens, and the start-up check that drops a stored
 * purchase. The Premium helper prepares each test in a fixed order. A first launch writes a free
 * and a premium workout into the app's own database, and a second launch shows them in the list. A
 * row is then found by its exact text and clicked. The purchase screen is built from the intent
 * that the click queued. That intent is taken off Robolectric's started-activity queue, so
 * payScreen must come after the click and works only once for each click.
 */
package co.garnobex.aion.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.subscription.BillModel
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.pay.PayActivity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import billing.ListSubmitter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import purchase.PurchaseType

@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    /** Job 6: a purchase stored earlier is cleared at start-up when the store reports none. */
    @Test
    fun startUpSyncClearsAnEndedSubscription() {
        // The intro is skipped and idled first so that the later relaunch starts at the library
        // and not at the intro.
        val first = Start.launch()
        first.get().findViewById<View>(R.id.txt_skip).performClick()
        Start.idle()
        val prefs = first.get().dataRepository.payPrefManager
        // Writes a purchase record through the same preference manager that the app's start-up
        // reads, so the relaunch has something to clear.
        prefs.saveObject(BillModel("basic", "token", "order", 1L, true, 2))
        // Tearing down the first activity makes the next launch run start-up again, which is the
        // path under test.
        first.pause().stop().destroy()
        assertTrue(prefs.hasObject())
        Start.launch()
        // Nothing in this test reports a purchase, so the relaunch alone must empty the stored
        // record.
        assertFalse(prefs.hasObject())
    }

    /** Job 64 and the gate: a premium workout opens the purchase screen, which offers, subscribes, restores. */
    @Test
    fun deniedActionOpensPayScreenWhichFindsNoPurchase() {
        val main = Premium.library()
        Premium.row(main.get(), Premium.PREMIUM_NAME).performClick()
        Start.idle(1)
        // Must come after the click and the idle, because payScreen pops the intent that the click
        // queued.
        val pay = Premium.payScreen(main.get())
        val activity = pay.get()
        assertEquals(2, activity.binding.rcPlans.adapter!!.itemCount)
        assertEquals("Restore my subscription", activity.binding.tvRestore.text.toString())
        activity.binding.btnSubscribe.performClick()
        // Subscribing fails with this toast because no Play Store connection is made inside the
        // test.
        assertEquals("Failed to connect to Play Store.", ShadowToast.getTextOfLatestToast())
        activity.binding.tvRestore.performClick()
        Start.idle(1)
        // Restore answers with a dialog. Its text is matched by prefix across every TextView in
        // the dialog's window.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Start.texts(dialog.window!!.decorView).any { it.startsWith("You either don't have any active subscription") })
    }

    /** The gate: unpaid, a free workout opens; once the store reports a purchase, the premium one opens too. */
    @Test
    fun allowedActionRunsAndPaidRunsTheDeniedOne() {
        val main = Premium.library()
        val nav = main.get().navHostFragment.navController
        Premium.row(main.get(), Premium.FREE_NAME).performClick()
        Start.idle(1)
        assertEquals(R.id.workoutFragment, nav.currentDestination!!.id)
        // No activity was queued, so the free workout did not send the user to the purchase
        // screen.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        // Returns to the list so the premium row can be found and clicked.
        nav.navigateUp()
        Start.idle(1)
        Premium.row(main.get(), Premium.PREMIUM_NAME).performClick()
        Start.idle(1)
        // Paid from test code alone: the billing stand-in reports a purchase to the pay screen.
        val pay = Premium.payScreen(main.get()).get()
        // Must use the connector of the purchase screen just built, because that screen's listener
        // updates the labels checked below.
        Premium.reportPurchase(pay.billingConnector)
        Start.idle(1)
        // The restore label switching to cancel shows that the reported purchase reached the
        // screen.
        assertEquals("Cancel Subscription", pay.binding.tvRestore.text.toString())
        Premium.row(main.get(), Premium.PREMIUM_NAME).performClick()
        Start.idle(1)
        // The same premium row now reaches the workout screen instead of queuing the purchase
        // screen.
        assertEquals(R.id.workoutFragment, nav.currentDestination!!.id)
    }

    object Premium {
        /** Paid from test code alone: the billing stand-in reports a subscription to the connector's listener. */
        fun reportPurchase(connector: ListSubmitter) = connector.processPurchases(PurchaseType.SUBS, listOf(Purchase(
            """{"productId":"basic","purchaseToken":"t","orderId":"o","purchaseTime":1,"autoRenewing":true}""", "")), false)

        /**
         * Rows are found by whole-text equality, so these must match the shown workout names
         * exactly.
         */
        const val FREE_NAME = "Free run"
        const val PREMIUM_NAME = "Premium run"

        /** The library after the intro, with a workout list holding a free and a premium workout. */
        fun library(): ActivityController<MainActivity> {
            // The database is reached through the first activity, which is why the intro is passed
            // before the insert.
            val first = Start.launch()
            first.get().findViewById<View>(R.id.txt_skip).performClick()
            Start.idle()
            val db = first.get().dataRepository.databaseManager
            runBlocking {
                // insertCategory returns the new category's id, and both workouts are filed under
                // it.
                val id = db.categoryDao().insertCategory(Category(name = "Mine", type = 0))
                db.workoutRepository().insertAll(listOf(
                    Workout("w-free", id, name = FREE_NAME),
                    Workout("w-premium", id, name = PREMIUM_NAME, actType = ActType.PREMIUM.getValue())))
            }
            // The list is built at launch, so a fresh activity is started to show the inserted
            // workouts.
            first.pause().stop().destroy()
            return Start.launch()
        }

        /** The clickable row that shows [name]. */
        fun row(activity: Activity, name: String): View {
            // Takes the first TextView, depth-first, whose whole text equals name, and fails the
            // test if there is none.
            var view: View = find(activity.window.decorView, name) ?: error("no row $name")
            // Climbs from the label to the nearest ancestor with a click listener. If none is
            // found before the window root, the cast of the non-View root parent throws
            // ClassCastException.
            while (!view.hasOnClickListeners()) view = view.parent as View
            return view
        }

        private fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            // firstNotNullOfOrNull stops at the first child subtree with a match, so earlier
            // children win over later ones.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** The purchase screen the activity asked for, started. */
        fun payScreen(activity: Activity): ActivityController<PayActivity> {
            // nextStartedActivity removes the intent from the queue, so a second call without a
            // new click fails here.
            val intent: Intent = shadowOf(activity).nextStartedActivity ?: error("no screen started")
            assertEquals(PayActivity::class.java.name, intent.component!!.className)
            // setup() takes the screen through create, start and resume. The idle then lets the
            // work it queued run before the caller reads the binding.
            return Robolectric.buildActivity(PayActivity::class.java, intent).setup().also { Start.idle(1) }
        }
    }
}
