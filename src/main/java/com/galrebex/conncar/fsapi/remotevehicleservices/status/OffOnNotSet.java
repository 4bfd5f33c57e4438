package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code OffOnNotSet}. Its values and numbers are those of the SDK's own mirror of it,
 * which reads and writes the same numbers through the message's {@code ...Value} accessors.
 */
public enum OffOnNotSet
    implements Internal.EnumLite {
  OFF(0),
  ON(1),
  NOT_SET(2),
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

  public static OffOnNotSet forNumber(int value) {
    switch (value) {
      case 0: return OFF;
      case 1: return ON;
      case 2: return NOT_SET;
      default: return null;
    }
  }

  private final int value;

  private OffOnNotSet(int value) {
    this.value = value;
  }
}
