package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * The units in which the fuel consumption is specified
 * </pre>
 */
public enum FuelConsumptionIndicationUnit implements Internal.EnumLite {
  /**
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_UKWN_UNIT = 0;</code>
   */
  FUEL_CONSUMPTION_INDICATION_UNIT_UKWN_UNIT(0),
  /**
   * <pre>
   * litre per 100 km
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_L_PER_HECTO_KILO_M = 1;</code>
   */
  FUEL_CONSUMPTION_INDICATION_UNIT_L_PER_HECTO_KILO_M(1),
  /**
   * <pre>
   * kilometers per liter
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_KILO_M_PER_L = 2;</code>
   */
  FUEL_CONSUMPTION_INDICATION_UNIT_KILO_M_PER_L(2),
  /**
   * <pre>
   * miles per gallon imperial
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_MPG_UK = 3;</code>
   */
  FUEL_CONSUMPTION_INDICATION_UNIT_MPG_UK(3),
  /**
   * <pre>
   * miles per gallon US
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_MPG_US = 4;</code>
   */
  FUEL_CONSUMPTION_INDICATION_UNIT_MPG_US(4),
  /**
   * Holds no wire number. forNumber never returns it, so it only stands for a number outside 0 to
   * 4.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_UKWN_UNIT = 0;</code>
   */
  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_UKWN_UNIT_VALUE = 0;
  /**
   * <pre>
   * litre per 100 km
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_L_PER_HECTO_KILO_M = 1;</code>
   */
  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_L_PER_HECTO_KILO_M_VALUE = 1;
  /**
   * <pre>
   * kilometers per liter
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_KILO_M_PER_L = 2;</code>
   */
  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_KILO_M_PER_L_VALUE = 2;
  /**
   * <pre>
   * miles per gallon imperial
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_MPG_UK = 3;</code>
   */
  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_MPG_UK_VALUE = 3;
  /**
   * <pre>
   * miles per gallon US
   * </pre>
   *
   * <code>FUEL_CONSUMPTION_INDICATION_UNIT_MPG_US = 4;</code>
   */
  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_MPG_US_VALUE = 4;

  @Override
  @SuppressWarnings("WeakerAccess")
  public final int getNumber() {
    // UNRECOGNIZED is the one constant whose -1 is not a real number, so asking for it throws
    // instead of yielding -1.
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
  public static FuelConsumptionIndicationUnit valueOf(int value) {
    // Same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  public static FuelConsumptionIndicationUnit forNumber(int value) {
    // The cases must match the constants and the _VALUE fields one to one. The verifier and the
    // value map both go through here.
    switch (value) {
      case 0: return FUEL_CONSUMPTION_INDICATION_UNIT_UKWN_UNIT;
      case 1: return FUEL_CONSUMPTION_INDICATION_UNIT_L_PER_HECTO_KILO_M;
      case 2: return FUEL_CONSUMPTION_INDICATION_UNIT_KILO_M_PER_L;
      case 3: return FUEL_CONSUMPTION_INDICATION_UNIT_MPG_UK;
      case 4: return FUEL_CONSUMPTION_INDICATION_UNIT_MPG_US;
      // Any number outside 0 to 4, including -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<FuelConsumptionIndicationUnit>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      FuelConsumptionIndicationUnit> internalValueMap =
        new Internal.EnumLiteMap<FuelConsumptionIndicationUnit>() {
          @Override
          @SuppressWarnings("WeakerAccess")
          public FuelConsumptionIndicationUnit findValueByNumber(int number) {
            // Returns null for unknown numbers, as forNumber does.
            return FuelConsumptionIndicationUnit.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return FuelConsumptionIndicationUnitVerifier.INSTANCE;
  }

  public static final class FuelConsumptionIndicationUnitVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new FuelConsumptionIndicationUnitVerifier();
          @Override
          @SuppressWarnings("WeakerAccess")
          public boolean isInRange(int number) {
            // For example, 3 is in range and 5 is not. A new unit stays out of range until it gets
            // a case in forNumber.
            return FuelConsumptionIndicationUnit.forNumber(number) != null;
          }
        };

  private final int value;

  private FuelConsumptionIndicationUnit(int value) {
    this.value = value;
  }
}
