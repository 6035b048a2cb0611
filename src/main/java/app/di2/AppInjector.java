/*
 * Declares the single injection hook for the App object.
 */
package app.di2;

import co.garnobex.aion.App;

public interface AppInjector {
    void injectApp(App app);
}
