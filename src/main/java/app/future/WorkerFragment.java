/*
 * Declares an empty final subclass that adds nothing to its base class.
 */
package app.future;

import androidx.fragment.app.v_2;

public final class WorkerFragment extends v_2 {}
