package app.support.resources;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int _all = 0;
  public static final int contentDescription = 10;
  public static final int image = 24;
  public static final int item = 28;
  public static final int onClick = 34;
  public static final int orchestrator = 36;
  public static final int presenter = 47;
  public static final int subtitle = 52;
  public static final int title = 55;
  public static final int trailingIcon = 60;
  public static final int viewData = 63;
  public static final int viewModel = 64;
  public static final int visible = 65;
}
