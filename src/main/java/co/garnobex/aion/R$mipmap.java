/*
 * Launcher mipmap identifiers, consecutive from 2131689472. The background and foreground entries
 * differ in value from the drawables of the same names.
 */
package co.garnobex.aion;

public final class R$mipmap {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_background = 2131689473;

  public static final int ic_launcher_foreground = 2131689474;

  public static final int ic_launcher_round = 2131689475;
}
