package com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1;

import com.google.protobuf.Internal;

public enum OptimisedChargingType
    implements Internal.EnumLite {
  /**
   * <code>UNAVAILABLE = 0;</code>
   */
  UNAVAILABLE(0),
  /**
   * <code>INTELLIGENT_TIMER = 1;</code>
   */
  INTELLIGENT_TIMER(1),
  /**
   * <code>PRICED_OPTIMIZED_CHARGING = 2;</code>
   */
  PRICED_OPTIMIZED_CHARGING(2),
  /**
   * UNRECOGNIZED carries -1 only as a placeholder: getNumber throws for it, and forNumber(-1)
   * returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNAVAILABLE = 0;</code>
   */
  public static final int UNAVAILABLE_VALUE = 0;
  /**
   * <code>INTELLIGENT_TIMER = 1;</code>
   */
  public static final int INTELLIGENT_TIMER_VALUE = 1;
  /**
   * <code>PRICED_OPTIMIZED_CHARGING = 2;</code>
   */
  public static final int PRICED_OPTIMIZED_CHARGING_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static OptimisedChargingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static OptimisedChargingType forNumber(int value) {
    // Only 0, 1 and 2 map to an entry, and any other number yields null. For example, 2 gives
    // PRICED_OPTIMIZED_CHARGING and 3 gives null, so callers must handle null.
    switch (value) {
      case 0: return UNAVAILABLE;
      case 1: return INTELLIGENT_TIMER;
      case 2: return PRICED_OPTIMIZED_CHARGING;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OptimisedChargingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      OptimisedChargingType> internalValueMap =
        new Internal.EnumLiteMap<OptimisedChargingType>() {
          @Override
          public OptimisedChargingType findValueByNumber(int number) {
            // This uses the same lookup as forNumber, so unknown numbers also come back as null
            // here.
            return OptimisedChargingType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return OptimisedChargingTypeVerifier.INSTANCE;
  }

  public static final class OptimisedChargingTypeVerifier implements 
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier
        INSTANCE = new OptimisedChargingTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // This is true for 0 to 2 only, and -1 fails, matching forNumber.
      return OptimisedChargingType.forNumber(number) != null;
    }
  };

  private final int value;

  private OptimisedChargingType(int value) {
    this.value = value;
  }
}
