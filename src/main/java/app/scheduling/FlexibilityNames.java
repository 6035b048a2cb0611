package app.scheduling;

public final class FlexibilityNames {
  // value is the 1-based ordinal of the flexibility
  public static String toFlexibilityName(int value) {
    switch (value) {
      case 1: return "INFLEXIBLE";
      case 2: return "FLEXIBLE_UPPER_BOUND";
      case 3: return "FLEXIBLE_LOWER_BOUND";
      // Unknown values yield the four-letter string "null", never a null reference.
      default: return "null";
    }
  }
}
