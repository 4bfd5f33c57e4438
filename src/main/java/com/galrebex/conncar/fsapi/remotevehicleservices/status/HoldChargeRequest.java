package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum HoldChargeRequest
    implements Internal.EnumLite {
  /**
   * <code>HOLD_CHARGE_REQUEST_UNSPECIFIED = 0;</code>
   */
  HOLD_CHARGE_REQUEST_UNSPECIFIED(0),
  /**
   * <code>HOLD_CHARGE_REQUEST_ALLOW_CHARGING = 1;</code>
   */
  HOLD_CHARGE_REQUEST_ALLOW_CHARGING(1),
  /**
   * <code>HOLD_CHARGE_REQUEST_DELAY_CHARGING = 2;</code>
   */
  HOLD_CHARGE_REQUEST_DELAY_CHARGING(2),
  /**
   * Represents any wire number not listed in forNumber. Its -1 is never sent, because getNumber
   * throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>HOLD_CHARGE_REQUEST_UNSPECIFIED = 0;</code>
   */
  public static final int HOLD_CHARGE_REQUEST_UNSPECIFIED_VALUE = 0;
  /**
   * <code>HOLD_CHARGE_REQUEST_ALLOW_CHARGING = 1;</code>
   */
  public static final int HOLD_CHARGE_REQUEST_ALLOW_CHARGING_VALUE = 1;
  /**
   * <code>HOLD_CHARGE_REQUEST_DELAY_CHARGING = 2;</code>
   */
  public static final int HOLD_CHARGE_REQUEST_DELAY_CHARGING_VALUE = 2;


  @Override
  public final int getNumber() {
    // The original number cannot be recovered from UNRECOGNIZED, so callers that need to resend it
    // must keep the raw int.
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
  public static HoldChargeRequest valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HoldChargeRequest forNumber(int value) {
    // Only 0, 1 and 2 map to constants. Any other number, including -1, yields null rather than
    // UNRECOGNIZED. A new constant needs its own case here.
    switch (value) {
      case 0: return HOLD_CHARGE_REQUEST_UNSPECIFIED;
      case 1: return HOLD_CHARGE_REQUEST_ALLOW_CHARGING;
      case 2: return HOLD_CHARGE_REQUEST_DELAY_CHARGING;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<HoldChargeRequest>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<HoldChargeRequest>
      internalValueMap =
        new Internal.EnumLiteMap<HoldChargeRequest>() {
          @Override
          public HoldChargeRequest findValueByNumber(int number) {
            return HoldChargeRequest.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return HoldChargeRequestVerifier.INSTANCE;
  }

  public static final class HoldChargeRequestVerifier implements
       Internal.EnumVerifier{
          public static final Internal.EnumVerifier           INSTANCE = new HoldChargeRequestVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number is accepted exactly when it has a case in forNumber, so 3 is rejected.
            return HoldChargeRequest.forNumber(number) != null;
          }
        };

  private final int value;

  private HoldChargeRequest(int value) {
    this.value = value;
  }
}
