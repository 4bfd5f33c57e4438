package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Charging type
 * </pre>
 */
public enum ChargingType
    implements Internal.EnumLite {
  /**
   * <code>CHARGING_TYPE_UNSPECIFIED = 0;</code>
   */
  CHARGING_TYPE_UNSPECIFIED(0),
  /**
   * <code>CHARGING_TYPE_DISCONNECTED = 1;</code>
   */
  CHARGING_TYPE_DISCONNECTED(1),
  /**
   * <code>CHARGING_TYPE_SINGLE_PHASE_AC = 2;</code>
   */
  CHARGING_TYPE_SINGLE_PHASE_AC(2),
  /**
   * <code>CHARGING_TYPE_CHADEMO_DC_JAPAN = 3;</code>
   */
  CHARGING_TYPE_CHADEMO_DC_JAPAN(3),
  /**
   * <code>CHARGING_TYPE_CCS_DC_US_EU = 4;</code>
   */
  CHARGING_TYPE_CCS_DC_US_EU(4),
  /**
   * <code>CHARGING_TYPE_GB_T_DC_CHINA = 5;</code>
   */
  CHARGING_TYPE_GB_T_DC_CHINA(5),
  /**
   * <code>CHARGING_TYPE_THREE_PHASE_AC = 6;</code>
   */
  CHARGING_TYPE_THREE_PHASE_AC(6),
  /**
   * <code>CHARGING_TYPE_INDUCTIVE_CHARGING = 7;</code>
   */
  CHARGING_TYPE_INDUCTIVE_CHARGING(7),
  /**
   * <code>CHARGING_TYPE_INVALID = 8;</code>
   */
  CHARGING_TYPE_INVALID(8),
  /**
   * Catches numbers with no constant. It is separate from CHARGING_TYPE_INVALID, which is the
   * listed number 8 and which forNumber returns like any other constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CHARGING_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int CHARGING_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CHARGING_TYPE_DISCONNECTED = 1;</code>
   */
  public static final int CHARGING_TYPE_DISCONNECTED_VALUE = 1;
  /**
   * <code>CHARGING_TYPE_SINGLE_PHASE_AC = 2;</code>
   */
  public static final int CHARGING_TYPE_SINGLE_PHASE_AC_VALUE = 2;
  /**
   * <code>CHARGING_TYPE_CHADEMO_DC_JAPAN = 3;</code>
   */
  public static final int CHARGING_TYPE_CHADEMO_DC_JAPAN_VALUE = 3;
  /**
   * <code>CHARGING_TYPE_CCS_DC_US_EU = 4;</code>
   */
  public static final int CHARGING_TYPE_CCS_DC_US_EU_VALUE = 4;
  /**
   * <code>CHARGING_TYPE_GB_T_DC_CHINA = 5;</code>
   */
  public static final int CHARGING_TYPE_GB_T_DC_CHINA_VALUE = 5;
  /**
   * <code>CHARGING_TYPE_THREE_PHASE_AC = 6;</code>
   */
  public static final int CHARGING_TYPE_THREE_PHASE_AC_VALUE = 6;
  /**
   * <code>CHARGING_TYPE_INDUCTIVE_CHARGING = 7;</code>
   */
  public static final int CHARGING_TYPE_INDUCTIVE_CHARGING_VALUE = 7;
  /**
   * <code>CHARGING_TYPE_INVALID = 8;</code>
   */
  public static final int CHARGING_TYPE_INVALID_VALUE = 8;


  @Override
  public final int getNumber() {
    // Refuses UNRECOGNIZED so its -1 is never taken for a wire number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChargingType valueOf(int value) {
    // Same result as forNumber, null included.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ChargingType forNumber(int value) {
    // Both 0 (UNSPECIFIED) and 8 (INVALID) are real cases, so a non-null result can still be one
    // of them; only other numbers give null.
    switch (value) {
      case 0: return CHARGING_TYPE_UNSPECIFIED;
      case 1: return CHARGING_TYPE_DISCONNECTED;
      case 2: return CHARGING_TYPE_SINGLE_PHASE_AC;
      case 3: return CHARGING_TYPE_CHADEMO_DC_JAPAN;
      case 4: return CHARGING_TYPE_CCS_DC_US_EU;
      case 5: return CHARGING_TYPE_GB_T_DC_CHINA;
      case 6: return CHARGING_TYPE_THREE_PHASE_AC;
      case 7: return CHARGING_TYPE_INDUCTIVE_CHARGING;
      case 8: return CHARGING_TYPE_INVALID;
      // Numbers above 8 or below 0 return null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChargingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChargingType> internalValueMap =
        new Internal.EnumLiteMap<ChargingType>() {
          @Override
          public ChargingType findValueByNumber(int number) {
            // Delegates to forNumber so both lookups agree.
            return ChargingType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ChargingTypeVerifier.INSTANCE;
  }

  public static final class ChargingTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier 
        INSTANCE = new ChargingTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 through 8, including INVALID at 8; false for -1.
      return ChargingType.forNumber(number) != null;
    }
  };

  /**
   * The wire number each constant was declared with. getNumber returns it for every constant
   * except UNRECOGNIZED.
   */
  private final int value;

  private ChargingType(int value) {
    this.value = value;
  }
}
