/*
 * XML resource identifiers ascending by name from 2132148224; provider_paths comes after a skipped
 * value, at 2132148228.
 */
package co.garnobex.aion;

public final class R$xml {
  public static final int backup_rules = 2132148224;

  public static final int bottom_sheet = 2132148225;

  public static final int data_extraction_rules = 2132148226;

  public static final int provider_paths = 2132148228;
}
