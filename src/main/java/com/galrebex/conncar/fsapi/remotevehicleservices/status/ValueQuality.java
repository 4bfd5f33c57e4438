package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * ValueQuality (Value quality associated with a measurement)
 * </pre>
 *
 * Protobuf enum {@code ValueQuality}
 */
public enum ValueQuality
    implements Internal.EnumLite {
  /**
   * <code>VALUE_QUALITY_UNDEFINED_DATA_ACCR = 0;</code>
   */
  VALUE_QUALITY_UNDEFINED_DATA_ACCR(0),
  /**
   * <code>VALUE_QUALITY_TMP_UNDEF_DATA = 1;</code>
   */
  VALUE_QUALITY_TMP_UNDEF_DATA(1),
  /**
   * <code>VALUE_QUALITY_DATA_ACCR_NOT_WITHIN_SPCN = 2;</code>
   */
  VALUE_QUALITY_DATA_ACCR_NOT_WITHIN_SPCN(2),
  /**
   * <code>VALUE_QUALITY_ACCUR_DATA = 3;</code>
   */
  VALUE_QUALITY_ACCUR_DATA(3),
  /**
   * Stands for any wire number without a named entry. forNumber never returns it; callers map its
   * null result to this, and the -1 is never written out.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>VALUE_QUALITY_UNDEFINED_DATA_ACCR = 0;</code>
   */
  public static final int VALUE_QUALITY_UNDEFINED_DATA_ACCR_VALUE = 0;
  /**
   * <code>VALUE_QUALITY_TMP_UNDEF_DATA = 1;</code>
   */
  public static final int VALUE_QUALITY_TMP_UNDEF_DATA_VALUE = 1;
  /**
   * <code>VALUE_QUALITY_DATA_ACCR_NOT_WITHIN_SPCN = 2;</code>
   */
  public static final int VALUE_QUALITY_DATA_ACCR_NOT_WITHIN_SPCN_VALUE = 2;
  /**
   * <code>VALUE_QUALITY_ACCUR_DATA = 3;</code>
   */
  public static final int VALUE_QUALITY_ACCUR_DATA_VALUE = 3;


  @Override
  public final int getNumber() {
    // Throws, so an unknown value cannot be sent back. A caller that must keep the unknown number
    // has to hold the raw int instead.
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
  public static ValueQuality valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ValueQuality forNumber(int value) {
    switch (value) {
      case 0: return VALUE_QUALITY_UNDEFINED_DATA_ACCR;
      case 1: return VALUE_QUALITY_TMP_UNDEF_DATA;
      case 2: return VALUE_QUALITY_DATA_ACCR_NOT_WITHIN_SPCN;
      case 3: return VALUE_QUALITY_ACCUR_DATA;
      // Unknown numbers give null, not UNRECOGNIZED, so each caller picks its own fallback. For
      // example, forNumber(4) is null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ValueQuality>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ValueQuality> internalValueMap =
        new Internal.EnumLiteMap<ValueQuality>() {
          @Override
          public ValueQuality findValueByNumber(int number) {
            return ValueQuality.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return ValueQualityVerifier.INSTANCE;
  }

  public static final class ValueQualityVerifier implements
       Internal.EnumVerifier {
    public static final Internal.EnumVerifier
        INSTANCE = new ValueQualityVerifier();
    @Override
    public boolean isInRange(int number) {
      // True only for 0 to 3. The verifier and the value map both go through forNumber, so a new
      // entry needs only a new case above.
      return ValueQuality.forNumber(number) != null;
    }
  };

  private final int value;

  private ValueQuality(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ValueQuality)
}
