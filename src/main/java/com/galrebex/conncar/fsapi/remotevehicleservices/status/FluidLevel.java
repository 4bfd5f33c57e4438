package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Indicates the level of a fluid
 * </pre>
 */
public enum FluidLevel implements Internal.EnumLite {
  /**
   * <pre>
   * Unspecified level for any Fluid Level
   * </pre>
   *
   * <code>FLUID_LEVEL_UNSPECIFIED = 0;</code>
   */
  FLUID_LEVEL_UNSPECIFIED(0),
  /**
   * <code>FLUID_LEVEL_HIGH = 1;</code>
   */
  FLUID_LEVEL_HIGH(1),
  /**
   * <code>FLUID_LEVEL_LOW = 2;</code>
   */
  FLUID_LEVEL_LOW(2),
  /**
   * Holds no wire number. forNumber never returns it, so forNumber(-1) gives null rather than this
   * constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Unspecified level for any Fluid Level
   * </pre>
   *
   * <code>FLUID_LEVEL_UNSPECIFIED = 0;</code>
   */
  public static final int FLUID_LEVEL_UNSPECIFIED_VALUE = 0;
  /**
   * <code>FLUID_LEVEL_HIGH = 1;</code>
   */
  public static final int FLUID_LEVEL_HIGH_VALUE = 1;
  /**
   * <code>FLUID_LEVEL_LOW = 2;</code>
   */
  public static final int FLUID_LEVEL_LOW_VALUE = 2;

  @Override
  @SuppressWarnings("WeakerAccess")
  public final int getNumber() {
    // Only UNRECOGNIZED fails here, since its -1 is not a real number. Callers must check for it
    // before asking for a number.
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
  public static FluidLevel valueOf(int value) {
    return forNumber(value);
  }

  public static FluidLevel forNumber(int value) {
    switch (value) {
      case 0: return FLUID_LEVEL_UNSPECIFIED;
      case 1: return FLUID_LEVEL_HIGH;
      case 2: return FLUID_LEVEL_LOW;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<FluidLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      FluidLevel> internalValueMap =
        new Internal.EnumLiteMap<FluidLevel>() {
          @Override
          @SuppressWarnings("WeakerAccess")
          public FluidLevel findValueByNumber(int number) {
            return FluidLevel.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return FluidLevelVerifier.INSTANCE;
  }

  public static final class FluidLevelVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new FluidLevelVerifier();
          @Override
          @SuppressWarnings("WeakerAccess")
          public boolean isInRange(int number) {
            // The range check rests entirely on forNumber. A new constant needs a case there too,
            // or 3 stays out of range.
            return FluidLevel.forNumber(number) != null;
          }
        };

  private final int value;

  private FluidLevel(int value) {
    this.value = value;
  }
}
