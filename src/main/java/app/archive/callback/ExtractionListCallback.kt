package app.archive.callback

import media.Media

interface ExtractionListCallback {

    /**
     * Receives all entries at once, as a list the receiver may change.
     */
    fun onEntries(entries: MutableList<Media>)

}
