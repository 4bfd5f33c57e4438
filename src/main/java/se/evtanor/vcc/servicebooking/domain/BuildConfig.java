package se.evtanor.vcc.servicebooking.domain;

public final class BuildConfig {
  /** Valet bookings take their time slots and drop-off options from the valet data manager. */
  public static final boolean IS_VALET_V2 = true;
}
