package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * The car mode
 */
public enum CarMode
    implements Internal.EnumLite {
  /**
   * <pre>
   * Car mode, unspecified
   * </pre>
   *
   * <code>CAR_MODE_UNSPECIFIED = 0;</code>
   */
  CAR_MODE_UNSPECIFIED(0),
  /**
   * <pre>
   * Normal car mode
   * </pre>
   *
   * <code>CAR_MODE_NORMAL = 1;</code>
   */
  CAR_MODE_NORMAL(1),
  /**
   * <pre>
   * Transport car mode
   * </pre>
   *
   * <code>CAR_MODE_TRANSPORT = 2;</code>
   */
  CAR_MODE_TRANSPORT(2),
  /**
   * <code>CAR_MODE_FACTORY = 3;</code>
   */
  CAR_MODE_FACTORY(3),
  /**
   * <code>CAR_MODE_CRASH = 4;</code>
   */
  CAR_MODE_CRASH(4),
  /**
   * <code>CAR_MODE_DYNO = 5;</code>
   */
  CAR_MODE_DYNO(5),
  /**
   * <code>CAR_MODE_SHOW = 6;</code>
   */
  CAR_MODE_SHOW(6),
  /**
   * <code>CAR_MODE_SERVICE = 7;</code>
   */
  CAR_MODE_SERVICE(7),
  /**
   * Stands for any number with no constant above. forNumber never returns it, and no case accepts
   * its -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Car mode, unspecified
   * </pre>
   *
   * <code>CAR_MODE_UNSPECIFIED = 0;</code>
   */
  public static final int CAR_MODE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * Normal car mode
   * </pre>
   *
   * <code>CAR_MODE_NORMAL = 1;</code>
   */
  public static final int CAR_MODE_NORMAL_VALUE = 1;
  /**
   * <pre>
   * Transport car mode
   * </pre>
   *
   * <code>CAR_MODE_TRANSPORT = 2;</code>
   */
  public static final int CAR_MODE_TRANSPORT_VALUE = 2;
  /**
   * <code>CAR_MODE_FACTORY = 3;</code>
   */
  public static final int CAR_MODE_FACTORY_VALUE = 3;
  /**
   * <code>CAR_MODE_CRASH = 4;</code>
   */
  public static final int CAR_MODE_CRASH_VALUE = 4;
  /**
   * <code>CAR_MODE_DYNO = 5;</code>
   */
  public static final int CAR_MODE_DYNO_VALUE = 5;
  /**
   * <code>CAR_MODE_SHOW = 6;</code>
   */
  public static final int CAR_MODE_SHOW_VALUE = 6;
  /**
   * <code>CAR_MODE_SERVICE = 7;</code>
   */
  public static final int CAR_MODE_SERVICE_VALUE = 7;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no number of its own, so asking for one throws rather than passing -1 on.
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
  public static CarMode valueOf(int value) {
    // Unlike the String valueOf every enum has, this returns null for an unknown number instead of
    // throwing.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CarMode forNumber(int value) {
    // Each case must match a constant's number. A constant added above without a case here is
    // never produced from a number.
    switch (value) {
      case 0: return CAR_MODE_UNSPECIFIED;
      case 1: return CAR_MODE_NORMAL;
      case 2: return CAR_MODE_TRANSPORT;
      case 3: return CAR_MODE_FACTORY;
      case 4: return CAR_MODE_CRASH;
      case 5: return CAR_MODE_DYNO;
      case 6: return CAR_MODE_SHOW;
      case 7: return CAR_MODE_SERVICE;
      // Unlisted numbers, -1 included, give null rather than UNRECOGNIZED, so callers must check
      // the result.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CarMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      CarMode> internalValueMap =
        new Internal.EnumLiteMap<CarMode>() {
          public CarMode findValueByNumber(int number) {
            // Delegates so the map and forNumber always agree, including null for unknown numbers.
            return CarMode.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return CarModeVerifier.INSTANCE;
  }

  public static final class CarModeVerifier implements 
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier 
        INSTANCE = new CarModeVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 through 7 only; -1 is out of range.
      return CarMode.forNumber(number) != null;
    }
  };

  private final int value;

  private CarMode(int value) {
    this.value = value;
  }
}
