/*
 * Maps the protobuf Warning_Data_Status_Type wire numbers 0, 1 and 2 to Java constants and back.
 * Decoding from a number always runs through forNumber, which the deprecated valueOf, the lite
 * value map and the nested verifier call, so its switch is the single list of known numbers.
 * Encoding runs through getNumber, which returns the constructor argument and rejects
 * UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Warning_Data_Status_Type}
 */
public enum Warning_Data_Status_Type
    implements Internal.EnumLite {
  /**
   * <code>WARNING_DATA_STATUS_UNSPECIFIED = 0;</code>
   */
  WARNING_DATA_STATUS_UNSPECIFIED(0),
  /**
   * <code>WARNING_DATA_STATUS_NO_FAULT = 1;</code>
   */
  WARNING_DATA_STATUS_NO_FAULT(1),
  /**
   * <code>WARNING_DATA_STATUS_FAULT = 2;</code>
   */
  WARNING_DATA_STATUS_FAULT(2),
  /**
   * Holds -1 only as a placeholder; no case in forNumber maps to it, so it never comes back from a
   * lookup.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>WARNING_DATA_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int WARNING_DATA_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>WARNING_DATA_STATUS_NO_FAULT = 1;</code>
   */
  public static final int WARNING_DATA_STATUS_NO_FAULT_VALUE = 1;
  /**
   * <code>WARNING_DATA_STATUS_FAULT = 2;</code>
   */
  public static final int WARNING_DATA_STATUS_FAULT_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throwing here keeps the placeholder's -1 from being written as if it were a real number;
    // WARNING_DATA_STATUS_FAULT, for instance, returns 2.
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
  public static Warning_Data_Status_Type valueOf(int value) {
    return forNumber(value);
  }

  public static Warning_Data_Status_Type forNumber(int value) {
    switch (value) {
      case 0: return WARNING_DATA_STATUS_UNSPECIFIED;
      case 1: return WARNING_DATA_STATUS_NO_FAULT;
      case 2: return WARNING_DATA_STATUS_FAULT;
      // Numbers 3 and up or below 0 give null, not UNRECOGNIZED.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Warning_Data_Status_Type> internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Created once during class initialisation and shared by every caller of internalGetValueMap; it
   * holds no state of its own.
   */
  private static final Internal.EnumLiteMap<
      Warning_Data_Status_Type> internalValueMap =
        new Internal.EnumLiteMap<Warning_Data_Status_Type>() {
          @Override
          public Warning_Data_Status_Type findValueByNumber(int number) {
            return Warning_Data_Status_Type.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return Warning_Data_Status_TypeVerifier.INSTANCE;
  }

  public static final class Warning_Data_Status_TypeVerifier implements 
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new Warning_Data_Status_TypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return Warning_Data_Status_Type.forNumber(number) != null;
          }
        };

  private final int value;

  private Warning_Data_Status_Type(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:Warning_Data_Status_Type)
}
