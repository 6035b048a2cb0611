/*
 * Raw resource identifiers for ten entries, consecutive from 2131886080 to 2131886089 in name
 * order.
 */
package co.garnobex.aion;

public final class R$raw {
  public static final int aion_beep_alert = 2131886080;

  public static final int aion_beep_once = 2131886081;

  public static final int aion_beep_twice = 2131886082;

  public static final int aion_bell = 2131886083;

  public static final int aion_bell_alert = 2131886084;

  /**
   * Counted variants sort once, thrice, twice: aion_bell_once is 2131886085, thrice 2131886086 and
   * twice 2131886087, so id order is not count order.
   */
  public static final int aion_bell_once = 2131886085;

  public static final int aion_bell_thrice = 2131886086;

  public static final int aion_bell_twice = 2131886087;

  public static final int aion_long_ping = 2131886088;

  public static final int aion_short_ping = 2131886089;
}
