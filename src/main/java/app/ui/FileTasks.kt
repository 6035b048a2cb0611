package app.ui

import filetask.FileCopyTask
import filetask.FileMergeTask
import filetask.FileTaskListener
import java.io.File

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
                override fun onComplete() {
                    complete()
                }

                // Cancellation reaches none of the callbacks.
                override fun onCancel() {}

                override fun onFail() {
                    failed()
                }

                override fun onAbort() {
                    aborted("")
                }

            }
        ).start()
    } catch (e: Exception) {
        e.printStackTrace()
        aborted("")
    }
}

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
            override fun onComplete() {
                completed()
            }

            // Cancellation is reported to the caller as failed.
            override fun onCancel() {
                failed()
            }

            override fun onFail() {
            }

            override fun onAbort() {
                aborted()
            }

        },
    ).start()

}
