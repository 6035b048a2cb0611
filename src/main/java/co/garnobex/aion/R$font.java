/*
 * Four font identifiers, consecutive from 2131230720 in alphabetical order of name.
 */
package co.garnobex.aion;

public final class R$font {
  public static final int font = 2131230720;

  public static final int helvetica = 2131230721;

  public static final int sf_pro = 2131230722;

  public static final int sf_pro_bold = 2131230723;
}
