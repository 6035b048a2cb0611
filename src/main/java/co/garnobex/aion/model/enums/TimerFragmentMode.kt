/*
 * Integer codes 1 to 3 for running, single-start and preview modes.
 */
package co.garnobex.aion.model.enums

enum class TimerFragmentMode (val mode : Int){
    MODE_RUNNING(1), MODE_START_SINGLE(2), MODE_PREVIEW(3)
}
