package app.ui

import filetask.FileCopyTask
import filetask.FileMergeTask
import filetask.FileTaskListener
import java.io.File

/**
 * Unzips the zip file [destination] into the directory [source]. The callbacks are, in order: the
 * start, the end, an error.
 */
fun copyFile(
    source: File,
    destination: File,
    complete: () -> Unit,
    failed: () -> Unit,
    aborted: (String) -> Unit
) {
    // Exceptions while creating or starting the task are printed and reported through aborted with
    // an empty message.
    try {
        // The task takes the destination first, then the source.
        FileCopyTask(
            destination, source,
            object : FileTaskListener {
                override fun onStarted() {
                    complete()
                }

                // A finished zip does not happen here.
                override fun onZipCompleted() {}

                override fun onUnzipCompleted() {
                    failed()
                }

                override fun onError() {
                    aborted("")
                }

            }
        ).start()
    } catch (e: Exception) {
        e.printStackTrace()
        aborted("")
    }
}

/**
 * Zips [files] into [destination]. The callbacks are, in order: the start, the end, an error.
 */
fun mergeFiles(
    files: List<File>,
    destination: File,
    completed: () -> Unit,
    failed: () -> Unit,
    aborted: () -> Unit
) {
    // With no try block here, exceptions from creating or starting the task reach the caller.
    FileMergeTask(
        files, destination,
        object : FileTaskListener {
            override fun onStarted() {
                completed()
            }

            // A finished zip is reported through the second callback.
            override fun onZipCompleted() {
                failed()
            }

            override fun onUnzipCompleted() {
            }

            override fun onError() {
                aborted()
            }

        },
    ).start()

}
