package app.attribution;

public final class MessagingTypeNames {
  // value is the 1-based ordinal of the messaging type
  public static String toKey(int value) {
    // Any value other than 1 or 2 throws NullPointerException, because throwing null does that.
    switch (value) {
      case 1: return "iam";
      case 2: return "notification";
      default: throw null;
    }
  }

  public static String toDisplayName(int value) {
    switch (value) {
      case 1: return "IAM";
      case 2: return "NOTIFICATION";
      // Unknown values yield the four-letter string "null", not a null reference.
      default: return "null";
    }
  }
}
