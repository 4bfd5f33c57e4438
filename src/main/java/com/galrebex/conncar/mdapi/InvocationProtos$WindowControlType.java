package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

/**
 * A window control invocation type.
 */
public enum InvocationProtos$WindowControlType
    implements Internal.EnumLite {
  /**
   * An unspecified window control type.
   */
  WINDOW_CONTROL_TYPE_UNSPECIFIED(0),
  /**
   * Open all windows.
   */
  OPEN_ALL(1),
  /**
   * Close all windows.
   */
  CLOSE_ALL(2),
  /**
   * The -1 is never returned by getNumber, and forNumber never maps to this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * An unspecified window control type.
   */
  public static final int WINDOW_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * Open all windows.
   */
  public static final int OPEN_ALL_VALUE = 1;
  /**
   * Close all windows.
   */
  public static final int CLOSE_ALL_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for its number throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static InvocationProtos$WindowControlType valueOf(int value) {
    return forNumber(value);
  }

  public static InvocationProtos$WindowControlType forNumber(int value) {
    switch (value) {
      case 0: return WINDOW_CONTROL_TYPE_UNSPECIFIED;
      case 1: return OPEN_ALL;
      case 2: return CLOSE_ALL;
      // Any number other than 0, 1 or 2 gives null, including -1, so callers must handle null and
      // never receive UNRECOGNIZED from here.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<InvocationProtos$WindowControlType>
      internalGetValueMap() {
    return internalValueMap;
  }

  private static final Internal.EnumLiteMap<
      InvocationProtos$WindowControlType> internalValueMap =
        new Internal.EnumLiteMap<InvocationProtos$WindowControlType>() {
          @Override
          public InvocationProtos$WindowControlType findValueByNumber(int number) {
            return InvocationProtos$WindowControlType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ResponseVerifier.INSTANCE;
  }

  public static final class ResponseVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new ResponseVerifier();
    @Override
    public boolean isInRange(int number) {
      // Only 0, 1 and 2 pass, because the check is exactly whether forNumber finds a constant.
      return InvocationProtos$WindowControlType.forNumber(number) != null;
    }
  };

  private final int value;

  private InvocationProtos$WindowControlType(int value) {
    this.value = value;
  }
}
