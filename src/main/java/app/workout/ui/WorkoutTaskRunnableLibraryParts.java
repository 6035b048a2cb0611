package app.workout.ui;

import app.cache.CacheHelper;

import billing.ListSubmitter;

import results.BillingResult;

/**
 * Library code that R8 had merged into WorkoutTaskRunnable: the billing connector's report of an
 * unknown product id (every variant but 0; no app code posts one). It stays out of the build, kept
 * as the first commit wrote it. target and argument are WorkoutTaskRunnable's fields.
 */
public final class WorkoutTaskRunnableLibraryParts implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            default:
                ListSubmitter listSubmitter = (ListSubmitter) target;
                String productId = (String) argument;
                // The failure message includes the product id that could not be found.
                listSubmitter.listener.onFailure(listSubmitter, new BillingResult(3, CacheHelper.joinPaths("The product id: ", productId, " doesn't seem to exist on Play Console"), 99));
                return;
        }
    }
}
