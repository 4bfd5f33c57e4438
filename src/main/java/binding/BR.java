package binding;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int appointments = 3;
  public static final int contractDays = 11;
  public static final int fieldRows = 18;
  public static final int focused = 19;
  public static final int handler = 20;
  public static final int hasAppointments = 21;
  public static final int loading = 29;
  public static final int loadingUsageMileages = 30;
  public static final int options = 35;
  public static final int orchestrator = 36;
  public static final int orchestratorState = 37;
  public static final int orderCars = 38;
  public static final int ownedCars = 40;
  public static final int selected = 50;
  public static final int usageMileagesError = 62;
  public static final int viewData = 63;
  public static final int visible = 65;
}
