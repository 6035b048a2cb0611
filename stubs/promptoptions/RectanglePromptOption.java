package promptoptions;

/**
 * Stand-in for the TapTargetView fork's rectangle shape (not served); cornerRadius is in pixels.
 */
public final class RectanglePromptOption extends PromptOption {
    public int cornerRadius;
}
