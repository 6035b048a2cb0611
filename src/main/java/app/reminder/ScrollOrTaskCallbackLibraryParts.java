package app.reminder;

import q9.r0_2;

import x8.l0_2;

/**
 * Library code that R8 had merged into ScrollOrTaskCallback: Firestore's query continuation (the
 * Continuation's default mode, on Firestore internals) and the Firestore executor the completion
 * mode read without using it. Firestore is not served, so this stays out of the build, kept as the
 * first commit wrote it. target and task are ScrollOrTaskCallback's field and then's parameter.
 */
public final class ScrollOrTaskCallbackLibraryParts {

    public final Object thenFirestoreMode(x6.i_2 task) {
                ExecutorService executorService = l0_2.a;
            // Mode 0 also lands here. The task result must be an r0_2, or the cast fails.
            default:
                com.google.firebase.firestore.f_2 this$0 = (com.google.firebase.firestore.f_2) this.target;
                return new o9.q_2(new com.google.firebase.firestore.f_2(this$0.a, this$0.b), (r0_2) task.i(), this$0.b);
    }
}
