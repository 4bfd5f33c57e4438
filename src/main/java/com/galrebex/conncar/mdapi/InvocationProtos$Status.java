package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$Status implements Internal.EnumLite {
    UNKNOWN_ERROR(0),
    SENT(1),
    CAR_OFFLINE(2),
    /**
     * No constant has the number 3, so DELIVERED comes right after CAR_OFFLINE at 4.
     */
    DELIVERED(4),
    DELIVERY_TIMEOUT(5),
    SUCCESS(6),
    RESPONSE_TIMEOUT(7),
    UNKNOWN_CAR_ERROR(8),
    NOT_ALLOWED_PRIVACY_ENABLED(9),
    NOT_ALLOWED_WRONG_USAGE_MODE(10),
    INVOCATION_SPECIFIC_ERROR(11),
    NOT_ALLOWED_CONFLICTING_INVOCATION(12),
    /**
     * forNumber(-1) returns null rather than this constant, so a number lookup never yields
     * UNRECOGNIZED.
     */
    UNRECOGNIZED(-1);
    
    public static final int CAR_OFFLINE_VALUE = 2;
    public static final int DELIVERED_VALUE = 4;
    public static final int DELIVERY_TIMEOUT_VALUE = 5;
    public static final int INVOCATION_SPECIFIC_ERROR_VALUE = 11;
    public static final int NOT_ALLOWED_CONFLICTING_INVOCATION_VALUE = 12;
    public static final int NOT_ALLOWED_PRIVACY_ENABLED_VALUE = 9;
    public static final int NOT_ALLOWED_WRONG_USAGE_MODE_VALUE = 10;
    public static final int RESPONSE_TIMEOUT_VALUE = 7;
    public static final int SENT_VALUE = 1;
    public static final int SUCCESS_VALUE = 6;
    public static final int UNKNOWN_CAR_ERROR_VALUE = 8;
    public static final int UNKNOWN_ERROR_VALUE = 0;
    private static final Internal.EnumLiteMap<InvocationProtos$Status> internalValueMap = new Internal.EnumLiteMap<InvocationProtos$Status>() {
        @Override
        public InvocationProtos$Status findValueByNumber(int i) {
            return InvocationProtos$Status.forNumber(i);
        }
    };
    private final int value;

    public static final class RangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // A number is in range exactly when forNumber has a constant for it: 0 and 12 pass, 3
            // does not.
            return InvocationProtos$Status.forNumber(i) != null;
        }
    }

    private InvocationProtos$Status(int i) {
        this.value = i;
    }

    /**
     * Maps a wire number to its constant, or returns null for any number without one, such as 3,
     * 13 or any negative, so callers must handle null.
     */
    public static InvocationProtos$Status forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_ERROR;
        }
        if (i == 1) {
            return SENT;
        }
        if (i == 2) {
            return CAR_OFFLINE;
        }
        if (i == 4) {
            return DELIVERED;
        }
        if (i == 5) {
            return DELIVERY_TIMEOUT;
        }
        if (i == 6) {
            return SUCCESS;
        }
        if (i == 7) {
            return RESPONSE_TIMEOUT;
        }
        if (i == 8) {
            return UNKNOWN_CAR_ERROR;
        }
        if (i == 9) {
            return NOT_ALLOWED_PRIVACY_ENABLED;
        }
        if (i == 10) {
            return NOT_ALLOWED_WRONG_USAGE_MODE;
        }
        if (i == 11) {
            return INVOCATION_SPECIFIC_ERROR;
        }
        if (i != 12) {
            return null;
        }
        return NOT_ALLOWED_CONFLICTING_INVOCATION;
    }

    public static Internal.EnumLiteMap<InvocationProtos$Status> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.INSTANCE;
    }

    @Deprecated
    public static InvocationProtos$Status valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED stands for a number this enum has no constant for, so it has no number to
        // give back; its stored -1 is never returned.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
