/*
 * Boolean resource identifiers; the six super_bottom_sheet_ entries hold the consecutive values
 * 2130968582 to 2130968587.
 */
package co.garnobex.aion;

public final class R$bool {
  /**
   * Distinct from attr superBottomSheet_animateCornerRadius (2130904187), despite the similar
   * name.
   */
  public static final int super_bottom_sheet_animate_corner_radius = 2130968582;

  public static final int super_bottom_sheet_animate_status_bar = 2130968583;

  public static final int super_bottom_sheet_cancelable = 2130968584;

  public static final int super_bottom_sheet_cancelableOnTouchOutside = 2130968585;

  public static final int super_bottom_sheet_isAlwaysExpanded = 2130968586;

  public static final int super_bottom_sheet_isTablet = 2130968587;
}
