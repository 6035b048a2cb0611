package co.garnobex.aion.model.update

/**
 * Getway that app is download
 * */
enum class Getway(val state : Int) {
    /**
     * Only defined gateway value is 1.
     */
    GOOGLEPLAY(1)
}
