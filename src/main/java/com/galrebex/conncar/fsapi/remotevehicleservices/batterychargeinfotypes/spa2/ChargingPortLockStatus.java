/*
 * Maps the wire numbers 0 to 4 of a charging-port lock state (unspecified, idle, unlocked, locked,
 * fault) to enum constants for the protobuf lite runtime, with UNRECOGNIZED reserved for numbers
 * outside that set. forNumber is the one lookup that the value map, the verifier and the
 * deprecated valueOf all delegate to, so all three agree on which numbers are known.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.Internal;

public enum ChargingPortLockStatus
        implements Internal.EnumLite {
    CHARGING_PORT_LOCK_STATUS_UNSPECIFIED(0),
    CHARGING_PORT_LOCK_STATUS_IDLE(1),
    CHARGING_PORT_LOCK_STATUS_UNLOCKED(2),
    CHARGING_PORT_LOCK_STATUS_LOCKED(3),
    CHARGING_PORT_LOCK_STATUS_FAULT(4),
    /**
     * UNRECOGNIZED's -1 is a placeholder only: no lookup maps a number to it, and getNumber throws
     * for it.
     */
    UNRECOGNIZED(-1);

    
    public static final int CHARGING_PORT_LOCK_STATUS_FAULT_VALUE = 4;
    public static final int CHARGING_PORT_LOCK_STATUS_IDLE_VALUE = 1;
    public static final int CHARGING_PORT_LOCK_STATUS_LOCKED_VALUE = 3;
    public static final int CHARGING_PORT_LOCK_STATUS_UNLOCKED_VALUE = 2;
    public static final int CHARGING_PORT_LOCK_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * This single shared map object is handed out by internalGetValueMap, and it answers every
     * lookup through forNumber.
     */
    private static final Internal.EnumLiteMap<ChargingPortLockStatus> internalValueMap = new Internal.EnumLiteMap<ChargingPortLockStatus>() {

        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ChargingPortLockStatus findValueByNumber(int i) {
            return ChargingPortLockStatus.forNumber(i);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Every constant except UNRECOGNIZED returns the number it was built with, so getNumber of
        // LOCKED is 3.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ChargingPortLockStatus valueOf(int i) {
        return forNumber(i);
    }

    public static ChargingPortLockStatus forNumber(int i) {
        if (i == 0) {
            return CHARGING_PORT_LOCK_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return CHARGING_PORT_LOCK_STATUS_IDLE;
        }
        if (i == 2) {
            return CHARGING_PORT_LOCK_STATUS_UNLOCKED;
        }
        if (i == 3) {
            return CHARGING_PORT_LOCK_STATUS_LOCKED;
        }
        // Numbers that pass every check above, such as 5 or -1, fall through to null. Only 4 is
        // left to map to FAULT.
        if (i != 4) {
            return null;
        }
        return CHARGING_PORT_LOCK_STATUS_FAULT;
    }

    public static Internal.EnumLiteMap<ChargingPortLockStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChargingPortLockStatusVerifier.INSTANCE;
    }

    private ChargingPortLockStatus(int i) {
        this.value = i;
    }

    public static final class ChargingPortLockStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ChargingPortLockStatusVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // Range checking reuses forNumber, so 0 to 4 are in range and anything else, for
            // example 9, is not.
            return ChargingPortLockStatus.forNumber(i) != null;
        }
    }
}
