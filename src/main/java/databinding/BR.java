package databinding;

/**
 * Data binding variable ids, as the binding classes and their callers read them. The numbers are the same
 * in every BR class (_all is 0, the others count up in name order), so a binding set through one BR reads
 * the same variable through another.
 */
public class BR {
  public static final int carImageRes = 7;
  public static final int connectedCars = 9;
  public static final int dealerName = 13;
  public static final int incompleteCars = 25;
  public static final int maintenanceDue = 32;
  public static final int orderCars = 38;
  public static final int pairedCars = 44;
  public static final int positionLabel = 46;
}
