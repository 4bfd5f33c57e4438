package app;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int locked = 31;
  public static final int otherDevicesItems = 39;
  public static final int pairedDevices = 45;
}
