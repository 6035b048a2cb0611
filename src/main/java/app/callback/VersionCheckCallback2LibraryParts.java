package app.callback;

import events.DroppedEvent;
import requests.RequestDeduplicator;
import sync.SyncGuard;
import tasks.TaskContinuation;
import transport.EventUploader;

/**
 * Library code that R8 had merged into VersionCheckCallback2: Firebase's request deduplicator
 * continuation (then, dropping a finished request's key) and datatransport's uploader recording
 * dropped events (call). Neither library's internals are served here, so this stays out of the
 * build, kept as the first commit wrote it. target and data are VersionCheckCallback2's fields;
 * PendingTask is its import.
 */
public final class VersionCheckCallback2LibraryParts implements SyncGuard.GuardedBlock, TaskContinuation {

    @Override // tasks.TaskContinuation
    public final Object then(PendingTask task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
        String key = (String) this.data;
        synchronized (deduplicator) {
            deduplicator.pendingRequests.remove(key);
            return task;
        }
    }

    @Override // sync.SyncGuard.GuardedBlock
    public final Object call() {
        EventUploader uploader = (EventUploader) this.target;
        Map map = (Map) this.data;
        Objects.requireNonNull(uploader);
        // Each entry records its value as the dropped count under its key; e.g. {"a"=3} records 3
        // drops for "a". An empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.eventStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
