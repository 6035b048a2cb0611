package androidx.databinding;

/**
 * What the data-binding compiler generates for an app that declares no binding adapters of its
 * own: an empty component. The app's bindings and mapper name it.
 */
public interface DataBindingComponent {
}
