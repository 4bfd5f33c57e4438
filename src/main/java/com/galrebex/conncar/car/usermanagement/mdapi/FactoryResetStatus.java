/*
 * Maps the wire numbers 0 to 3 of a factory-reset status field to enum constants and back, with
 * UNRECOGNIZED standing for any other number. forNumber is the single lookup: valueOf, the value
 * map and the Verifier all delegate to it, so a new constant needs a new branch there too.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.Internal;

public enum FactoryResetStatus implements Internal.EnumLite {
    FACTORY_RESET_UNSPECIFIED(0),
    NOT_SUPPORTED(1),
    SCHEDULED(2),
    STARTED(3),
    /**
     * forNumber(-1) gives null, not this constant, and getNumber never returns its -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int FACTORY_RESET_UNSPECIFIED_VALUE = 0;
    public static final int NOT_SUPPORTED_VALUE = 1;
    public static final int SCHEDULED_VALUE = 2;
    public static final int STARTED_VALUE = 3;
    private static final Internal.EnumLiteMap<FactoryResetStatus> internalValueMap = new Internal.EnumLiteMap<FactoryResetStatus>() {
        @Override
        public FactoryResetStatus findValueByNumber(int i) {
            return FactoryResetStatus.forNumber(i);
        }
    };
    private final int value;

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new Verifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0 through 3, the numbers forNumber maps.
            return FactoryResetStatus.forNumber(i) != null;
        }
    }

    private FactoryResetStatus(int i) {
        this.value = i;
    }

    @Deprecated
    public static FactoryResetStatus valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Example: forNumber(3) falls through the first three checks and returns STARTED, while
     * forNumber(4) or forNumber(-1) returns null, which message getters turn into UNRECOGNIZED.
     */
    public static FactoryResetStatus forNumber(int i) {
        if (i == 0) {
            return FACTORY_RESET_UNSPECIFIED;
        }
        if (i == 1) {
            return NOT_SUPPORTED;
        }
        if (i == 2) {
            return SCHEDULED;
        }
        if (i != 3) {
            return null;
        }
        return STARTED;
    }

    public static Internal.EnumLiteMap<FactoryResetStatus> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        // For a value that may be UNRECOGNIZED, read the raw int from the message instead, since
        // this call throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.instance;
    }
}
