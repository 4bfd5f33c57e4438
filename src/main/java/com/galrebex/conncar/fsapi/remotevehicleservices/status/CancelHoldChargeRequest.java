/*
 * Maps the wire numbers 0, 1 and 2 of a cancel-hold-charge request to enum constants for protobuf
 * lite, and adds an UNRECOGNIZED constant for numbers outside that set. forNumber is the single
 * lookup, and the value map and the verifier both delegate to it, so a new constant needs its own
 * case there. getNumber refuses UNRECOGNIZED because its -1 is not a valid wire value.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum CancelHoldChargeRequest implements Internal.EnumLite {
  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_UNSPECIFIED = 0;</code>
   */
  CANCEL_HOLD_CHARGE_REQUEST_UNSPECIFIED(0),
  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_ALLOW_DELAY = 1;</code>
   */
  CANCEL_HOLD_CHARGE_REQUEST_ALLOW_DELAY(1),
  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_CANCEL_DELAY = 2;</code>
   */
  CANCEL_HOLD_CHARGE_REQUEST_CANCEL_DELAY(2),
  /**
   * The -1 here has no case in forNumber, so no lookup ever returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_UNSPECIFIED = 0;</code>
   */
  public static final int CANCEL_HOLD_CHARGE_REQUEST_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_ALLOW_DELAY = 1;</code>
   */
  public static final int CANCEL_HOLD_CHARGE_REQUEST_ALLOW_DELAY_VALUE = 1;
  /**
   * <code>CANCEL_HOLD_CHARGE_REQUEST_CANCEL_DELAY = 2;</code>
   */
  public static final int CANCEL_HOLD_CHARGE_REQUEST_CANCEL_DELAY_VALUE = 2;


  @Override
  public final int getNumber() {
    // Guard so that the -1 placeholder is never reported as a real number.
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
  public static CancelHoldChargeRequest valueOf(int value) {
    return forNumber(value);
  }

  public static CancelHoldChargeRequest forNumber(int value) {
    switch (value) {
      case 0: return CANCEL_HOLD_CHARGE_REQUEST_UNSPECIFIED;
      case 1: return CANCEL_HOLD_CHARGE_REQUEST_ALLOW_DELAY;
      case 2: return CANCEL_HOLD_CHARGE_REQUEST_CANCEL_DELAY;
      // Unknown numbers give null, not UNRECOGNIZED: forNumber(3) and forNumber(-1) both return
      // null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CancelHoldChargeRequest>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so an unknown number yields null here as well.
   */
  private static final Internal.EnumLiteMap<
      CancelHoldChargeRequest> internalValueMap =
        new Internal.EnumLiteMap<CancelHoldChargeRequest>() {
          @Override
          public CancelHoldChargeRequest findValueByNumber(int number) {
            return CancelHoldChargeRequest.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return CancelHoldChargeRequestVerifier.verifier;
  }

  private final int value;

  private CancelHoldChargeRequest(int value) {
    this.value = value;
  }

  public static final class CancelHoldChargeRequestVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
         verifier = new CancelHoldChargeRequestVerifier();

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds a constant: isInRange(2) is true,
      // isInRange(5) is false.
      return CancelHoldChargeRequest.forNumber(number) != null;
    }
  };

}
