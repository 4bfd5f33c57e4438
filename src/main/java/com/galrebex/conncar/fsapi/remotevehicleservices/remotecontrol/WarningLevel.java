/*
 * Converts between wire integers and warning-level constants, with UNRECOGNIZED as the constant
 * for numbers outside the known set. forNumber is the single lookup; both the value map and the
 * verifier delegate to it, so a new constant needs a new case there. getNumber reverses the
 * mapping but refuses UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.Internal;

public enum WarningLevel implements Internal.EnumLite {
    WARNING_LEVEL_UNSPECIFIED(0),
    WARNING_LEVEL_UNAVAILABLE(1),
    WARNING_LEVEL_OCCUPANT_NOT_DETECTED_OFFLINE(2),
    WARNING_LEVEL_OCCUPANT_DETECTED_CAR_UNLOCKED(3),
    WARNING_LEVEL_OCCUPANT_DETECTED_CAR_LOCKED(4),
    /**
     * UNRECOGNIZED holds -1, but forNumber never returns it, so it is not reachable through the
     * lookup.
     */
    UNRECOGNIZED(-1);

    public static final int WARNING_LEVEL_OCCUPANT_DETECTED_CAR_LOCKED_VALUE = 4;
    public static final int WARNING_LEVEL_OCCUPANT_DETECTED_CAR_UNLOCKED_VALUE = 3;
    public static final int WARNING_LEVEL_OCCUPANT_NOT_DETECTED_OFFLINE_VALUE = 2;
    public static final int WARNING_LEVEL_UNAVAILABLE_VALUE = 1;
    public static final int WARNING_LEVEL_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<WarningLevel> internalValueMap;
    private final int value;

    WarningLevel(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws rather than leaking the
        // internal -1.
        if (this == UNRECOGNIZED) {
            String message = "Can't get the number of an unknown enum value.";
            throw new IllegalArgumentException(message.toString());
        } else {
            return this.value;
        }
    }

    /**
     * Returns null for any number outside 0..4; for example, forNumber(5) and forNumber(-1) both
     * give null rather than UNRECOGNIZED.
     */
    public static WarningLevel forNumber(int value) {
        WarningLevel level;
        switch(value) {
            case 0:
                level = WARNING_LEVEL_UNSPECIFIED;
                break;
            case 1:
                level = WARNING_LEVEL_UNAVAILABLE;
                break;
            case 2:
                level = WARNING_LEVEL_OCCUPANT_NOT_DETECTED_OFFLINE;
                break;
            case 3:
                level = WARNING_LEVEL_OCCUPANT_DETECTED_CAR_UNLOCKED;
                break;
            case 4:
                level = WARNING_LEVEL_OCCUPANT_DETECTED_CAR_LOCKED;
                break;
            default:
                level = null;
        }

        return level;
    }

    public static Internal.EnumLiteMap<WarningLevel> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return WarningLevel.WarningLevelVerifier.INSTANCE;
    }

    @Deprecated
    public static WarningLevel valueOf(int value) {
        return forNumber(value);
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<WarningLevel>() {
            @Override
            public WarningLevel findValueByNumber(int number) {
                return WarningLevel.forNumber(number);
            }
        };
    }

    public static final class WarningLevelVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new WarningLevelVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 0 through 4 pass and -1
            // fails.
            return WarningLevel.forNumber(number) != null;
        }
    }
}
