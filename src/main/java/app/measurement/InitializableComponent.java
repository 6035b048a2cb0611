/*
 * Base for components that are initialized once: construction increments the context's
 * componentCount, and initialize runs the subclass hook and then marks the component ready.
 */
package app.measurement;

public abstract class InitializableComponent
extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementContext measurementContext) {
        super(measurementContext);
        this.measurement.componentCount++;
    }

    public final void checkInitialized() {
        boolean isInitialized = this.initialized;
        if (isInitialized) return;
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        boolean isInitialized = this.initialized;
        if (isInitialized) throw new IllegalStateException("Can't initialize twice");
        // If onInitialize returns true, neither onComponentReady nor the initialized flag is set,
        // so checkInitialized still throws.
        boolean handled = this.onInitialize();
        if (handled) return;
        this.measurement.onComponentReady();
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
