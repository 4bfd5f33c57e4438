package com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1;

import com.google.protobuf.Internal;

public enum ResponseStatus
    implements Internal.EnumLite {
  /**
   * <code>UNKNOWN_ERROR = 0;</code>
   */
  UNKNOWN_ERROR(0),
  /**
   * <code>SUCCESS = 1;</code>
   */
  SUCCESS(1),
  /**
   * <code>VALIDATION_ERROR = 2;</code>
   */
  VALIDATION_ERROR(2),
  /**
   * <code>INTERNAL_ERROR = 3;</code>
   */
  INTERNAL_ERROR(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNKNOWN_ERROR = 0;</code>
   */
  public static final int UNKNOWN_ERROR_VALUE = 0;
  /**
   * <code>SUCCESS = 1;</code>
   */
  public static final int SUCCESS_VALUE = 1;
  /**
   * <code>VALIDATION_ERROR = 2;</code>
   */
  public static final int VALIDATION_ERROR_VALUE = 2;
  /**
   * <code>INTERNAL_ERROR = 3;</code>
   */
  public static final int INTERNAL_ERROR_VALUE = 3;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, but that value is never returned; asking for its number throws
    // instead.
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
  public static ResponseStatus valueOf(int value) {
    // Behaves exactly like forNumber, including null for unmatched numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ResponseStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ERROR;
      case 1: return SUCCESS;
      case 2: return VALIDATION_ERROR;
      case 3: return INTERNAL_ERROR;
      // Any number other than 0 to 3, including -1, gives null rather than UNRECOGNIZED, so
      // callers must check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ResponseStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ResponseStatus> internalValueMap =
        new Internal.EnumLiteMap<ResponseStatus>() {
          @Override
          public ResponseStatus findValueByNumber(int number) {
            // Lookups go through forNumber, so this map and the switch cannot disagree.
            return ResponseStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return InRangeVerifier.INSTANCE;
  }

  public static final class InRangeVerifier implements
       Internal.EnumVerifier{
    public static final Internal.EnumVerifier
        INSTANCE = new InRangeVerifier();
    @Override
    public boolean isInRange(int number) {
      // The accepted range is exactly what forNumber maps, so a new case there widens this check
      // with no other change.
      return ResponseStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private ResponseStatus(int value) {
    this.value = value;
  }
}
