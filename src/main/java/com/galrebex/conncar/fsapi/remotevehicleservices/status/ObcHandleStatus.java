package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ObcHandleStatus}. Its values and numbers are those of the SDK's own mirror of it,
 * which reads and writes the same numbers through the message's {@code ...Value} accessors.
 */
public enum ObcHandleStatus
    implements Internal.EnumLite {
  UNSPECIFIED(0),
  DISCONNECTED(1),
  CONNECTED_WITHOUT_POWER(2),
  POWER_AVAILABLE_BUT_NOT_ACTIVATED(3),
  CONNECTED_WITH_POWER(4),
  INIT(5),
  FAULT(6),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static ObcHandleStatus forNumber(int value) {
    switch (value) {
      case 0: return UNSPECIFIED;
      case 1: return DISCONNECTED;
      case 2: return CONNECTED_WITHOUT_POWER;
      case 3: return POWER_AVAILABLE_BUT_NOT_ACTIVATED;
      case 4: return CONNECTED_WITH_POWER;
      case 5: return INIT;
      case 6: return FAULT;
      default: return null;
    }
  }

  private final int value;

  private ObcHandleStatus(int value) {
    this.value = value;
  }
}
