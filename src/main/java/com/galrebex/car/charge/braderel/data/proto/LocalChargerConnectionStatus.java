/*
 * Maps the connection-state integers 0 to 3 to constants, with UNRECOGNIZED standing for any other
 * number. All lookups go through forNumber: the value map, the verifier and the deprecated valueOf
 * each delegate to it. A new constant therefore also needs a branch there.
 */
package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.Internal;

public enum LocalChargerConnectionStatus implements Internal.EnumLite {
    CHARGER_CONNECTION_UNSPECIFIED(0),
    CHARGER_CONNECTION_CONNECTED(1),
    CHARGER_CONNECTION_DISCONNECTED(2),
    CHARGER_CONNECTION_FAULT(3),
    /**
     * forNumber never returns UNRECOGNIZED; LocalChargeStatus.getChargerConnectionStatus
     * substitutes it when forNumber yields null.
     */
    UNRECOGNIZED(-1);

    public static final int CHARGER_CONNECTION_CONNECTED_VALUE = 1;
    public static final int CHARGER_CONNECTION_DISCONNECTED_VALUE = 2;
    public static final int CHARGER_CONNECTION_FAULT_VALUE = 3;
    public static final int CHARGER_CONNECTION_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<LocalChargerConnectionStatus> internalValueMap = new Internal.EnumLiteMap<LocalChargerConnectionStatus>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public LocalChargerConnectionStatus findValueByNumber(int i) {
            return LocalChargerConnectionStatus.forNumber(i);
        }
    };
    private final int value;

    public static final class LocalChargerConnectionStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new LocalChargerConnectionStatusVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // Accepts exactly 0 to 3. For example, 4 makes forNumber return null, so this returns
            // false.
            return LocalChargerConnectionStatus.forNumber(i) != null;
        }
    }

    private LocalChargerConnectionStatus(int i) {
        this.value = i;
    }

    @Deprecated
    public static LocalChargerConnectionStatus valueOf(int i) {
        return forNumber(i);
    }

    public static LocalChargerConnectionStatus forNumber(int i) {
        if (i == 0) {
            return CHARGER_CONNECTION_UNSPECIFIED;
        }
        if (i == 1) {
            return CHARGER_CONNECTION_CONNECTED;
        }
        if (i == 2) {
            return CHARGER_CONNECTION_DISCONNECTED;
        }
        // Every number outside 0 to 3 reaches this null, including -1, so UNRECOGNIZED does not
        // round-trip through its own value.
        if (i != 3) {
            return null;
        }
        return CHARGER_CONNECTION_FAULT;
    }

    public static Internal.EnumLiteMap<LocalChargerConnectionStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LocalChargerConnectionStatusVerifier.INSTANCE;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED throws instead of returning -1, so -1 is never handed out as a valid
        // number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
