/*
 * Each invoke call builds a new MediaPagingSource from the held application and file type.
 */
package paging

import filetype.FileType
import kotlin.jvm.functions.Function0

class PagingSourceFactory(
    private val appHolder: ApplicationHolder,
    private val fileType: FileType,
) : Function0<MediaPagingSource> {

    override fun invoke() = MediaPagingSource(appHolder.application, fileType)
}
