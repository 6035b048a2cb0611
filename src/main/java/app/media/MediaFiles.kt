/*
 * Fetches one page of media files of a single type from MediaStore, newest-modified first, and
 * wraps each non-empty file in a Media. The content URI is chosen by type, and paging is passed
 * either as query-args Bundle keys or inside the sort-order string, depending on API level. Each
 * row's DATA path is turned into a File.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore


import java.io.File

import media.Media

import filetype.FileType

fun Context.queryMediaFiles(fileType: FileType, limit: Int, offset: Int): List<Media> {
    val list = mutableListOf<Media>()
    val cr: ContentResolver = applicationContext.contentResolver
    // Any type other than video, image or audio falls back to the image collection, but those rows
    // are still tagged with the requested fileType.
    val uri = when (fileType) {
        FileType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        FileType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        FileType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    // DATA supplies the file path that each Media is built from.
    val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID)
    // API 26 and later accept limit, offset and sort as separate query arguments.
    val cursor: Cursor? = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val selection = MediaStore.MediaColumns.DATE_MODIFIED
        val queryArgs = Bundle().apply {
            // For example, limit 20 with offset 40 returns rows 41 to 60 of the sorted result,
            // which is the third page of 20.
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(selection))
            putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
        }
        cr.query(uri, projection, queryArgs, null)
    } else {
        // Older providers take paging only as part of the sort order
        cr.query(
            uri, projection, null, null,
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC LIMIT $limit OFFSET $offset"
        )
    }
    // If query returns a null cursor, this block is skipped and the function returns an empty
    // list.
    cursor?.use { c ->
        for (j in 0 until c.count) {
            c.moveToPosition(j)
            val dataCol = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            val file = File(c.getString(dataCol))
            val size = file.length()
            // Rows whose file is empty or missing are dropped, so a page can hold fewer than limit
            // items.
            if (size > 0) {
                // The third and fourth arguments are fixed at 0 and false, and the last is the
                // path's String hashCode, so equal paths give equal values.
                list.add(Media(file, fileType, 0, false, file.path.hashCode()))
            }
        }
        c.close()
        return list
    }
    return emptyList()
}
