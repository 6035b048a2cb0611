package app.ui.main

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The moment as it goes into a shared file's name, e.g. "2024-03-01 18-05-42" (no characters a
 * file system refuses).
 */
fun fileTimestamp(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date(millis))
