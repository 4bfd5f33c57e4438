package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * The code names none of its values: callers read the wire number through the message's
 * {@code ...Value} accessor, so no number maps to a constant here and the enum getter gives UNRECOGNIZED.
 * Protobuf enum {@code Availability}.
 */
public enum Availability implements Internal.EnumLite {
    UNRECOGNIZED(-1),
    ;

    private final int value;

    Availability(int value) {
        this.value = value;
    }

    public static Availability forNumber(int value) {
        switch (value) {
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
