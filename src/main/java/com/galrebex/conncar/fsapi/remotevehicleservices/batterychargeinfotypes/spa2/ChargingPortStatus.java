/*
 * Maps the wire numbers 0 to 4 of a charging-port cable state (unspecified, initialization,
 * connected, disconnected, fault) to enum constants for the protobuf lite runtime. Unknown numbers
 * have no constant of their own: forNumber returns null for them, and the value map, the verifier
 * and the deprecated valueOf all route through that same lookup. UNRECOGNIZED stands outside the
 * lookup.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.Internal;

public enum ChargingPortStatus
        implements Internal.EnumLite {
    CHARGING_PORT_STATUS_UNSPECIFIED(0),
    CHARGING_PORT_STATUS_INITIALIZATION(1),
    CHARGING_PORT_STATUS_CABLECONNECTED(2),
    CHARGING_PORT_STATUS_CABLEDISCONNECTED(3),
    CHARGING_PORT_STATUS_FAULT(4),
    /**
     * UNRECOGNIZED holds -1, which forNumber never produces and getNumber will not return.
     */
    UNRECOGNIZED(-1);

    
    public static final int CHARGING_PORT_STATUS_CABLECONNECTED_VALUE = 2;
    public static final int CHARGING_PORT_STATUS_CABLEDISCONNECTED_VALUE = 3;
    public static final int CHARGING_PORT_STATUS_FAULT_VALUE = 4;
    public static final int CHARGING_PORT_STATUS_INITIALIZATION_VALUE = 1;
    public static final int CHARGING_PORT_STATUS_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<ChargingPortStatus> internalValueMap = new Internal.EnumLiteMap<ChargingPortStatus>() {

        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ChargingPortStatus findValueByNumber(int i) {
            return ChargingPortStatus.forNumber(i);
        }
    };
    /**
     * This is set once by the private constructor and is the number that getNumber reports.
     */
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // For UNRECOGNIZED this branch is skipped and an IllegalArgumentException is thrown
        // instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ChargingPortStatus valueOf(int i) {
        return forNumber(i);
    }

    public static ChargingPortStatus forNumber(int i) {
        if (i == 0) {
            return CHARGING_PORT_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return CHARGING_PORT_STATUS_INITIALIZATION;
        }
        if (i == 2) {
            return CHARGING_PORT_STATUS_CABLECONNECTED;
        }
        if (i == 3) {
            return CHARGING_PORT_STATUS_CABLEDISCONNECTED;
        }
        // Anything other than 0 to 4 returns null, so forNumber(-1) is null even though
        // UNRECOGNIZED holds -1.
        if (i != 4) {
            return null;
        }
        return CHARGING_PORT_STATUS_FAULT;
    }

    public static Internal.EnumLiteMap<ChargingPortStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChargingPortStatusVerifier.INSTANCE;
    }

    private ChargingPortStatus(int i) {
        this.value = i;
    }

    public static final class ChargingPortStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ChargingPortStatusVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // This accepts exactly the numbers forNumber knows, 0 to 4; for example, 5 is
            // rejected.
            return ChargingPortStatus.forNumber(i) != null;
        }
    }
}
