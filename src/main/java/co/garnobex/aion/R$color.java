/*
 * Color resource identifiers held as int constants, sorted by name rather than by hue or role, so
 * related shades can sit far apart. Each field names a color entry and does not hold a color.
 * Passing one where an ARGB value is expected would use the identifier's own bits as the color.
 */
package co.garnobex.aion;

public final class R$color {
  public static final int app_blue = 2131034141;

  public static final int black = 2131034146;

  public static final int black_25 = 2131034147;

  public static final int black_40 = 2131034148;

  public static final int black_75 = 2131034149;

  public static final int black_80 = 2131034150;

  public static final int blueFirstColor = 2131034151;

  /**
   * The blueGrd run sorts word by word: First is 2131034152, Fourth 2131034153, Second 2131034154
   * and Third 2131034155. Stepping through the ids by +1 therefore visits the gradient as first,
   * fourth, second, third, and greenGrd and redGrd follow the same pattern.
   */
  public static final int blueGrdFirstColor = 2131034152;

  public static final int blueGrdFourthColor = 2131034153;

  public static final int blueGrdSecondColor = 2131034154;

  public static final int blueGrdThirdColor = 2131034155;

  public static final int card_background = 2131034168;

  public static final int colorEndPay = 2131034173;

  public static final int colorLightOverlay = 2131034174;

  public static final int colorStartPay = 2131034175;

  public static final int cream = 2131034187;

  public static final int cyanFirstColor = 2131034188;

  public static final int darkGreenFirstColor = 2131034189;

  public static final int dialog_title = 2131034228;

  public static final int drawer_nav_bar = 2131034233;

  public static final int drawer_status_bar = 2131034234;

  /**
   * In each of the four tab pairs, the nav color is one above the tab color (2131034237 and
   * 2131034238 here). The tabs themselves sit far apart, though: secondTabColor is 2131034919, so
   * no fixed step leads from one tab to the next.
   */
  public static final int first_tab_color = 2131034237;

  public static final int first_tab_nav_color = 2131034238;

  public static final int fourthTaColor = 2131034241;

  public static final int fourthTaNavColor = 2131034242;

  public static final int fuchsiaFirstColor = 2131034243;

  public static final int gold = 2131034244;

  public static final int greenGrdFirstColor = 2131034245;

  public static final int greenGrdFourthColor = 2131034246;

  public static final int greenGrdSecondColor = 2131034247;

  public static final int greenGrdThirdColor = 2131034248;

  public static final int inactive_text_color = 2131034251;

  public static final int intro_background = 2131034252;

  public static final int lightFuchsiaFirstColor = 2131034253;

  public static final int lightGreenFirstColor = 2131034254;

  public static final int lightGreenForthColor = 2131034255;

  public static final int lightGreenSecondColor = 2131034256;

  public static final int lightGreenThirdColor = 2131034257;

  public static final int light_grey = 2131034258;

  /**
   * The value jumps from 2131034258 (light_grey) to 2131034827 here, so the ids do not form a
   * dense range.
   */
  public static final int menu_text_color = 2131034827;

  public static final int orangeGrdFirstColor = 2131034886;

  public static final int orangeGrdFourthColor = 2131034887;

  public static final int orangeGrdSecondColor = 2131034888;

  /**
   * Sorts last among the orange gradient names, at 2131034889, even though its name has no Grd
   * part.
   */
  public static final int orangeThirdColor = 2131034889;

  public static final int purple_200 = 2131034902;

  public static final int purple_500 = 2131034903;

  public static final int purple_700 = 2131034904;

  public static final int purple_bg = 2131034905;

  public static final int purple_bg_75 = 2131034906;

  public static final int purple_bg_90 = 2131034907;

  public static final int purple_dark_mod = 2131034908;

  public static final int purple_first_color = 2131034909;

  public static final int redFirstColor = 2131034910;

  public static final int redGrdFirstColor = 2131034911;

  public static final int redGrdFourthColor = 2131034912;

  public static final int redGrdSecondColor = 2131034913;

  public static final int redGrdThirdColor = 2131034914;

  /**
   * Not the attr rippleColor (2130904070); this is the color entry that shares its name.
   */
  public static final int rippleColor = 2131034915;

  public static final int save_text_color = 2131034918;

  public static final int secondTabColor = 2131034919;

  public static final int secondTabNavColor = 2131034920;

  public static final int selectPay = 2131034925;

  public static final int setting_secondary_color = 2131034926;

  public static final int showCaseBg = 2131034927;

  /**
   * Lives in the color table, so it names a color entry despite its dimension-like name. Its value
   * differs from every id in R$dimen.
   */
  public static final int showCaseDimen = 2131034928;

  public static final int showCaseTxt = 2131034929;

  public static final int teal_200 = 2131034936;

  public static final int teal_700 = 2131034937;

  public static final int thirdTabColor = 2131034938;

  public static final int thirdTabNavColor = 2131034939;

  public static final int white = 2131034942;

  public static final int yellowFirstColor = 2131034943;
}
