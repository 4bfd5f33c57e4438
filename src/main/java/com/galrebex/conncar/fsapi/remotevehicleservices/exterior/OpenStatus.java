/*
 * Translates window open-state wire numbers 0 to 3 into enum constants and back for protobuf-lite
 * messages. forNumber is the only lookup, and the value map, the verifier and the deprecated
 * valueOf all go through it. Any other number, including -1, gives null or is reported out of
 * range.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.Internal;

public enum OpenStatus implements Internal.EnumLite {
    OPEN_STATUS_UNSPECIFIED(0),
    OPEN_STATUS_OPEN(1),
    OPEN_STATUS_CLOSED(2),
    OPEN_STATUS_AJAR(3),
    /**
     * WindowStatus.getOpenStatus returns UNRECOGNIZED when forNumber yields null. getNumber throws
     * for it, so it cannot be written back as a number.
     */
    UNRECOGNIZED(-1);
    
    public static final int OPEN_STATUS_AJAR_VALUE = 3;
    public static final int OPEN_STATUS_CLOSED_VALUE = 2;
    public static final int OPEN_STATUS_OPEN_VALUE = 1;
    public static final int OPEN_STATUS_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<OpenStatus> internalValueMap = new Internal.EnumLiteMap<OpenStatus>() {
        @Override
        public OpenStatus findValueByNumber(int i) {
            return OpenStatus.forNumber(i);
        }
    };
    private final int value;

    public static final class OpenStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new OpenStatusVerifier();

        @Override
        public boolean isInRange(int i) {
            return OpenStatus.forNumber(i) != null;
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
    public static OpenStatus valueOf(int i) {
        return forNumber(i);
    }

    public static OpenStatus forNumber(int i) {
        if (i == 0) {
            return OPEN_STATUS_UNSPECIFIED;
        }
        if (i == 1) {
            return OPEN_STATUS_OPEN;
        }
        if (i == 2) {
            return OPEN_STATUS_CLOSED;
        }
        // Example: forNumber(4) passes none of the checks and returns null, so isInRange(4) is
        // false and getOpenStatus reports UNRECOGNIZED.
        if (i != 3) {
            return null;
        }
        return OPEN_STATUS_AJAR;
    }

    public static Internal.EnumLiteMap<OpenStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return OpenStatusVerifier.INSTANCE;
    }

    private OpenStatus(int i) {
        this.value = i;
    }
}
