/*
 * Interval kinds with integer codes 0 to 5 and display labels.
 */
package co.garnobex.aion.model.enums

enum class IntervalEnum(val type: Int, val intervalName: String) {
    WARMUP(0, "Warm-up"), ROUND(1, "Round"), WORK(2, "Work"), REST(3, "Rest"),COOL_DOWN(4, "Cooldown")
    ,PREPARATION(5,"Prepare"),
}
