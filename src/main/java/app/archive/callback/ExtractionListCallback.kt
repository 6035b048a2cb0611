package app.archive.callback

import media.Media

interface ExtractionListCallback {

    /**
     * Receives all entries at once.
     */
    fun onEntries(entries: List<Media>)

}
