/*
 * Stand-in for the listener of the zip/unzip task library that app/ui/FileTasks.kt calls (package
 * filetask; no registry serves it). Written from that caller: a task reports its start, its end
 * (one method for a finished zip, one for a finished unzip) or an error.
 */
package filetask;

public interface FileTaskListener {
    void onStarted();

    void onZipCompleted();

    void onUnzipCompleted();

    void onError();
}
