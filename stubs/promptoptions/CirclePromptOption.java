package promptoptions;

/**
 * Stand-in for the TapTargetView fork's circle shape (not served).
 */
public final class CirclePromptOption extends PromptOption {
}
