/*
 * Maps reminder numbers 0 to 2 to constants and back for protobuf lite, with UNRECOGNIZED as a
 * constant outside that range. The valueOf method, the value map and the verifier all route
 * through forNumber, so a new constant also needs its own case there.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.Internal;

/** <p>
   * Possible reminders
   * </p> */
public enum ReminderType implements Internal.EnumLite {
  
  /**
   * <code>REMINDER_TYPE_UNSPECIFIED = 0;</code>
   */
  REMINDER_TYPE_UNSPECIFIED(0),
  /**
   * <code>REMINDER_TYPE_NO_REMINDER = 1;</code>
   */
  REMINDER_TYPE_NO_REMINDER(1),
  /**
   * <code>REMINDER_TYPE_REMINDER_WALK_AWAY = 2;</code>
   */
  REMINDER_TYPE_REMINDER_WALK_AWAY(2),
  /**
   * UNRECOGNIZED stores -1, but getNumber throws for it instead of returning that number.
   */
  UNRECOGNIZED(-1),
  ;
  private final int value;
  public static final int REMINDER_TYPE_UNSPECIFIED_VALUE = 0;
  
  public static final int REMINDER_TYPE_NO_REMINDER_VALUE = 1;
  
  public static final int REMINDER_TYPE_REMINDER_WALK_AWAY_VALUE = 2;
  
  ReminderType(int value) {
    this.value = value;
  }
  
  private static final Internal.EnumLiteMap<ReminderType> internalValueMap = new Internal.EnumLiteMap<ReminderType>() {
    @Override
    public ReminderType findValueByNumber(int number) {
      // Delegating keeps this map and forNumber in agreement on every number.
      return ReminderType.forNumber(number);
    }
  };
  
  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ReminderType valueOf(int value) {
    return forNumber(value);
  }
  
  public static ReminderType forNumber(int value) {
    switch (value) {
      case 0: return REMINDER_TYPE_UNSPECIFIED;
      case 1: return REMINDER_TYPE_NO_REMINDER;
      case 2: return REMINDER_TYPE_REMINDER_WALK_AWAY;
      // Any other number, such as 5 or -1, gives null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<ReminderType> internalGetValueMap() {
    return internalValueMap;
  }
  
  public static Internal.EnumVerifier internalGetVerifier() {
    return Verifier.INSTANCE;
  }
  
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }
  
  public static final class Verifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new Verifier();
    
    @Override
    public boolean isInRange(int number) {
      // For example, 2 is in range and 3 is not, because forNumber returns null for 3.
      return ReminderType.forNumber(number) != null;
    }
  }
}
