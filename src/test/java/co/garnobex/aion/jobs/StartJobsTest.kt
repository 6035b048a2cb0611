/*
 * Robolectric tests of the program's start: locale, night mode and the injected worker factory,
 * the splash leading to the intro over the library, and the intro shown once. The tests use
 * Start.launch or build MainActivity directly, let the looper run, then read the nav controller's
 * destination and back stack or the intro preference.
 */
package co.garnobex.aion.jobs

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import co.garnobex.aion.App
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

// Jobs 1-3: the program starts, passes the splash, and shows the intro once, then the library.
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Reads the current destination's id; it is null before the graph has a destination.
     */
    private fun MainActivity.destination() = navHostFragment.navController.currentDestination?.id

    @Test
    fun job1_appStartsInEnglishLightModeWithInjectedWorkerFactory() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Start.launch()
        assertEquals("en", Locale.getDefault().language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The WorkManager configuration must use the very factory instance the app holds.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(app.workerFactory is HiltWorkerFactory)
    }

    @Test
    fun job2_splashShowsThenOpensTheLibraryWithTheIntroOverIt() {
        Start.host()
        // Built directly, not with Start.launch, so the splash can still be seen as the current
        // destination.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs only what is already queued on the main looper, so the splash has not yet moved on.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splashFragment, activity.destination())
        // The splash waits up to ten seconds for the first launch's preset copy.
        Start.idle(12)
        assertEquals(R.id.introFragment, activity.destination())
        // The library sits under the intro in the back stack.
        assertEquals(R.id.mainFragment, activity.navHostFragment.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun job3_introShowsFourPagesOnceAndSkipLeavesForTheLibrary() {
        val first = Start.launch().get()
        assertEquals(4, first.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        first.findViewById<View>(R.id.txt_skip).performClick()
        Start.idle()
        assertEquals(R.id.mainFragment, first.destination())
        // Skipping stores intro_seen, which the second launch reads.
        assertTrue(first.dataRepository.prefManager.getBooleanRes(R.string.intro_seen, false) == true)
        // A later run leaves the intro at once.
        val later = Start.launch().get()
        assertEquals(R.id.mainFragment, later.destination())
    }
}
