/*
 * Maps charge-target setting kinds to their wire numbers 0 to 3 and back, with UNRECOGNIZED
 * covering any number outside that set.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

import com.google.protobuf.Internal;

/** Which charge-target setting is in force; the numbers follow the order the mappers list them in. */
public enum ChargeTargetLevelSettingType implements Internal.EnumLite {
    CHARGE_TARGET_LEVEL_SETTING_TYPE_UNSPECIFIED(0),
    CUSTOM(1),
    DAILY(2),
    LONG_TRIP(3),
    UNRECOGNIZED(-1);

    private final int value;

    ChargeTargetLevelSettingType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a marker, so asking for its number fails instead of
        // writing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Any number other than 0 to 3, for example 7 or -1, yields null, and TargetSoc turns that
     * null into UNRECOGNIZED.
     */
    public static ChargeTargetLevelSettingType forNumber(int value) {
        switch (value) {
            case 0:
                return CHARGE_TARGET_LEVEL_SETTING_TYPE_UNSPECIFIED;
            case 1:
                return CUSTOM;
            case 2:
                return DAILY;
            case 3:
                return LONG_TRIP;
            default:
                return null;
        }
    }
}
