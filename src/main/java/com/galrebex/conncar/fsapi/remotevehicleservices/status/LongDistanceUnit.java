package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum LongDistanceUnit
    implements Internal.EnumLite {
  /**
   * <code>LONG_DISTANCE_UNIT_UKWN_UNIT = 0;</code>
   */
  LONG_DISTANCE_UNIT_UKWN_UNIT(0),
  /**
   * <code>LONG_DISTANCE_UNIT_KM = 1;</code>
   */
  LONG_DISTANCE_UNIT_KM(1),
  /**
   * <code>LONG_DISTANCE_UNIT_MILES = 2;</code>
   */
  LONG_DISTANCE_UNIT_MILES(2),
  /**
   * Represents any wire number outside 0 to 2. getNumber throws for it, so -1 never reaches the
   * wire.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LONG_DISTANCE_UNIT_UKWN_UNIT = 0;</code>
   */
  public static final int LONG_DISTANCE_UNIT_UKWN_UNIT_VALUE = 0;
  /**
   * <code>LONG_DISTANCE_UNIT_KM = 1;</code>
   */
  public static final int LONG_DISTANCE_UNIT_KM_VALUE = 1;
  /**
   * <code>LONG_DISTANCE_UNIT_MILES = 2;</code>
   */
  public static final int LONG_DISTANCE_UNIT_MILES_VALUE = 2;


  @Override
  public final int getNumber() {
    // The original wire number is lost once it is mapped to UNRECOGNIZED, so keep the raw int
    // where it matters.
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
  public static LongDistanceUnit valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static LongDistanceUnit forNumber(int value) {
    // Unknown numbers, -1 included, return null. 0 maps to the unknown-unit constant rather than
    // null, so a field left at its default still resolves to a real constant.
    switch (value) {
      case 0: return LONG_DISTANCE_UNIT_UKWN_UNIT;
      case 1: return LONG_DISTANCE_UNIT_KM;
      case 2: return LONG_DISTANCE_UNIT_MILES;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<LongDistanceUnit>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<LongDistanceUnit>
      internalValueMap =
        new Internal.EnumLiteMap<LongDistanceUnit>() {
          @Override
          public LongDistanceUnit findValueByNumber(int number) {
            return LongDistanceUnit.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return LongDistanceUnitVerifier.INSTANCE;
  }

  public static final class LongDistanceUnitVerifier implements
       Internal.EnumVerifier{
          public static final Internal.EnumVerifier           INSTANCE = new LongDistanceUnitVerifier();
          @Override
          public boolean isInRange(int number) {
            // Accepts exactly the numbers with a case in forNumber, so a constant added without a
            // case stays rejected.
            return LongDistanceUnit.forNumber(number) != null;
          }
        };

  private final int value;

  private LongDistanceUnit(int value) {
    this.value = value;
  }
}
