package resources;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int caption = 6;
  public static final int clickListener = 8;
  public static final int contentDescription = 10;
  public static final int detail = 14;
  public static final int dividerVisible = 16;
  public static final int icon = 23;
  public static final int loading = 29;
  public static final int progress = 49;
  public static final int subtitle = 52;
  public static final int subtitleText = 53;
  public static final int text = 54;
  public static final int title = 55;
  public static final int titleText = 56;
  public static final int toggled = 57;
  public static final int visible = 65;
}
