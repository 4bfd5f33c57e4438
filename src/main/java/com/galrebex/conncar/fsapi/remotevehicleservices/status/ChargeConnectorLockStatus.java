package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Charge connector lock status.
 */
public enum ChargeConnectorLockStatus
    implements Internal.EnumLite {
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_UNSPECIFIED = 0;</code>
   */
  CHARGE_CONNECTOR_LOCK_STATUS_UNSPECIFIED(0),
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_IDLE = 1;</code>
   */
  CHARGE_CONNECTOR_LOCK_STATUS_IDLE(1),
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_UNLOCKED = 2;</code>
   */
  CHARGE_CONNECTOR_LOCK_STATUS_UNLOCKED(2),
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_LOCKED = 3;</code>
   */
  CHARGE_CONNECTOR_LOCK_STATUS_LOCKED(3),
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_FAULT = 4;</code>
   */
  CHARGE_CONNECTOR_LOCK_STATUS_FAULT(4),
  /**
   * Holds numbers that match no constant. FAULT is the listed value 4, but this has no number, and
   * getNumber throws on it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int CHARGE_CONNECTOR_LOCK_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_IDLE = 1;</code>
   */
  public static final int CHARGE_CONNECTOR_LOCK_STATUS_IDLE_VALUE = 1;
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_UNLOCKED = 2;</code>
   */
  public static final int CHARGE_CONNECTOR_LOCK_STATUS_UNLOCKED_VALUE = 2;
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_LOCKED = 3;</code>
   */
  public static final int CHARGE_CONNECTOR_LOCK_STATUS_LOCKED_VALUE = 3;
  /**
   * <code>CHARGE_CONNECTOR_LOCK_STATUS_FAULT = 4;</code>
   */
  public static final int CHARGE_CONNECTOR_LOCK_STATUS_FAULT_VALUE = 4;


  @Override
  public final int getNumber() {
    // Throwing here keeps -1 from being passed on as if it were a status number.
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
  public static ChargeConnectorLockStatus valueOf(int value) {
    // Same as forNumber, so an unknown number gives null rather than the exception the String
    // valueOf throws.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ChargeConnectorLockStatus forNumber(int value) {
    // Only 0 to 4 map to constants; any other number, -1 included, returns null.
    switch (value) {
      case 0: return CHARGE_CONNECTOR_LOCK_STATUS_UNSPECIFIED;
      case 1: return CHARGE_CONNECTOR_LOCK_STATUS_IDLE;
      case 2: return CHARGE_CONNECTOR_LOCK_STATUS_UNLOCKED;
      case 3: return CHARGE_CONNECTOR_LOCK_STATUS_LOCKED;
      case 4: return CHARGE_CONNECTOR_LOCK_STATUS_FAULT;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChargeConnectorLockStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChargeConnectorLockStatus> internalValueMap =
        new Internal.EnumLiteMap<ChargeConnectorLockStatus>() {
          @Override
          public ChargeConnectorLockStatus findValueByNumber(int number) {
            // Delegates to forNumber, so lookups through the map give the same null for unknown
            // numbers.
            return ChargeConnectorLockStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ChargeConnectorLockStatusVerifier.INSTANCE;
  }

  public static final class ChargeConnectorLockStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier 
        INSTANCE = new ChargeConnectorLockStatusVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 through 4 only. It is tied to forNumber, so adding a case there widens both.
      return ChargeConnectorLockStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private ChargeConnectorLockStatus(int value) {
    this.value = value;
  }
}
