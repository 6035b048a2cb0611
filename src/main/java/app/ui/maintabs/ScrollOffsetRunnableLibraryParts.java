package app.ui.maintabs;

import lists.ListSubmitter;

/**
 * Library code that R8 had merged into ScrollOffsetRunnable: a list adapter handing a new list to
 * its differ (the default kind, on a lists.ListSubmitter), RecyclerView's own internal. The app
 * never reaches it, so this stays out of the build, kept as the first commit wrote it. target and
 * argument are ScrollOffsetRunnable's fields.
 */
public final class ScrollOffsetRunnableLibraryParts {

    public final void runDefaultKind() {
                ListSubmitter listSubmitter = (ListSubmitter) this.target;
                List list = (List) this.argument;
                listSubmitter.delegate.submit(list);
    }
}
