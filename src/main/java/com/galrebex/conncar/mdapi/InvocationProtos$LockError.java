package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$LockError implements Internal.EnumLite {
    LOCK_ERROR_UNSPECIFIED(0),
    LOCK_ERROR_DOOR_OPEN(1),
    UNRECOGNIZED(-1);
    
    /**
     * Must match the constructor arguments of the constants above.
     */
    public static final int LOCK_ERROR_DOOR_OPEN_VALUE = 1;
    public static final int LOCK_ERROR_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<InvocationProtos$LockError> internalValueMap;
    private final int value;

    public static final class LockErrorVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier;

        static {
            verifier = new LockErrorVerifier();
        }

        @Override
        public boolean isInRange(int number) {
            // False for any number forNumber rejects, such as 2 or -1.
            return InvocationProtos$LockError.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<InvocationProtos$LockError>() {
            @Override
            public InvocationProtos$LockError findValueByNumber(int number) {
                return InvocationProtos$LockError.forNumber(number);
            }
        };
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it throws rather than returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static InvocationProtos$LockError valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Maps only 0 and 1. Any other number, including -1, gives null, so callers must substitute
     * UNRECOGNIZED themselves.
     */
    public static InvocationProtos$LockError forNumber(int value) {
        if (value == 0) {
            return LOCK_ERROR_UNSPECIFIED;
        }
        if (value != 1) {
            return null;
        }
        return LOCK_ERROR_DOOR_OPEN;
    }

    public static Internal.EnumLiteMap<InvocationProtos$LockError> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LockErrorVerifier.verifier;
    }

    private InvocationProtos$LockError(int value) {
        this.value = value;
    }
}
