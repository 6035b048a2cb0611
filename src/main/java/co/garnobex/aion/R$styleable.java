/*
 * Attribute arrays and their index constants for four named groups. Each array lists R$attr ids in
 * ascending value order, and each index constant is a position within exactly one array.
 */
package co.garnobex.aion;

public final class R$styleable {
  public static final int[] EllipsizedTextView = { 2130903499, 2130903500 };

  public static final int[] RippleBackground = { 2130904051, 2130904052, 2130904053, 2130904054, 2130904055, 2130904056, 2130904057 };

  /**
   * Holds attr duration, endRadius, rippleColor, rippleType, startRadius and strokeWidth, rising
   * from 2130903490 to 2130904170. RipplePulseLayout_rippleColor is 2 because 2130904070 is the
   * third element.
   */
  public static final int[] RipplePulseLayout = { 2130903490, 2130903511, 2130904070, 2130904071, 2130904156, 2130904170 };

  public static final int[] RoundedCornerImageView = { 2130903381, 2130904046 };

  public static final int EllipsizedTextView_ellipsis = 0;

  public static final int EllipsizedTextView_ellipsisColor = 1;

  public static final int RippleBackground_rb_color = 0;

  public static final int RippleBackground_rb_duration = 1;

  public static final int RippleBackground_rb_radius = 2;

  public static final int RippleBackground_rb_rippleAmount = 3;

  public static final int RippleBackground_rb_scale = 4;

  public static final int RippleBackground_rb_strokeWidth = 5;

  public static final int RippleBackground_rb_type = 6;

  /**
   * An index only has meaning with its own array: RipplePulseLayout_duration and
   * RippleBackground_rb_color are both 0 but select different attributes.
   */
  public static final int RipplePulseLayout_duration = 0;

  public static final int RipplePulseLayout_endRadius = 1;

  public static final int RipplePulseLayout_rippleColor = 2;

  public static final int RipplePulseLayout_rippleType = 3;

  public static final int RipplePulseLayout_startRadius = 4;

  public static final int RipplePulseLayout_strokeWidth = 5;

  public static final int RoundedCornerImageView_corner = 0;

  public static final int RoundedCornerImageView_radius = 1;
}
