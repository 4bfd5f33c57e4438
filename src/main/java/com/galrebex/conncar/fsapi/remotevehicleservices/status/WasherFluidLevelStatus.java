/*
 * Maps the protobuf WasherFluidLevelStatus wire numbers 0, 1 and 2 to Java constants and back.
 * forNumber is the single decoding switch; valueOf, the value map returned by internalGetValueMap
 * and the verifier from internalGetVerifier all defer to it, so they agree on which numbers are
 * known. getNumber encodes a constant back to its number and refuses UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code WasherFluidLevelStatus}
 */
public enum WasherFluidLevelStatus
    implements Internal.EnumLite {
  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_UNSPECIFIED = 0;</code>
   */
  WASHER_FLUID_LEVEL_STATUS_UNSPECIFIED(0),
  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_OFF = 1;</code>
   */
  WASHER_FLUID_LEVEL_STATUS_OFF(1),
  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_ON = 2;</code>
   */
  WASHER_FLUID_LEVEL_STATUS_ON(2),
  /**
   * Its -1 is a placeholder only; getNumber throws for this constant instead of returning it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int WASHER_FLUID_LEVEL_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_OFF = 1;</code>
   */
  public static final int WASHER_FLUID_LEVEL_STATUS_OFF_VALUE = 1;
  /**
   * <code>WASHER_FLUID_LEVEL_STATUS_ON = 2;</code>
   */
  public static final int WASHER_FLUID_LEVEL_STATUS_ON_VALUE = 2;


  @Override
  public final int getNumber() {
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
  public static WasherFluidLevelStatus valueOf(int value) {
    // Same result as forNumber: valueOf(1) gives WASHER_FLUID_LEVEL_STATUS_OFF and valueOf(5)
    // gives null.
    return forNumber(value);
  }

  public static WasherFluidLevelStatus forNumber(int value) {
    switch (value) {
      case 0: return WASHER_FLUID_LEVEL_STATUS_UNSPECIFIED;
      case 1: return WASHER_FLUID_LEVEL_STATUS_OFF;
      case 2: return WASHER_FLUID_LEVEL_STATUS_ON;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<WasherFluidLevelStatus> internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      WasherFluidLevelStatus> internalValueMap =
        new Internal.EnumLiteMap<WasherFluidLevelStatus>() {
          @Override
          public WasherFluidLevelStatus findValueByNumber(int number) {
            return WasherFluidLevelStatus.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return WasherFluidLevelStatusVerifier.INSTANCE;
  }

  public static final class WasherFluidLevelStatusVerifier implements
       Internal.EnumVerifier {
          /**
           * A single stateless instance is shared, since isInRange depends only on its argument.
           */
          public static final Internal.EnumVerifier INSTANCE = new WasherFluidLevelStatusVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example 2 is in range, while 3 and -1 are not because forNumber returns null for
            // them.
            return WasherFluidLevelStatus.forNumber(number) != null;
          }
        };

  private final int value;

  /**
   * Stores the wire number that getNumber returns; the UNRECOGNIZED constant passes -1 here.
   */
  private WasherFluidLevelStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:WasherFluidLevelStatus)
}
