/*
 * Translates the integer codes of a protobuf-lite enum field into named constants and back. Every
 * numeric lookup goes through forNumber, so codes 0 to 3 resolve and any other code gives null.
 * That includes the deprecated valueOf, the runtime value map and the range verifier. UNRECOGNIZED
 * represents a code outside that set, and AirQlyMeasVal.getMeasdType returns it when forNumber
 * gives null.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum AirMtrlSnsrDataTypMeasdType
    implements Internal.EnumLite {
  AIR_MTRL_MEASD_TYPE_SNA(0),
  AIR_MTRL_MEASD_TYPE_TYPE_1(1),
  AIR_MTRL_MEASD_TYPE_TYPE_2(2),
  AIR_MTRL_MEASD_TYPE_NOT_USED(3),
  /**
   * The -1 is never exposed: getNumber throws for this constant and forNumber has no case for -1,
   * so it is reachable only by name.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int AIR_MTRL_MEASD_TYPE_SNA_VALUE = 0;
  public static final int AIR_MTRL_MEASD_TYPE_TYPE_1_VALUE = 1;
  public static final int AIR_MTRL_MEASD_TYPE_TYPE_2_VALUE = 2;
  public static final int AIR_MTRL_MEASD_TYPE_NOT_USED_VALUE = 3;


  public final int getNumber() {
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
  public static AirMtrlSnsrDataTypMeasdType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AirMtrlSnsrDataTypMeasdType forNumber(int value) {
    switch (value) {
      case 0: return AIR_MTRL_MEASD_TYPE_SNA;
      case 1: return AIR_MTRL_MEASD_TYPE_TYPE_1;
      case 2: return AIR_MTRL_MEASD_TYPE_TYPE_2;
      case 3: return AIR_MTRL_MEASD_TYPE_NOT_USED;
      // Unknown codes, e.g. 4 or -1, come back as null rather than UNRECOGNIZED, so callers must
      // check the result before dereferencing it.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AirMtrlSnsrDataTypMeasdType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<AirMtrlSnsrDataTypMeasdType>
      internalValueMap =
        new Internal.EnumLiteMap<AirMtrlSnsrDataTypMeasdType>() {
          @Override
          public AirMtrlSnsrDataTypMeasdType findValueByNumber(int number) {
            return AirMtrlSnsrDataTypMeasdType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return AirMtrlSnsrDataTypMeasdTypeVerifier.verifier;
  }
  public static final class AirMtrlSnsrDataTypMeasdTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier verifier = new AirMtrlSnsrDataTypMeasdTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // Reports a code as valid exactly when forNumber maps it, so 3 passes and 4 fails.
      return AirMtrlSnsrDataTypMeasdType.forNumber(number) != null;
    }
  }

  private final int value;

  private AirMtrlSnsrDataTypMeasdType(int value) {
    this.value = value;
  }
}
