/*
 * Dimension resource identifiers, ascending by name. Each one resolves to a size only through a
 * resource lookup.
 */
package co.garnobex.aion;

public final class R$dimen {
  public static final int circle_radius = 2131100395;

  public static final int list_item_spacing = 2131100468;

  public static final int list_item_spacing_half = 2131100469;

  /**
   * rippleRadius and rippleStrokeWidth (2131101080 and 2131101081) are different numbers from the
   * attr ids radius and strokeWidth.
   */
  public static final int rippleRadius = 2131101080;

  public static final int rippleStrokeWidth = 2131101081;

  public static final int settingCardsHeight = 2131101082;

  public static final int super_bottom_sheet_dim = 2131101091;

  public static final int super_bottom_sheet_peek_height = 2131101092;

  public static final int super_bottom_sheet_radius = 2131101093;

  public static final int super_bottom_sheet_width = 2131101094;
}
