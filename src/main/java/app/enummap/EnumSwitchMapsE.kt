/*
 * Gives each listed ActType and ItemType constant a case number, stored by ordinal in arrays that
 * are created once when SwitchMaps initializes and read by switch code afterwards.
 */
package app.enummap

import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import enumutil.EnumUtils

class EnumSwitchMapsE {
    // Case numbers for switches over these enums
    object SwitchMaps {
        @JvmField
        val actTypeMap: IntArray

        @JvmField
        val itemTypeMap: IntArray

        init {
            // The array length follows values().size, so no ordinal indexes out of bounds, and any
            // constant not assigned below maps to 0.
            val actTypes = IntArray(ActType.values().size)
            actTypes[ActType.FREE.ordinal] = 1
            actTypes[ActType.AD.ordinal] = 2
            actTypes[ActType.PREMIUM.ordinal] = 3
            actTypeMap = actTypes
            val itemTypes = IntArray(ItemType.values().size)
            itemTypes[ItemType.CUSTOM.ordinal] = 1
            itemTypes[ItemType.PRESET.ordinal] = 2
            itemTypeMap = itemTypes
            val intEnumValues = IntArray(EnumUtils.values(2).size)
            intEnumValues[0] = 1
            intEnumValues[1] = 2
        }
    }
}
