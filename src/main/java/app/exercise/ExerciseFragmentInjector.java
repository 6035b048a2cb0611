package app.exercise;

import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment;

/**
 * ActionBarFragment casts its fragment component to this type and injects the fragment once.
 */
public interface ExerciseFragmentInjector {
    void injectExerciseFragment(ExerciseFragment fragment);
}
