package co.garnobex.aion

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Resource numbers written literally in the code must still name the resources they meant.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val res = context.resources

    @Test
    fun literalNumbersInCodeNameTheirResources() {
        // DrawerBinding includes the drawer sheet by this number.
        assertEquals("co.garnobex.aion:layout/layout_navigation_drawer", res.getResourceName(2131492969))
        // SwitchObserver and StateObserver navigate to the main screen by this number.
        assertEquals("co.garnobex.aion:id/mainFragment", res.getResourceName(2131296702))
        assertEquals("co.garnobex.aion:id/global_to_timer_fragment", res.getResourceName(2131296579))
        // Dialogs are built with this theme.
        assertEquals("co.garnobex.aion:style/ThemeDialog_Light", res.getResourceName(2132017813))
        assertEquals("co.garnobex.aion:drawable/ic_volume_off", res.getResourceName(2131165524))
        assertNotNull(context.getDrawable(2131165524))
    }

    @Test
    fun literalStringsColoursAndDimensHoldValues() {
        assertEquals("OK", context.getString(2131951918))
        // A preference key: the stored preference is found under the resource's text.
        assertEquals("intro_seen", context.getString(2131951774))
        // IntervalColor.Red pairs #F52267 with this colour.
        assertEquals(0xFFF52267.toInt(), context.getColor(2131034910))
        assertEquals(135f, res.getDimension(2131099675) / res.displayMetrics.density, 0.01f)
    }
}
