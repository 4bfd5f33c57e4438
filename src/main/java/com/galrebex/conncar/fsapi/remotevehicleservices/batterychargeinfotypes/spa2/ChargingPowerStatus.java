package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.Internal;

/**
 * The code names none of its values: callers read the wire number through the message's
 * {@code ...Value} accessor, so no number maps to a constant here and the enum getter gives UNRECOGNIZED.
 * Protobuf enum {@code ChargingPowerStatus}.
 */
public enum ChargingPowerStatus implements Internal.EnumLite {
    UNRECOGNIZED(-1),
    ;

    private final int value;

    ChargingPowerStatus(int value) {
        this.value = value;
    }

    public static ChargingPowerStatus forNumber(int value) {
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
