package app.ui.maintabs;

import com.google.firebase.messaging.FirebaseMessaging;

import execution.LockHolder;
import tasks.ResultSource;

/**
 * Library code that R8 had merged into TaskRunnable: an executor task releasing its lock (type 1)
 * and FirebaseMessaging completing a task source with its token (default). The app posts neither
 * and FirebaseMessaging isn't in the build, so this stays out of the build, kept as the first
 * commit wrote it. type, target and argument are TaskRunnable's fields.
 */
public final class TaskRunnableLibraryParts {

    public final void run() {
        switch (this.type) {
            case 1:
                LockHolder lockHolder = (LockHolder) this.target;
                Runnable runnable = (Runnable) this.argument;
                runnable.run();
                // The lock is released only after the runnable returns normally.
                lockHolder.lock.release();
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ResultSource resultSource = (ResultSource) this.argument;
                try {
                    // Any exception goes to the ResultSource instead of propagating to the thread
                    // running this.
                    resultSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    return;
                }
        }
    }
}
