/*
 * Maps the wire numbers 0 to 3 of a charging-completed state to enum constants for the protobuf
 * lite runtime, with UNRECOGNIZED set aside for numbers outside that set. forNumber is the single
 * lookup, and the value map, the verifier and the deprecated valueOf all delegate to it, so all
 * three agree on which numbers are known.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.Internal;

public enum ChargingCompleted
        implements Internal.EnumLite {
    CHARGING_COMPLETED_UNSPECIFIED(0),
    CHARGING_COMPLETED_INITIALIZATION(1),
    CHARGING_COMPLETED_NOT_COMPLETED(2),
    CHARGING_COMPLETED_COMPLETED(3),
    /**
     * UNRECOGNIZED carries -1 only as a placeholder: forNumber never returns it, and getNumber
     * refuses to report it.
     */
    UNRECOGNIZED(-1);

    
    public static final int CHARGING_COMPLETED_COMPLETED_VALUE = 3;
    public static final int CHARGING_COMPLETED_INITIALIZATION_VALUE = 1;
    public static final int CHARGING_COMPLETED_NOT_COMPLETED_VALUE = 2;
    public static final int CHARGING_COMPLETED_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<ChargingCompleted> internalValueMap = new Internal.EnumLiteMap<ChargingCompleted>() {

        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ChargingCompleted findValueByNumber(int i) {
            return ChargingCompleted.forNumber(i);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throwing here keeps the placeholder -1 from being handed out as if it were a real
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ChargingCompleted valueOf(int i) {
        return forNumber(i);
    }

    public static ChargingCompleted forNumber(int i) {
        if (i == 0) {
            return CHARGING_COMPLETED_UNSPECIFIED;
        }
        if (i == 1) {
            return CHARGING_COMPLETED_INITIALIZATION;
        }
        if (i == 2) {
            return CHARGING_COMPLETED_NOT_COMPLETED;
        }
        // Any number other than 0 to 3, such as 4 or -1, yields null rather than UNRECOGNIZED, so
        // callers must handle null.
        if (i != 3) {
            return null;
        }
        return CHARGING_COMPLETED_COMPLETED;
    }

    public static Internal.EnumLiteMap<ChargingCompleted> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChargingCompletedVerifier.INSTANCE;
    }

    private ChargingCompleted(int i) {
        this.value = i;
    }

    public static final class ChargingCompletedVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ChargingCompletedVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // This is true for 0 to 3 only. For example, 7 gives null from forNumber, so it
            // returns false.
            return ChargingCompleted.forNumber(i) != null;
        }
    }
}
