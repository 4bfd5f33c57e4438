package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum CarUsageMode
    implements Internal.EnumLite {
  /**
   * <code>CAR_USAGE_MODE_ABANDONED = 0;</code>
   */
  CAR_USAGE_MODE_ABANDONED(0),
  /**
   * <code>CAR_USAGE_MODE_INACTIVE = 1;</code>
   */
  CAR_USAGE_MODE_INACTIVE(1),
  /**
   * <code>CAR_USAGE_MODE_CONVENIENCE = 2;</code>
   */
  CAR_USAGE_MODE_CONVENIENCE(2),
  /**
   * <code>CAR_USAGE_MODE_ACTIVE = 11;</code>
   */
  CAR_USAGE_MODE_ACTIVE(11),
  /**
   * <code>CAR_USAGE_MODE_DRIVING = 13;</code>
   */
  CAR_USAGE_MODE_DRIVING(13),
  /**
   * Placeholder for numbers with no constant. forNumber never yields it, and getNumber throws on
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CAR_USAGE_MODE_ABANDONED = 0;</code>
   */
  public static final int CAR_USAGE_MODE_ABANDONED_VALUE = 0;
  /**
   * <code>CAR_USAGE_MODE_INACTIVE = 1;</code>
   */
  public static final int CAR_USAGE_MODE_INACTIVE_VALUE = 1;
  /**
   * <code>CAR_USAGE_MODE_CONVENIENCE = 2;</code>
   */
  public static final int CAR_USAGE_MODE_CONVENIENCE_VALUE = 2;
  /**
   * <code>CAR_USAGE_MODE_ACTIVE = 11;</code>
   */
  public static final int CAR_USAGE_MODE_ACTIVE_VALUE = 11;
  /**
   * <code>CAR_USAGE_MODE_DRIVING = 13;</code>
   */
  public static final int CAR_USAGE_MODE_DRIVING_VALUE = 13;


  @Override
  public final int getNumber() {
    // Guards the -1 so it never escapes as a real number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static CarUsageMode valueOf(int value) {
    // Returns null for an unlisted number, unlike the String valueOf every enum has.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CarUsageMode forNumber(int value) {
    // Numbers are sparse: 3 to 10 and 12 fall through to null, as do negatives.
    switch (value) {
      // Number 0 is ABANDONED here, so a zero reads as abandoned; there is no separate unspecified
      // constant.
      case 0: return CAR_USAGE_MODE_ABANDONED;
      case 1: return CAR_USAGE_MODE_INACTIVE;
      case 2: return CAR_USAGE_MODE_CONVENIENCE;
      case 11: return CAR_USAGE_MODE_ACTIVE;
      case 13: return CAR_USAGE_MODE_DRIVING;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CarUsageMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      CarUsageMode> internalValueMap =
        new Internal.EnumLiteMap<CarUsageMode>() {
          public CarUsageMode findValueByNumber(int number) {
            return CarUsageMode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return CarUsageModeVerifier.INSTANCE;
  }

  public static final class CarUsageModeVerifier implements 
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier 
        INSTANCE = new CarUsageModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // Same table as forNumber: true for 0, 1, 2, 11 and 13 only.
      return CarUsageMode.forNumber(number) != null;
    }
  };

  private final int value;

  private CarUsageMode(int value) {
    this.value = value;
  }
}
