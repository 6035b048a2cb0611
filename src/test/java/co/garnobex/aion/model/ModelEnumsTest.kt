/*
 * Checks that model lookups by stored id, number or name find the right entry and fall back for
 * values they do not know.
 */
package co.garnobex.aion.model

import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.model.enums.PlanLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The plain model needs no program: App stays out of this test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelEnumsTest {

    @Test
    fun intervalColorIsFoundByItsStoredIdAndFallsBackToBlueGradient() {
        // YellowGradient is the id stored for OrangeGradient, while the name OrangeGradient is no
        // id and falls back to BlueGradient.
        assertEquals(IntervalColor.OrangeGradient, IntervalColor.getColorById("YellowGradient"))
        assertEquals(IntervalColor.BlueGradient, IntervalColor.getColorById("OrangeGradient"))
        assertEquals(IntervalColor.BlueGradient, IntervalColor.getColorById(""))
        // 0xFFF52267 is a Long literal in Kotlin; toInt keeps its low 32 bits as the ARGB int.
        assertEquals(0xFFF52267.toInt(), IntervalColor.getColorById("Red").colorArray[0])
    }

    @Test
    fun planLevelAndDisplayTypeFallBackForUnknownValues() {
        assertTrue(PlanLevel.getLevelWithId(1) is PlanLevel.Intermediate)
        assertTrue(PlanLevel.getLevelWithId(-1) is PlanLevel.Advanced)
        // Lowercase beginner falls back to Advanced, while DisplayType's name lookup gives null
        // for a case mismatch.
        assertTrue(PlanLevel.getLevelWithName("beginner") is PlanLevel.Advanced)
        assertTrue(DisplayType.getDisplayByTypeNumber(7) is DisplayType.DisplayOff)
        assertTrue(DisplayType.getDisplayByName("Dim screen") is DisplayType.Dim)
        assertNull(DisplayType.getDisplayByName("dim screen"))
    }
}
