package promptoptions;

/**
 * Stand-in for the shapes the TapTargetView fork offers (not served). CIRCLE is the default shape.
 */
public final class PromptOptions {
    public static final PromptOption CIRCLE = new CirclePromptOption();
    public static final PromptOption RECTANGLE = new RectanglePromptOption();
    /** The shape the library tab prompts use: a rectangle. */
    public static final PromptOption defaultOption = RECTANGLE;

    private PromptOptions() {
    }
}
