/*
 * Maps the numeric wire values of a protobuf-lite enum of download and installation states to enum
 * constants and back. forNumber is the single lookup: the deprecated valueOf, the value map and
 * the verifier all delegate to it. So any number outside 0 to 11 yields null, or false from the
 * verifier. UNRECOGNIZED stands for numbers outside that range and has no usable number of its
 * own.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.Internal;

public enum StateEnum
    implements Internal.EnumLite {
  UNKNOWN(0),
  DOWNLOAD_READY(1),
  DOWNLOAD_STARTED(2),
  DOWNLOAD_COMPLETED(3),
  DOWNLOAD_FAILED(4),
  INSTALLATION_INITIATED(5),
  INSTALLATION_STARTED(6),
  INSTALLATION_ABORTED(7),
  INSTALLATION_FAILED(8),
  INSTALLATION_COMPLETED(9),
  INSTALLATION_DEFERRED(10),
  INSTALLATION_FAILED_CRITICAL(11),
  /**
   * UNRECOGNIZED holds -1 only as a marker. getNumber refuses it, and forNumber(-1) returns null
   * rather than this constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int UNKNOWN_VALUE = 0;
  public static final int DOWNLOAD_READY_VALUE = 1;
  public static final int DOWNLOAD_STARTED_VALUE = 2;
  public static final int DOWNLOAD_COMPLETED_VALUE = 3;
  public static final int DOWNLOAD_FAILED_VALUE = 4;
  public static final int INSTALLATION_INITIATED_VALUE = 5;
  public static final int INSTALLATION_STARTED_VALUE = 6;
  public static final int INSTALLATION_ABORTED_VALUE = 7;
  public static final int INSTALLATION_FAILED_VALUE = 8;
  public static final int INSTALLATION_COMPLETED_VALUE = 9;
  public static final int INSTALLATION_DEFERRED_VALUE = 10;
  public static final int INSTALLATION_FAILED_CRITICAL_VALUE = 11;

  @Override
  public final int getNumber() {
    // Throws instead of returning -1, so the marker's -1 is never handed out as a number.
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
  @java.lang.Deprecated
  public static StateEnum valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StateEnum forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return DOWNLOAD_READY;
      case 2: return DOWNLOAD_STARTED;
      case 3: return DOWNLOAD_COMPLETED;
      case 4: return DOWNLOAD_FAILED;
      case 5: return INSTALLATION_INITIATED;
      case 6: return INSTALLATION_STARTED;
      case 7: return INSTALLATION_ABORTED;
      case 8: return INSTALLATION_FAILED;
      case 9: return INSTALLATION_COMPLETED;
      case 10: return INSTALLATION_DEFERRED;
      case 11: return INSTALLATION_FAILED_CRITICAL;
      // Any other number, for example -1 or 12, gives null, so callers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<StateEnum>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared lookup object whose findValueByNumber behaves exactly like forNumber.
   */
  private static final Internal.EnumLiteMap<
      StateEnum> internalValueMap =
        new Internal.EnumLiteMap<StateEnum>() {
          @Override
          public StateEnum findValueByNumber(int number) {
            return StateEnum.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return StateEnumVerifier.INSTANCE;
  }

  public static final class StateEnumVerifier implements
       Internal.EnumVerifier {
          public static final Internal.EnumVerifier
           INSTANCE = new StateEnumVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example, 11 is in range, while 12 and -1 are not.
            return StateEnum.forNumber(number) != null;
          }
        };

  /**
   * The wire number each constant was declared with. For UNRECOGNIZED this is -1, which getNumber
   * never returns.
   */
  private final int value;

  private StateEnum(int value) {
    this.value = value;
  }
}
