/*
 * Defines the numbers 0 to 8 for a parking solveza warning notification and maps between those
 * numbers and enum constants. forNumber is the one lookup that the deprecated valueOf, the value
 * map and the range checker all delegate to, so a new constant needs both a constructor argument
 * and a matching forNumber case. UNRECOGNIZED stands for any number outside that set; it holds -1,
 * but getNumber refuses to hand that out.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Parking solveza Warning Notifications
 * </pre>
 */
public enum ParkingSolvezaNotificationType
    implements Internal.EnumLite {
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_UNDEFD = 0;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_UNDEFD(0),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_NOWARN = 1;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_NOWARN(1),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_FULO = 2;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_FULO(2),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_BATTLO = 3;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_BATTLO(3),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_NOTCNCTTOPWR = 4;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_NOTCNCTTOPWR(4),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_CLIMAWITHINOKLIM = 5;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_CLIMAWITHINOKLIM(5),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_SRVRGRD = 6;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_SRVRGRD(6),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_LIMDCHRGLO = 7;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_LIMDCHRGLO(7),
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_TMPNOTPSBL = 8;</code>
   */
  PARKING_SOLVEZA_NOTIFICATION_TYPE_TMPNOTPSBL(8),
  /**
   * forNumber never returns UNRECOGNIZED; callers such as ParkingSolvezaNotif.getNotification
   * substitute it when forNumber gives null, while the raw number stays in the message's int
   * field.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_UNDEFD = 0;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_UNDEFD_VALUE = 0;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_NOWARN = 1;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_NOWARN_VALUE = 1;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_FULO = 2;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_FULO_VALUE = 2;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_BATTLO = 3;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_BATTLO_VALUE = 3;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_NOTCNCTTOPWR = 4;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_NOTCNCTTOPWR_VALUE = 4;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_CLIMAWITHINOKLIM = 5;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_CLIMAWITHINOKLIM_VALUE = 5;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_SRVRGRD = 6;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_SRVRGRD_VALUE = 6;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_LIMDCHRGLO = 7;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_LIMDCHRGLO_VALUE = 7;
  /**
   * <code>PARKING_SOLVEZA_NOTIFICATION_TYPE_TMPNOTPSBL = 8;</code>
   */
  public static final int PARKING_SOLVEZA_NOTIFICATION_TYPE_TMPNOTPSBL_VALUE = 8;


  @Override
  public final int getNumber() {
    // Throwing here keeps -1 from being stored as a real number; for example,
    // ParkingSolvezaNotif's setNotification(UNRECOGNIZED) calls getNumber and so throws instead of
    // setting the field.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // For every other constant this is the number given to the constructor, e.g. 3 for BATTLO.
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ParkingSolvezaNotificationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * The switch must list every constant except UNRECOGNIZED; negative inputs, including -1, fall
   * through to the default.
   */
  public static ParkingSolvezaNotificationType forNumber(int value) {
    switch (value) {
      case 0: return PARKING_SOLVEZA_NOTIFICATION_TYPE_UNDEFD;
      case 1: return PARKING_SOLVEZA_NOTIFICATION_TYPE_NOWARN;
      case 2: return PARKING_SOLVEZA_NOTIFICATION_TYPE_FULO;
      case 3: return PARKING_SOLVEZA_NOTIFICATION_TYPE_BATTLO;
      case 4: return PARKING_SOLVEZA_NOTIFICATION_TYPE_NOTCNCTTOPWR;
      case 5: return PARKING_SOLVEZA_NOTIFICATION_TYPE_CLIMAWITHINOKLIM;
      case 6: return PARKING_SOLVEZA_NOTIFICATION_TYPE_SRVRGRD;
      case 7: return PARKING_SOLVEZA_NOTIFICATION_TYPE_LIMDCHRGLO;
      case 8: return PARKING_SOLVEZA_NOTIFICATION_TYPE_TMPNOTPSBL;
      // Unknown numbers give null rather than throwing. For example, 9 yields null here, so
      // ParkingSolvezaNotif.getNotification() reports UNRECOGNIZED while
      // getNotificationValue() still returns 9.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ParkingSolvezaNotificationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Built once and shared; findValueByNumber goes through forNumber, so it also yields null for
   * unknown numbers such as 9.
   */
  private static final Internal.EnumLiteMap<ParkingSolvezaNotificationType>
      internalValueMap =
        new Internal.EnumLiteMap<ParkingSolvezaNotificationType>() {
          @Override
          public ParkingSolvezaNotificationType findValueByNumber(int number) {
            return ParkingSolvezaNotificationType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ValueRangeChecker.INSTANCE;
  }

  /**
   * isInRange is true exactly for 0 through 8, because only those make forNumber return non-null;
   * -1 and 9 are out of range.
   */
  public static final class ValueRangeChecker implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new ValueRangeChecker();
    @Override
    public boolean isInRange(int number) {
      return ParkingSolvezaNotificationType.forNumber(number) != null;
    }
  }

  /**
   * Holds the number passed at construction, which is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private ParkingSolvezaNotificationType(int value) {
    this.value = value;
  }

}
