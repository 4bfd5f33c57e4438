/*
 * Holds the integer ids of the data binding variables used by the service booking screens.
 * Bindings look variables up by these ids, so each name must map to exactly one id that no other
 * name uses.
 */
package binding;

/**
 * Data binding variable ids of the service booking screens. Names that binding.BR holds keep BR's
 * ids; the others count up in name order after BR's last id, so no two names share an id.
 */
public class BindingKeys {
  /**
   * New ids start at 66, one past BR's highest id (visible, 65), and rise by one in alphabetical
   * name order. Adding a name keeps that order only if every later id moves up by one.
   */
  public static final int agreed = 66;
  public static final int callCapable = 67;
  public static final int cancellable = 68;
  public static final int cancelling = 69;
  public static final int confirmButtonText = 70;
  public static final int confirming = 71;
  public static final int customerComment = 72;
  public static final int destinationLocation = 73;
  public static final int details = 74;
  public static final int driverLocation = 75;
  public static final int dropOffFlow = 76;
  public static final int firstName = 77;
  public static final int hasCustomerProfile = 78;
  /**
   * A name that BR also holds reuses BR's id instead of taking a new one, so setting loading
   * through either class reaches the same variable; here that id is 29.
   */
  public static final int loading = BR.loading;
  public static final int loanerAvailable = 79;
  public static final int loanerFlow = 80;
  public static final int loanerVehicleRequested = 81;
  public static final int locationAddress = 82;
  public static final int locationTitle = 83;
  public static final int marketAllowsValet = 84;
  public static final int messageValid = 85;
  /**
   * Taken from BR (36) rather than numbered here, so that BR and this class agree on the id.
   */
  public static final int orchestrator = BR.orchestrator;
  public static final int photoUrl = 86;
  public static final int pickUpScheduled = 87;
  public static final int pinLocation = 88;
  public static final int readyForDelivery = 89;
  public static final int readyMessage = 90;
  public static final int requestMessage = 91;
  public static final int scheduledServiceTitle = 92;
  public static final int showComment = 93;
  public static final int showDriverTracking = 94;
  public static final int showLocation = 95;
  public static final int statusText = 96;
  public static final int subtitle = 97;
  public static final int textCapable = 98;
  public static final int timeText = 99;
  public static final int timeTitle = 100;
  public static final int timeValue = 101;
  public static final int valetDelivery = 102;
  public static final int valetFlow = 103;
  public static final int value = 104;
  public static final int valueEmpty = 105;
  public static final int valueFilled = 106;
  /**
   * viewData and visible also come from BR (63 and 65), and visible being BR's last id is why the
   * new ids start at 66.
   */
  public static final int viewData = BR.viewData;
  public static final int visible = BR.visible;
}
