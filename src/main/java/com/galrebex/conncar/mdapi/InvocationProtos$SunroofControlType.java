package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$SunroofControlType
  implements Internal.EnumLite {
  /**
   * SUNROOF_CONTROL_TYPE_UNSPECIFIED = 0;
   */
  SUNROOF_CONTROL_TYPE_UNSPECIFIED(0),
  /**
   * OPEN = 1;
   */
  OPEN(1),
  /**
   * CLOSE = 2;
   */
  CLOSE(2),
  /**
   * Represents any number other than 0, 1 or 2; getNumber never returns its -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * SUNROOF_CONTROL_TYPE_UNSPECIFIED = 0;
   */
  public static final int SUNROOF_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * OPEN = 1;
   */
  public static final int OPEN_VALUE = 1;
  /**
   * CLOSE = 2;
   */
  public static final int CLOSE_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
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
  public static InvocationProtos$SunroofControlType valueOf(int value) {
    return forNumber(value);
  }

  public static InvocationProtos$SunroofControlType forNumber(int value) {
    switch (value) {
      case 0: return SUNROOF_CONTROL_TYPE_UNSPECIFIED;
      case 1: return OPEN;
      case 2: return CLOSE;
      // Unknown numbers such as 3 or -1 give null, not UNRECOGNIZED, so callers must check for
      // null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<InvocationProtos$SunroofControlType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      InvocationProtos$SunroofControlType> internalValueMap =
      new Internal.EnumLiteMap<InvocationProtos$SunroofControlType>() {
        @Override
        public InvocationProtos$SunroofControlType findValueByNumber(int number) {
          return InvocationProtos$SunroofControlType.forNumber(number);
        }
      };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return SunroofControlTypeVerifier.INSTANCE;
  }

  public static final class SunroofControlTypeVerifier implements 
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new SunroofControlTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // True only for 0, 1 and 2, because forNumber returns null for every other number.
            return InvocationProtos$SunroofControlType.forNumber(number) != null;
          }
        };

  private final int value;

  InvocationProtos$SunroofControlType(int value) {
    this.value = value;
  }
}
