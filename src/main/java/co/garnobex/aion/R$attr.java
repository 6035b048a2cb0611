/*
 * Attribute identifiers held as int constants, ascending in alphabetical order of name from corner
 * (2130903381) to superBottomSheet_statusBarColor (2130904196). The int arrays in R$styleable hold
 * these same numbers.
 */
package co.garnobex.aion;

public final class R$attr {
  public static final int corner = 2130903381;

  public static final int duration = 2130903490;

  public static final int ellipsis = 2130903499;

  public static final int ellipsisColor = 2130903500;

  public static final int endRadius = 2130903511;

  public static final int radius = 2130904046;

  /**
   * rb_color through rb_type are the consecutive values 2130904051 to 2130904057. RippleBackground
   * in R$styleable lists them in this same order, so its index constants run from 0 to 6.
   */
  public static final int rb_color = 2130904051;

  public static final int rb_duration = 2130904052;

  public static final int rb_radius = 2130904053;

  public static final int rb_rippleAmount = 2130904054;

  public static final int rb_scale = 2130904055;

  public static final int rb_strokeWidth = 2130904056;

  public static final int rb_type = 2130904057;

  /**
   * Shares its name with R$color.rippleColor, whose value is 2131034915. The two live in different
   * tables, so one cannot stand in for the other.
   */
  public static final int rippleColor = 2130904070;

  public static final int rippleType = 2130904071;

  public static final int startRadius = 2130904156;

  public static final int strokeWidth = 2130904170;

  /**
   * The eleven superBottomSheet_ attributes take the consecutive values 2130904186 through
   * 2130904196.
   */
  public static final int superBottomSheet_alwaysExpanded = 2130904186;

  public static final int superBottomSheet_animateCornerRadius = 2130904187;

  public static final int superBottomSheet_animateStatusBar = 2130904188;

  public static final int superBottomSheet_backgroundColor = 2130904189;

  public static final int superBottomSheet_cancelable = 2130904190;

  public static final int superBottomSheet_cancelableOnTouchOutside = 2130904191;

  public static final int superBottomSheet_cornerRadius = 2130904192;

  public static final int superBottomSheet_dim = 2130904193;

  public static final int superBottomSheet_expandedHeight = 2130904194;

  public static final int superBottomSheet_peekHeight = 2130904195;

  public static final int superBottomSheet_statusBarColor = 2130904196;
}
