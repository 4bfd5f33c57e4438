package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Enum to describe what type of unit to present vehicle speed in.
 * </pre>
 *
 * Protobuf enum {@code VehicleSpeedUnit}
 */
public enum VehicleSpeedUnit
    implements Internal.EnumLite {
  /**
   * <pre>
   * Unknown unit.
   * </pre>
   *
   * <code>VEHICLE_SPEED_UNIT_UKWN_UNIT = 0;</code>
   */
  VEHICLE_SPEED_UNIT_UKWN_UNIT(0),
  /**
   * <pre>
   * kph.
   * </pre>
   *
   * <code>VEHICLE_SPEED_UNIT_KMPH = 1;</code>
   */
  VEHICLE_SPEED_UNIT_KMPH(1),
  /**
   * <code>VEHICLE_SPEED_UNIT_MPH = 2;</code>
   */
  VEHICLE_SPEED_UNIT_MPH(2),
  /**
   * Fallback for numbers outside 0 to 2. If the field holds 3, getVehicleSpeedUnit in
   * UnitsInDashboard returns this while getVehicleSpeedUnitValue still returns 3.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Unknown unit.
   * </pre>
   *
   * <code>VEHICLE_SPEED_UNIT_UKWN_UNIT = 0;</code>
   */
  public static final int VEHICLE_SPEED_UNIT_UKWN_UNIT_VALUE = 0;
  /**
   * <pre>
   * kph.
   * </pre>
   *
   * <code>VEHICLE_SPEED_UNIT_KMPH = 1;</code>
   */
  public static final int VEHICLE_SPEED_UNIT_KMPH_VALUE = 1;
  /**
   * <code>VEHICLE_SPEED_UNIT_MPH = 2;</code>
   */
  public static final int VEHICLE_SPEED_UNIT_MPH_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throws rather than return -1, so setVehicleSpeedUnit(UNRECOGNIZED) fails instead of storing
    // a bad number.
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
  public static VehicleSpeedUnit valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VehicleSpeedUnit forNumber(int value) {
    switch (value) {
      // Zero is also what the field holds when it is unset or cleared, so an absent speed unit
      // reads as the unknown unit.
      case 0: return VEHICLE_SPEED_UNIT_UKWN_UNIT;
      case 1: return VEHICLE_SPEED_UNIT_KMPH;
      case 2: return VEHICLE_SPEED_UNIT_MPH;
      // Null tells callers the number has no entry.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<VehicleSpeedUnit>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      VehicleSpeedUnit> internalValueMap =
        new Internal.EnumLiteMap<VehicleSpeedUnit>() {
          @Override
          public VehicleSpeedUnit findValueByNumber(int number) {
            return VehicleSpeedUnit.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return VehicleSpeedUnitVerifier.INSTANCE;
  }

  public static final class VehicleSpeedUnitVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new VehicleSpeedUnitVerifier();
    @Override
    public boolean isInRange(int number) {
      // Accepts only 0, 1 and 2, matching the switch in forNumber.
      return VehicleSpeedUnit.forNumber(number) != null;
    }
  };

  private final int value;

  private VehicleSpeedUnit(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:VehicleSpeedUnit)
}
