/*
 * Maps wire numbers for a two-state setting to enum constants and back for the protobuf lite
 * runtime. forNumber is the single lookup: the value map, the Verifier and valueOf all delegate to
 * it, so changing which numbers it accepts changes all of them together.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.Internal;

public enum ErsSeatWheelHeatType implements Internal.EnumLite {
    ERS_STATUS_OFF(0),
    ERS_STATUS_AUTO(1),
    /**
     * Holds -1, but forNumber never returns this constant and getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap<ErsSeatWheelHeatType> internalValueMap = new Internal.EnumLiteMap<ErsSeatWheelHeatType>() {
        @Override
        public ErsSeatWheelHeatType findValueByNumber(int number) {
            return ErsSeatWheelHeatType.forNumber(number);
        }
    };
    public static final int ERS_STATUS_AUTO_VALUE = 1;
    public static final int ERS_STATUS_OFF_VALUE = 0;
    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // For example, 1 resolves to ERS_STATUS_AUTO and passes, while 2 or -1 give null and
            // fail.
            return ErsSeatWheelHeatType.forNumber(number) != null;
        }
    }

    private ErsSeatWheelHeatType(int value) {
        this.value = value;
    }

    public static ErsSeatWheelHeatType forNumber(int number) {
        if (number == 0) {
            return ERS_STATUS_OFF;
        }
        // Any number other than 0 or 1, including -1, yields null rather than UNRECOGNIZED.
        if (number != 1) {
            return null;
        }
        return ERS_STATUS_AUTO;
    }

    public static Internal.EnumLiteMap<ErsSeatWheelHeatType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    @Deprecated
    public static ErsSeatWheelHeatType valueOf(int number) {
        return forNumber(number);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
