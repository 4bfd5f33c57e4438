package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.Internal;

/**
 * Parking climate intensity.
 */
public enum Intensity
    implements Internal.EnumLite {
  /**
   * <pre>
   * Parking climate intensity has not been set/is undefined.
   * </pre>
   */
  I_UNDEFINED(0),
  /**
   * <pre>
   * Parking climate intensity has been set to off.
   * </pre>
   */
  I_OFF(1),
  /**
   * <pre>
   * Parking climate intensity level 1.
   * </pre>
   */
  I_LEVEL1(2),
  /**
   * <pre>
   * Parking climate intensity level 2.
   * </pre>
   */
  I_LEVEL2(3),
  /**
   * <pre>
   * Parking climate intensity level 3.
   * </pre>
   */
  I_LEVEL3(4),
  /**
   * Stands for a wire number outside 0..4 met while reading. forNumber has no case for -1, so
   * forNumber(-1) returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Parking climate intensity has not been set/is undefined.
   * </pre>
   */
  public static final int I_UNDEFINED_VALUE = 0;
  /**
   * <pre>
   * Parking climate intensity has been set to off.
   * </pre>
   */
  public static final int I_OFF_VALUE = 1;
  /**
   * <pre>
   * Parking climate intensity level 1.
   * </pre>
   */
  public static final int I_LEVEL1_VALUE = 2;
  /**
   * <pre>
   * Parking climate intensity level 2.
   * </pre>
   */
  public static final int I_LEVEL2_VALUE = 3;
  /**
   * <pre>
   * Parking climate intensity level 3.
   * </pre>
   */
  public static final int I_LEVEL3_VALUE = 4;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws instead of returning -1. Check for it before
    // asking for the number.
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
  public static Intensity valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Intensity forNumber(int value) {
    switch (value) {
      case 0: return I_UNDEFINED;
      case 1: return I_OFF;
      case 2: return I_LEVEL1;
      case 3: return I_LEVEL2;
      case 4: return I_LEVEL3;
      // Unknown numbers give null, not UNRECOGNIZED. For example, forNumber(7) is null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Intensity>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups go through forNumber, so a new constant also needs its own case there.
   */
  private static final Internal.EnumLiteMap<
      Intensity> internalValueMap =
        new Internal.EnumLiteMap<Intensity>() {
          @Override
          public Intensity findValueByNumber(int number) {
            return Intensity.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return ValueVerifier.INSTANCE;
  }

  public static final class ValueVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE =
        new ValueVerifier();

    @Override
    public boolean isInRange(int number) {
      // True only for 0 to 4. Both -1 and anything above 4 are out of range.
      return Intensity.forNumber(number) != null;
    }
  }

  private final int value;

  private Intensity(int value) {
    this.value = value;
  }
}
