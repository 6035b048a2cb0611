package co.garnobex.aion;

/**
 * The ids of the data-binding variables in this app's layouts, as the data-binding compiler
 * numbers them: 0 stands for every property, then the variables in alphabetical order. Only
 * layout_input_dialog declares one (maxLength).
 */
public class BR {
  public static final int _all = 0;

  public static final int maxLength = 1;
}
