package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ParkingSolvezaTimerIndex}. The code names none of its values: callers read the wire number
 * through the message's {@code ...Value} accessor, so no number maps to a constant here and the
 * enum getter of a message gives UNRECOGNIZED.
 */
public enum ParkingSolvezaTimerIndex
    implements Internal.EnumLite {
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

  public static ParkingSolvezaTimerIndex forNumber(int value) {
    switch (value) {
      default: return null;
    }
  }

  private final int value;

  private ParkingSolvezaTimerIndex(int value) {
    this.value = value;
  }
}
