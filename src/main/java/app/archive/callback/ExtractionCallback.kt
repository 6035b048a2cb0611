package app.archive.callback

import extraction.ExtractionItem
import media.Media

interface ExtractionCallback {

    /**
     * Receives one media entry with its position and its extraction item.
     */
    fun onEntry(media: Media, position: Int, extractionItem: ExtractionItem)

}
