package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Charger status
 * </pre>
 */
public enum ChargerStatus
    implements Internal.EnumLite {
  /**
   * <code>CHARGER_STATUS_UNSPECIFIED = 0;</code>
   */
  CHARGER_STATUS_UNSPECIFIED(0),
  /**
   * <code>CHARGER_STATUS_IDLE = 1;</code>
   */
  CHARGER_STATUS_IDLE(1),
  /**
   * <code>CHARGER_STATUS_PRE_START = 2;</code>
   */
  CHARGER_STATUS_PRE_START(2),
  /**
   * <code>CHARGER_STATUS_CHARGING = 3;</code>
   */
  CHARGER_STATUS_CHARGING(3),
  /**
   * <code>CHARGER_STATUS_ALARM = 4;</code>
   */
  CHARGER_STATUS_ALARM(4),
  /**
   * <code>CHARGER_STATUS_SERVICE = 5;</code>
   */
  CHARGER_STATUS_SERVICE(5),
  /**
   * <code>CHARGER_STATUS_DIAGNOSTICS = 6;</code>
   */
  CHARGER_STATUS_DIAGNOSTICS(6),
  /**
   * <code>CHARGER_STATUS_BOOTLOADER = 7;</code>
   */
  CHARGER_STATUS_BOOTLOADER(7),
  /**
   * <code>CHARGER_STATUS_REBOOT = 8;</code>
   */
  CHARGER_STATUS_REBOOT(8),
  /**
   * Marks a number outside 0 to 8. forNumber never builds it from a number, and getNumber refuses
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CHARGER_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int CHARGER_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CHARGER_STATUS_IDLE = 1;</code>
   */
  public static final int CHARGER_STATUS_IDLE_VALUE = 1;
  /**
   * <code>CHARGER_STATUS_PRE_START = 2;</code>
   */
  public static final int CHARGER_STATUS_PRE_START_VALUE = 2;
  /**
   * <code>CHARGER_STATUS_CHARGING = 3;</code>
   */
  public static final int CHARGER_STATUS_CHARGING_VALUE = 3;
  /**
   * <code>CHARGER_STATUS_ALARM = 4;</code>
   */
  public static final int CHARGER_STATUS_ALARM_VALUE = 4;
  /**
   * <code>CHARGER_STATUS_SERVICE = 5;</code>
   */
  public static final int CHARGER_STATUS_SERVICE_VALUE = 5;
  /**
   * <code>CHARGER_STATUS_DIAGNOSTICS = 6;</code>
   */
  public static final int CHARGER_STATUS_DIAGNOSTICS_VALUE = 6;
  /**
   * <code>CHARGER_STATUS_BOOTLOADER = 7;</code>
   */
  public static final int CHARGER_STATUS_BOOTLOADER_VALUE = 7;
  /**
   * <code>CHARGER_STATUS_REBOOT = 8;</code>
   */
  public static final int CHARGER_STATUS_REBOOT_VALUE = 8;


  @Override
  public final int getNumber() {
    // -1 is only a marker, so it is never handed out as a number.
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
  public static ChargerStatus valueOf(int value) {
    // Deprecated alias that still returns null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ChargerStatus forNumber(int value) {
    // The cases run without gaps from 0 to 8. A new constant needs a matching case here and a
    // _VALUE constant, or numbers for it come back as null.
    switch (value) {
      case 0: return CHARGER_STATUS_UNSPECIFIED;
      case 1: return CHARGER_STATUS_IDLE;
      case 2: return CHARGER_STATUS_PRE_START;
      case 3: return CHARGER_STATUS_CHARGING;
      case 4: return CHARGER_STATUS_ALARM;
      case 5: return CHARGER_STATUS_SERVICE;
      case 6: return CHARGER_STATUS_DIAGNOSTICS;
      case 7: return CHARGER_STATUS_BOOTLOADER;
      case 8: return CHARGER_STATUS_REBOOT;
      // Null, not UNRECOGNIZED, is the result for unknown numbers such as 9 or -1.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChargerStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChargerStatus> internalValueMap =
        new Internal.EnumLiteMap<ChargerStatus>() {
          @Override
          public ChargerStatus findValueByNumber(int number) {
            // Keeps the map's answer identical to forNumber.
            return ChargerStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ChargerStatusVerifier.INSTANCE;
  }

  public static final class ChargerStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
    public static final com.google.protobuf.Internal.EnumVerifier 
        INSTANCE = new ChargerStatusVerifier();
    @Override
    public boolean isInRange(int number) {
      // True for 0 through 8 only, exactly when forNumber finds a constant.
      return ChargerStatus.forNumber(number) != null;
    }
  };

  private final int value;

  private ChargerStatus(int value) {
    this.value = value;
  }
}
