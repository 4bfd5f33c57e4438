package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.Internal;

public enum OverrideDranoVoState
    implements Internal.EnumLite {
  /**
   * <code>STATE_UNSPECIFIED = 0;</code>
   */
  STATE_UNSPECIFIED(0),
  /**
   * <code>STATE_OVERRIDE_NOT_ACTIVE = 1;</code>
   */
  STATE_OVERRIDE_NOT_ACTIVE(1),
  /**
   * <code>STATE_OVERRIDE_ACTIVE_PENDING = 2;</code>
   */
  STATE_OVERRIDE_ACTIVE_PENDING(2),
  /**
   * <code>STATE_OVERRIDE_ACTIVE = 3;</code>
   */
  STATE_OVERRIDE_ACTIVE(3),
  /**
   * <code>STATE_OVERRIDE_NOT_ACTIVE_PENDING = 4;</code>
   */
  STATE_OVERRIDE_NOT_ACTIVE_PENDING(4),
  /**
   * forNumber never returns this constant, so its -1 never maps back to it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>STATE_UNSPECIFIED = 0;</code>
   */
  public static final int STATE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>STATE_OVERRIDE_NOT_ACTIVE = 1;</code>
   */
  public static final int STATE_OVERRIDE_NOT_ACTIVE_VALUE = 1;
  /**
   * <code>STATE_OVERRIDE_ACTIVE_PENDING = 2;</code>
   */
  public static final int STATE_OVERRIDE_ACTIVE_PENDING_VALUE = 2;
  /**
   * <code>STATE_OVERRIDE_ACTIVE = 3;</code>
   */
  public static final int STATE_OVERRIDE_ACTIVE_VALUE = 3;
  /**
   * <code>STATE_OVERRIDE_NOT_ACTIVE_PENDING = 4;</code>
   */
  public static final int STATE_OVERRIDE_NOT_ACTIVE_PENDING_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so it throws here instead of returning its -1.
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
  public static OverrideDranoVoState valueOf(int value) {
    // Same lookup as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static OverrideDranoVoState forNumber(int value) {
    switch (value) {
      case 0: return STATE_UNSPECIFIED;
      case 1: return STATE_OVERRIDE_NOT_ACTIVE;
      case 2: return STATE_OVERRIDE_ACTIVE_PENDING;
      case 3: return STATE_OVERRIDE_ACTIVE;
      case 4: return STATE_OVERRIDE_NOT_ACTIVE_PENDING;
      // Numbers other than 0 to 4 give null, not UNRECOGNIZED, so callers must handle null
      // themselves.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<OverrideDranoVoState>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The lookup goes through forNumber, so a new constant also needs its own case in that switch.
   */
  private static final Internal.EnumLiteMap<
      OverrideDranoVoState> internalValueMap =
        new Internal.EnumLiteMap<OverrideDranoVoState>() {
          @java.lang.Override
          public OverrideDranoVoState findValueByNumber(int number) {
            return OverrideDranoVoState.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return Verifier.verifier;
  }

  public static final class Verifier 
       implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier verifier = new Verifier();

    @java.lang.Override
    public boolean isInRange(int number) {
      // Only 0 to 4 are in range, so -1 is rejected like any other unknown number.
      return OverrideDranoVoState.forNumber(number) != null;
    }
  };

  private final int value;

  private OverrideDranoVoState(int value) {
    this.value = value;
  }
}
