/*
 * Animation resource identifiers held as int constants, in alphabetical order of name. Each value
 * is a key for a resource lookup, not the animation itself.
 */
package co.garnobex.aion;

public final class R$anim {
  public static final int enter_from_bottom = 2130771996;

  public static final int enter_from_left = 2130771997;

  public static final int enter_from_right = 2130771998;

  public static final int enter_from_top = 2130771999;

  public static final int exit_to_bottom = 2130772000;

  public static final int exit_to_left = 2130772001;

  public static final int exit_to_right = 2130772002;

  public static final int exit_to_top = 2130772003;

  public static final int fade_in = 2130772004;

  public static final int fade_out = 2130772005;

  /**
   * The value jumps 38 from fade_out (2130772005) to scale_down (2130772043), so subtracting two
   * of these ids does not count entries.
   */
  public static final int scale_down = 2130772043;

  public static final int scale_up = 2130772044;
}
