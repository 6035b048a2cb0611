/*
 * Receives each extracted media entry with its position and item.
 */
package app.archive.callback

import media.callback.MediaCallback as ExtractionItem
import media.Media

interface ExtractionCallback {

    fun onEntry(media: Media, position: Int, extractionItem: ExtractionItem)

}
