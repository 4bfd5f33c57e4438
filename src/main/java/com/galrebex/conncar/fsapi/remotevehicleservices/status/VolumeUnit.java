/*
 * Maps the protobuf VolumeUnit wire numbers 0 to 3 to Java constants and back. forNumber holds the
 * only switch, and the deprecated valueOf, the value map and the verifier all delegate to it.
 * Adding a constant therefore means updating that switch, the matching _VALUE constant and the
 * constructor argument together. getNumber goes the other way and refuses UNRECOGNIZED, whose
 * stored -1 is not a wire number.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code VolumeUnit}
 */
public enum VolumeUnit
    implements Internal.EnumLite {
  /**
   * <code>VOLUME_UNIT_UKWN_UNIT = 0;</code>
   */
  VOLUME_UNIT_UKWN_UNIT(0),
  /**
   * <code>VOLUME_UNIT_LITRE = 1;</code>
   */
  VOLUME_UNIT_LITRE(1),
  /**
   * <code>VOLUME_UNIT_GALLON1 = 2;</code>
   */
  VOLUME_UNIT_GALLON1(2),
  /**
   * <code>VOLUME_UNIT_GALLON2 = 3;</code>
   */
  VOLUME_UNIT_GALLON2(3),
  /**
   * Sentinel outside the wire numbering: forNumber never returns it and getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VOLUME_UNIT_UKWN_UNIT = 0;</code>
   */
  public static final int VOLUME_UNIT_UKWN_UNIT_VALUE = 0;
  /**
   * <code>VOLUME_UNIT_LITRE = 1;</code>
   */
  public static final int VOLUME_UNIT_LITRE_VALUE = 1;
  /**
   * <code>VOLUME_UNIT_GALLON1 = 2;</code>
   */
  public static final int VOLUME_UNIT_GALLON1_VALUE = 2;
  /**
   * <code>VOLUME_UNIT_GALLON2 = 3;</code>
   */
  public static final int VOLUME_UNIT_GALLON2_VALUE = 3;


  @Override
  public final int getNumber() {
    // Every other constant returns the number given to its constructor, e.g. VOLUME_UNIT_GALLON1
    // gives 2.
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
  public static VolumeUnit valueOf(int value) {
    return forNumber(value);
  }

  public static VolumeUnit forNumber(int value) {
    switch (value) {
      case 0: return VOLUME_UNIT_UKWN_UNIT;
      case 1: return VOLUME_UNIT_LITRE;
      case 2: return VOLUME_UNIT_GALLON1;
      case 3: return VOLUME_UNIT_GALLON2;
      // Any number outside 0 to 3, including -1, yields null rather than UNRECOGNIZED, so callers
      // must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<VolumeUnit> internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      VolumeUnit> internalValueMap =
        new Internal.EnumLiteMap<VolumeUnit>() {
          @Override
          public VolumeUnit findValueByNumber(int number) {
            return VolumeUnit.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return VolumeUnitVerifier.INSTANCE;
  }

  public static final class VolumeUnitVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new VolumeUnitVerifier();
          @Override
          public boolean isInRange(int number) {
            // True exactly for 0 to 3; for example 4 is out of range because forNumber returns
            // null for it.
            return VolumeUnit.forNumber(number) != null;
          }
        };

  private final int value;

  private VolumeUnit(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:VolumeUnit)
}
