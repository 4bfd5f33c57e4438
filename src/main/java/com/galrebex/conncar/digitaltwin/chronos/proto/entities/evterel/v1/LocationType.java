package com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1;

import com.google.protobuf.Internal;

public enum LocationType
    implements Internal.EnumLite {
  /**
   * <code>LOCATION_TYPE_UNSPECIFIED = 0;</code>
   */
  LOCATION_TYPE_UNSPECIFIED(0),
  /**
   * <pre>
   * A recently used location.
   * </pre>
   *
   * <code>LOCATION_TYPE_RECENT = 1;</code>
   */
  LOCATION_TYPE_RECENT(1),
  /**
   * <pre>
   * A location that the user has saved.
   * </pre>
   *
   * <code>LOCATION_TYPE_SAVED = 2;</code>
   */
  LOCATION_TYPE_SAVED(2),
  /**
   * <pre>
   * A location saved from a 3rd party source.
   * </pre>
   *
   * <code>LOCATION_TYPE_SAVED_3RD_PARTY = 3;</code>
   */
  LOCATION_TYPE_SAVED_3RD_PARTY(3),
  /**
   * UNRECOGNIZED has no wire number of its own: getNumber throws for it, and forNumber(-1) returns
   * null, so -1 never maps back to this entry.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LOCATION_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int LOCATION_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * A recently used location.
   * </pre>
   *
   * <code>LOCATION_TYPE_RECENT = 1;</code>
   */
  public static final int LOCATION_TYPE_RECENT_VALUE = 1;
  /**
   * <pre>
   * A location that the user has saved.
   * </pre>
   *
   * <code>LOCATION_TYPE_SAVED = 2;</code>
   */
  public static final int LOCATION_TYPE_SAVED_VALUE = 2;
  /**
   * <pre>
   * A location saved from a 3rd party source.
   * </pre>
   *
   * <code>LOCATION_TYPE_SAVED_3RD_PARTY = 3;</code>
   */
  public static final int LOCATION_TYPE_SAVED_3RD_PARTY_VALUE = 3;


  @Override
  public final int getNumber() {
    // This guard keeps the -1 placeholder from leaking out as a wire value, so only the four
    // listed entries ever return a number.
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
  public static LocationType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static LocationType forNumber(int value) {
    // Only 0 to 3 map to an entry. Any other number, including -1 and other negatives, yields
    // null, so callers must check for null. For example, 3 gives LOCATION_TYPE_SAVED_3RD_PARTY and
    // 4 gives null.
    switch (value) {
      case 0: return LOCATION_TYPE_UNSPECIFIED;
      case 1: return LOCATION_TYPE_RECENT;
      case 2: return LOCATION_TYPE_SAVED;
      case 3: return LOCATION_TYPE_SAVED_3RD_PARTY;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<LocationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      LocationType> internalValueMap =
        new Internal.EnumLiteMap<LocationType>() {
          @Override
          public LocationType findValueByNumber(int number) {
            return LocationType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return LocationTypeVerifier.INSTANCE;
  }

  public static final class LocationTypeVerifier implements 
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier
        INSTANCE = new LocationTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber finds an entry, so 0 to 3 pass and -1 fails.
      return LocationType.forNumber(number) != null;
    }
  };

  private final int value;

  private LocationType(int value) {
    this.value = value;
  }
}
