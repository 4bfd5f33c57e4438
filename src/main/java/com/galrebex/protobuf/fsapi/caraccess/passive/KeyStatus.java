package com.galrebex.protobuf.fsapi.caraccess.passive;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code KeyStatus}. Its callers name exactly two values (the decoder's when over them is
 * exhaustive): the unspecified one, which proto3 numbers 0, and the invalid one, taken as the next number, 1.
 */
public enum KeyStatus
    implements Internal.EnumLite {
  KEY_STATUS_UNSPECIFIED(0),
  KEY_STATUS_INVALID(1),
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

  public static KeyStatus forNumber(int value) {
    switch (value) {
      case 0: return KEY_STATUS_UNSPECIFIED;
      case 1: return KEY_STATUS_INVALID;
      default: return null;
    }
  }

  private final int value;

  private KeyStatus(int value) {
    this.value = value;
  }
}
