package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$LockType implements Internal.EnumLite {
  /**
   * <code>LOCK = 0;</code>
   */
  LOCK(0),
  /**
   * <code>LOCK_REDUCED_GUARD = 1;</code>
   */
  LOCK_REDUCED_GUARD(1),
  /**
   * Sentinel only: forNumber never returns it, even for -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LOCK = 0;</code>
   */
  public static final int LOCK_VALUE = 0;
  /**
   * <code>LOCK_REDUCED_GUARD = 1;</code>
   */
  public static final int LOCK_REDUCED_GUARD_VALUE = 1;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws instead of returning its -1; check for it
    // before setting a field from this value.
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
  public static InvocationProtos$LockType valueOf(int value) {
    return forNumber(value);
  }

  public static InvocationProtos$LockType forNumber(int value) {
    switch (value) {
      case 0: return LOCK;
      case 1: return LOCK_REDUCED_GUARD;
      // Unknown numbers give null, not UNRECOGNIZED; the verifier and the value map both rely on
      // null to mean out of range.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<InvocationProtos$LockType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<InvocationProtos$LockType>
      internalValueMap =
        new Internal.EnumLiteMap<InvocationProtos$LockType>() {
          @Override
          public InvocationProtos$LockType findValueByNumber(int number) {
            return InvocationProtos$LockType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return LockTypeVerifier.INSTANCE;
  }

  public static final class LockTypeVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier
              INSTANCE = new LockTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // True only for 0 and 1.
            return InvocationProtos$LockType.forNumber(number) != null;
          }
        };

  private final int value;

  private InvocationProtos$LockType(int value) {
    this.value = value;
  }
}
