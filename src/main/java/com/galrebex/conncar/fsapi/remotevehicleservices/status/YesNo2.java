/*
 * Maps the two protobuf YesNo2 wire numbers, 0 for YES_NO2_NO and 1 for YES_NO2_YES, to Java
 * constants and back. forNumber decodes and is reused by valueOf, the value map and the verifier;
 * getNumber encodes and throws for UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code YesNo2}
 */
public enum YesNo2
    implements Internal.EnumLite {
  /**
   * <code>YES_NO2_NO = 0;</code>
   */
  YES_NO2_NO(0),
  /**
   * <code>YES_NO2_YES = 1;</code>
   */
  YES_NO2_YES(1),
  /**
   * Placeholder holding -1; no lookup returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>YES_NO2_NO = 0;</code>
   */
  public static final int YES_NO2_NO_VALUE = 0;
  /**
   * <code>YES_NO2_YES = 1;</code>
   */
  public static final int YES_NO2_YES_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Only UNRECOGNIZED reaches this throw; YES_NO2_YES returns 1 and YES_NO2_NO returns 0.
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
  public static YesNo2 valueOf(int value) {
    return forNumber(value);
  }

  public static YesNo2 forNumber(int value) {
    switch (value) {
      case 0: return YES_NO2_NO;
      case 1: return YES_NO2_YES;
      // Every number other than 0 or 1 gives null, so a caller reading 2 gets null rather than a
      // constant.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<YesNo2> internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      YesNo2> internalValueMap =
        new Internal.EnumLiteMap<YesNo2>() {
          @Override
          public YesNo2 findValueByNumber(int number) {
            return YesNo2.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return YesNo2Verifier.INSTANCE;
  }

  public static final class YesNo2Verifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new YesNo2Verifier();
          @Override
          public boolean isInRange(int number) {
            // True only for 0 and 1, mirroring the two cases in forNumber.
            return YesNo2.forNumber(number) != null;
          }
        };

  private final int value;

  private YesNo2(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:YesNo2)
}
