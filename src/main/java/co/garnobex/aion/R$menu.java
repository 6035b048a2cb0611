/*
 * Holds a menu resource identifier; the int must be inflated to obtain the menu itself.
 */
package co.garnobex.aion;

public final class R$menu {
  public static final int drawer_menu = 2131623937;
}
