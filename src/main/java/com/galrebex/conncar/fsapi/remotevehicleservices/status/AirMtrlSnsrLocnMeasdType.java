/*
 * Converts between the integer codes 0 to 3 and named constants for a protobuf-lite enum field,
 * and backs AirQlyMeasVal.getMeasdLocation. forNumber is the only decoding path: valueOf,
 * findValueByNumber and isInRange all call it, so they agree on which codes are known. getNumber
 * goes the other way and works for every constant except UNRECOGNIZED, which throws because it
 * carries no real code.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum AirMtrlSnsrLocnMeasdType
    implements Internal.EnumLite {
  AIR_MTRL_MEASD_LOCATION_SNA(0),
  AIR_MTRL_MEASD_LOCATION_POSITION_1(1),
  AIR_MTRL_MEASD_LOCATION_POSITION_2(2),
  AIR_MTRL_MEASD_LOCATION_NOT_USED(3),
  UNRECOGNIZED(-1),
  ;

  public static final int AIR_MTRL_MEASD_LOCATION_SNA_VALUE = 0;
  public static final int AIR_MTRL_MEASD_LOCATION_POSITION_1_VALUE = 1;
  public static final int AIR_MTRL_MEASD_LOCATION_POSITION_2_VALUE = 2;
  public static final int AIR_MTRL_MEASD_LOCATION_NOT_USED_VALUE = 3;


  public final int getNumber() {
    // This guard keeps -1 from being written back as if it were a real code;
    // AirQlyMeasVal.setMeasdLocation calls getNumber and so fails on UNRECOGNIZED.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AirMtrlSnsrLocnMeasdType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AirMtrlSnsrLocnMeasdType forNumber(int value) {
    switch (value) {
      case 0: return AIR_MTRL_MEASD_LOCATION_SNA;
      case 1: return AIR_MTRL_MEASD_LOCATION_POSITION_1;
      case 2: return AIR_MTRL_MEASD_LOCATION_POSITION_2;
      case 3: return AIR_MTRL_MEASD_LOCATION_NOT_USED;
      // Returns null for unmapped codes; AirQlyMeasVal.getMeasdLocation turns that null into
      // UNRECOGNIZED, while the raw code stays readable through getMeasdLocationValue.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AirMtrlSnsrLocnMeasdType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<AirMtrlSnsrLocnMeasdType>
      internalValueMap =
        new Internal.EnumLiteMap<AirMtrlSnsrLocnMeasdType>() {
          @Override
          public AirMtrlSnsrLocnMeasdType findValueByNumber(int number) {
            return AirMtrlSnsrLocnMeasdType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return AirMtrlSnsrLocnMeasdTypeVerifier.verifier;
  }
  public static final class AirMtrlSnsrLocnMeasdTypeVerifier implements Internal.EnumVerifier {
    /**
     * A single shared verifier, created when this nested class loads and handed out by
     * internalGetVerifier.
     */
    public static final Internal.EnumVerifier verifier = new AirMtrlSnsrLocnMeasdTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      return AirMtrlSnsrLocnMeasdType.forNumber(number) != null;
    }
  }

  private final int value;

  private AirMtrlSnsrLocnMeasdType(int value) {
    this.value = value;
  }
}
