package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.Internal;

public enum EnabledOverrideDranoVoAction
    implements Internal.EnumLite {
  ACTION_UNSPECIFIED(0),
  ACTION_CHARGE_NOW(1),
  ACTION_RESUME_SCHEDULE(2),
  ACTION_NOT_APPLICABLE(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * These constants must match the constructor arguments above.
   */
  public static final int ACTION_UNSPECIFIED_VALUE = 0;
  public static final int ACTION_CHARGE_NOW_VALUE = 1;
  public static final int ACTION_RESUME_SCHEDULE_VALUE = 2;
  public static final int ACTION_NOT_APPLICABLE_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws for it; callers holding an unknown stored
    // value should read the raw int through the matching *Value getter instead.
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
  @java.lang.Deprecated
  public static EnabledOverrideDranoVoAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value, or null if there is none.
   */
  public static EnabledOverrideDranoVoAction forNumber(int value) {
    switch (value) {
      case 0: return ACTION_UNSPECIFIED;
      case 1: return ACTION_CHARGE_NOW;
      case 2: return ACTION_RESUME_SCHEDULE;
      case 3: return ACTION_NOT_APPLICABLE;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check for null themselves.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<EnabledOverrideDranoVoAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so map lookups and the verifier agree.
   */
  private static final Internal.EnumLiteMap<
      EnabledOverrideDranoVoAction> internalValueMap =
        new Internal.EnumLiteMap<EnabledOverrideDranoVoAction>() {
          @java.lang.Override
          public EnabledOverrideDranoVoAction findValueByNumber(int number) {
            return EnabledOverrideDranoVoAction.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RangeVerifier.INSTANCE;
  }

  public static final class RangeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE =
        new RangeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // Accepts only 0 through 3; -1 fails because forNumber has no case for it.
      return EnabledOverrideDranoVoAction.forNumber(number) != null;
    }
  }

  private final int value;

  private EnabledOverrideDranoVoAction(int value) {
    this.value = value;
  }
}
