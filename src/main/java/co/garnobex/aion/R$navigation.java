/*
 * One navigation resource identifier, distinct in value from R$id.nav_graph (2131296771).
 */
package co.garnobex.aion;

public final class R$navigation {
  public static final int nav_graph = 2131755008;
}
