/*
 * Receives the TimerDetailsFragment when HiltViewBindingFragment injects it.
 */
package app.timer;

public interface HostCallback {
    void onHostReady(TimerDetailsFragment fragment);
}
