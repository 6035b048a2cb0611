package promptoptions;

/**
 * Stand-in for the target shape of the TapTargetView fork the code was written against (not
 * served). The served TapTargetView 1.13.3 draws circles only: a circle's radius goes to its
 * target radius, a rectangle's corner has nothing to go to.
 */
public abstract class PromptOption {
}
