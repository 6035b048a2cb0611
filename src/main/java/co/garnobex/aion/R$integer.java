/*
 * Holds one integer resource identifier; the number names the entry, not the integer it resolves
 * to.
 */
package co.garnobex.aion;

public final class R$integer {
  public static final int super_bottom_expanded_behaviour = 2131361862;
}
