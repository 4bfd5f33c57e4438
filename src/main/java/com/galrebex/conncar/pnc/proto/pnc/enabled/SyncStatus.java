/*
 * Maps the wire numbers 0 to 3 to sync states for protobuf lite. forNumber is the only lookup: the
 * value map and the verifier both delegate to it, so a new constant also needs a new case there.
 * UNRECOGNIZED carries -1, is never returned by forNumber, and getNumber refuses it.
 */
package com.galrebex.conncar.pnc.proto.pnc.enabled;

import com.google.protobuf.Internal;

public enum SyncStatus implements Internal.EnumLite {
    SYNC_STATUS_UNKNOWN(0),
    SYNCING(1),
    SYNCED(2),
    RETRYING(3),
    /**
     * Holds -1 only as a marker; its number is never exposed through getNumber.
     */
    UNRECOGNIZED(-1);

    public static final int RETRYING_VALUE = 3;
    public static final int SYNCED_VALUE = 2;
    public static final int SYNCING_VALUE = 1;
    public static final int SYNC_STATUS_UNKNOWN_VALUE = 0;
    /**
     * Value map handed to protobuf lite, answering number lookups through forNumber.
     */
    private static final Internal.EnumLiteMap<SyncStatus> internalValueMap = new Internal.EnumLiteMap<SyncStatus>() {
        @Override
        public SyncStatus findValueByNumber(int number) {
            return SyncStatus.forNumber(number);
        }
    };
    private final int value;

    /**
     * Reports a number as in range exactly when forNumber knows it, e.g. 2 is true and -1 is
     * false.
     */
    public static final class ValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new ValueVerifier();

        @Override
        public boolean isInRange(int number) {
            return SyncStatus.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Throws instead of returning -1, so callers must check for UNRECOGNIZED before asking for
        // a number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Deprecated alias of forNumber, with the same null result for unknown numbers.
     */
    @Deprecated
    public static SyncStatus valueOf(int value) {
        return forNumber(value);
    }

    public static SyncStatus forNumber(int value) {
        switch (value) {
            case SYNC_STATUS_UNKNOWN_VALUE:
                return SYNC_STATUS_UNKNOWN;
            case SYNCING_VALUE:
                return SYNCING;
            case SYNCED_VALUE:
                return SYNCED;
            case RETRYING_VALUE:
                return RETRYING;
            // Any other number, including -1, gives null rather than UNRECOGNIZED; e.g.
            // forNumber(4) is null, so isInRange(4) is false.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SyncStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ValueVerifier.VERIFIER;
    }

    private SyncStatus(int value) {
        this.value = value;
    }
}
