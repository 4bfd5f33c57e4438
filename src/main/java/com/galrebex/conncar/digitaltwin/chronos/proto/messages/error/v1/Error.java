/*
 * Converts between protobuf wire numbers and the error constants. The forNumber switch is the only
 * lookup, so the value map, the verifier and the deprecated valueOf all follow it and accept
 * exactly 0 through 4. A number outside that set gives null from forNumber, and the message
 * getters map that null to UNRECOGNIZED.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.Internal;

/**
 * These numbers are what EvteRelError and ChargeNowError keep in error_; a new entry also
 * needs its case in forNumber, or it reads back as UNRECOGNIZED.
 */
public enum Error implements Internal.EnumLite {
    ERROR_UNSPECIFIED(0),
    ERROR_TIMEOUT(1),
    ERROR_CAR(2),
    ERROR_WRONG_USAGE_MODE(3),
    ERROR_PRIVACY_SETTINGS_ENABLED(4),
    UNRECOGNIZED(-1);
    
    public static final int ERROR_CAR_VALUE = 2;
    public static final int ERROR_PRIVACY_SETTINGS_ENABLED_VALUE = 4;
    public static final int ERROR_TIMEOUT_VALUE = 1;
    public static final int ERROR_UNSPECIFIED_VALUE = 0;
    public static final int ERROR_WRONG_USAGE_MODE_VALUE = 3;
    private static final Internal.EnumLiteMap<Error> internalValueMap = new Internal.EnumLiteMap<Error>() {
        @Override
        public Error findValueByNumber(int number) {
            return Error.forNumber(number);
        }
    };
    private final int value;

    public static final class ErrorVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new ErrorVerifier();

        @Override
        public boolean isInRange(int number) {
            // isInRange(4) is true, but isInRange(5) is false because forNumber(5) returns null.
            return Error.forNumber(number) != null;
        }
    }

    public static Error forNumber(int value) {
        switch (value) {
            case 0:
                return ERROR_UNSPECIFIED;
            case 1:
                return ERROR_TIMEOUT;
            case 2:
                return ERROR_CAR;
            case 3:
                return ERROR_WRONG_USAGE_MODE;
            case 4:
                return ERROR_PRIVACY_SETTINGS_ENABLED;
            default:
                // This also covers -1, so UNRECOGNIZED can never be reached by lookup.
                return null;
        }
    }

    public static Internal.EnumLiteMap<Error> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        // Its -1 is not a real wire number; setError in the message classes calls this, so passing
        // UNRECOGNIZED there throws rather than storing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static Error valueOf(int value) {
        return forNumber(value);
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ErrorVerifier.instance;
    }

    private Error(int value) {
        this.value = value;
    }
}
