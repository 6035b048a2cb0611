/*
 * Style resource identifiers held as int constants; here the declaration order does not always
 * follow the values.
 */
package co.garnobex.aion;

public final class R$style {
  public static final int BottomSheetDialog = 2132017440;

  public static final int CustomBottomSheet = 2132017444;

  public static final int CustomFontStyle = 2132017445;

  public static final int CustomShapeAppearanceBottomSheetDialog = 2132017446;

  public static final int DefaultNumberPickerTheme = 2132017447;

  public static final int DialogNoAnimation = 2132017448;

  public static final int FullScreen = 2132017455;

  public static final int FullScreenDialog = 2132017456;

  public static final int FullscreenActionBarStyle = 2132017457;

  public static final int MyCheckBox = 2132017478;

  public static final int RatingBar = 2132017494;

  public static final int ShapeAppearance_Image_PILL = 2132017512;

  public static final int ShapeAppearance_Image_Rounded = 2132017513;

  public static final int ShapeAppearance_Image_Top_PILL = 2132017514;

  public static final int TabStyle = 2132017579;

  /**
   * Theme is 2132017705 and Theme_App_Starting, declared further down, is 2132017706.
   * ThemeDialog_Dark and ThemeDialog_Light are 2132017812 and 2132017813, so the field order is
   * not the numeric order.
   */
  public static final int Theme = 2132017705;

  public static final int ThemeDialog_Dark = 2132017812;

  public static final int ThemeDialog_Light = 2132017813;

  public static final int Theme_App_Starting = 2132017706;

  /**
   * The largest value in this class, distinct from BottomSheetDialog (2132017440).
   */
  public static final int superBottomSheetDialog = 2132018299;
}
