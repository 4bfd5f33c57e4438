/*
 * Maps the protobuf YesNoDone wire numbers 0, 1 and 2 to the constants YES_NO_DONE_NO,
 * YES_NO_DONE_YES and YES_NO_DONE_DONE, and back. The switch in forNumber is the only decoding
 * table, and valueOf, the lite value map and the verifier delegate to it. getNumber returns the
 * constructor argument and throws for UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code YesNoDone}
 */
public enum YesNoDone
    implements Internal.EnumLite {
  /**
   * <code>YES_NO_DONE_NO = 0;</code>
   */
  YES_NO_DONE_NO(0),
  /**
   * <code>YES_NO_DONE_YES = 1;</code>
   */
  YES_NO_DONE_YES(1),
  /**
   * <code>YES_NO_DONE_DONE = 2;</code>
   */
  YES_NO_DONE_DONE(2),
  /**
   * Carries -1 as a placeholder that forNumber never yields and getNumber will not report.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>YES_NO_DONE_NO = 0;</code>
   */
  public static final int YES_NO_DONE_NO_VALUE = 0;
  /**
   * <code>YES_NO_DONE_YES = 1;</code>
   */
  public static final int YES_NO_DONE_YES_VALUE = 1;
  /**
   * <code>YES_NO_DONE_DONE = 2;</code>
   */
  public static final int YES_NO_DONE_DONE_VALUE = 2;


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
  public static YesNoDone valueOf(int value) {
    return forNumber(value);
  }

  public static YesNoDone forNumber(int value) {
    switch (value) {
      case 0: return YES_NO_DONE_NO;
      case 1: return YES_NO_DONE_YES;
      case 2: return YES_NO_DONE_DONE;
      // For example forNumber(2) returns YES_NO_DONE_DONE, while forNumber(3) returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<YesNoDone> internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      YesNoDone> internalValueMap =
        new Internal.EnumLiteMap<YesNoDone>() {
          @Override
          public YesNoDone findValueByNumber(int number) {
            // Delegates so that the map and forNumber cannot disagree; an unknown number gives
            // null here too.
            return YesNoDone.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return YesNoDoneVerifier.INSTANCE;
  }

  public static final class YesNoDoneVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new YesNoDoneVerifier();
          @Override
          public boolean isInRange(int number) {
            // True for 0, 1 and 2; false for anything else, including -1.
            return YesNoDone.forNumber(number) != null;
          }
        };

  private final int value;

  private YesNoDone(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:YesNoDone)
}
