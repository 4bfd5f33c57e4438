/*
 * Maps setting-type wire numbers to enum constants and back for protobuf-lite, with UNRECOGNIZED
 * covering numbers outside 0 to 3. forNumber is the one lookup behind valueOf, the value map and
 * the verifier, so a new constant must also be added there.
 */
package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.Internal;

public enum LocalSettingType implements Internal.EnumLite {
    SETTING_TYPE_UNSPECIFIED(0),
    SETTING_TYPE_CUSTOM(1),
    SETTING_TYPE_DAILY(2),
    SETTING_TYPE_LONG_TRIP(3),
    /**
     * getNumber throws for UNRECOGNIZED, so its -1 is never handed out as a wire number.
     */
    UNRECOGNIZED(-1);

    public static final int SETTING_TYPE_CUSTOM_VALUE = 1;
    public static final int SETTING_TYPE_DAILY_VALUE = 2;
    public static final int SETTING_TYPE_LONG_TRIP_VALUE = 3;
    public static final int SETTING_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * Lets the protobuf runtime resolve constants by number through forNumber.
     */
    private static final Internal.EnumLiteMap<LocalSettingType> internalValueMap = new Internal.EnumLiteMap<LocalSettingType>() {
        @Override
        public LocalSettingType findValueByNumber(int i) {
            return LocalSettingType.forNumber(i);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static LocalSettingType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null for any number without a constant, such as 4 or -1, leaving callers to choose
     * UNRECOGNIZED or rejection.
     */
    public static LocalSettingType forNumber(int i) {
        if (i == 0) {
            return SETTING_TYPE_UNSPECIFIED;
        }
        if (i == 1) {
            return SETTING_TYPE_CUSTOM;
        }
        if (i == 2) {
            return SETTING_TYPE_DAILY;
        }
        if (i != 3) {
            return null;
        }
        return SETTING_TYPE_LONG_TRIP;
    }

    public static Internal.EnumLiteMap<LocalSettingType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.VERIFIER;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new Verifier();

        @Override
        public boolean isInRange(int i) {
            // A number passes exactly when forNumber finds a constant, so 3 passes and 4 fails.
            return LocalSettingType.forNumber(i) != null;
        }
    }

    private LocalSettingType(int i) {
        this.value = i;
    }
}
