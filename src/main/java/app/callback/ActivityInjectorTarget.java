/*
 * Declares the single callback a generated component uses to inject members into the main
 * activity.
 */
package app.callback;

import co.garnobex.aion.ui.activity.MainActivity;

public interface ActivityInjectorTarget {
    void inject(MainActivity activity);
}
