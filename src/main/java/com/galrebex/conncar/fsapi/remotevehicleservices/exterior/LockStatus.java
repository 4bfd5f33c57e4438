/*
 * Maps lock-state wire numbers to enum constants and back for protobuf-lite messages. forNumber is
 * the single lookup: the value map, the verifier and the deprecated valueOf all delegate to it. As
 * a result, numbers 0 to 2 resolve to constants, and any other number, including -1, yields null
 * or is reported out of range.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.Internal;

public enum LockStatus implements Internal.EnumLite {
    LOCK_STATUS_UNSPECIFIED(0),
    LOCK_STATUS_UNLOCKED(1),
    LOCK_STATUS_LOCKED(2),
    /**
     * forNumber never returns UNRECOGNIZED, so it has no real wire number, and getNumber throws
     * for it instead of returning -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int LOCK_STATUS_LOCKED_VALUE = 2;
    public static final int LOCK_STATUS_UNLOCKED_VALUE = 1;
    public static final int LOCK_STATUS_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<LockStatus> internalValueMap = new Internal.EnumLiteMap<LockStatus>() {
        @Override
        public LockStatus findValueByNumber(int i) {
            return LockStatus.forNumber(i);
        }
    };
    private final int value;

    public static final class LockStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new LockStatusVerifier();

        @Override
        public boolean isInRange(int i) {
            return LockStatus.forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static LockStatus valueOf(int i) {
        return forNumber(i);
    }

    public static LockStatus forNumber(int i) {
        if (i == 0) {
            return LOCK_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return LOCK_STATUS_UNLOCKED;
        }
        // Example: forNumber(5) fails all three checks and returns null, so isInRange(5) is false.
        if (i != 2) {
            return null;
        }
        return LOCK_STATUS_LOCKED;
    }

    public static Internal.EnumLiteMap<LockStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LockStatusVerifier.INSTANCE;
    }

    private LockStatus(int i) {
        this.value = i;
    }
}
