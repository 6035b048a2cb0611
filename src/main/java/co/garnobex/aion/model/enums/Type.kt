/*
 * Integer codes 0 to 2 for workout, plan and backup kinds.
 */
package co.garnobex.aion.model.enums

enum class Type(val type: Int) {
    TYPE_WORKOUT(0), TYPE_PLAN(1), TYPE_BACK_UP(2)
}
