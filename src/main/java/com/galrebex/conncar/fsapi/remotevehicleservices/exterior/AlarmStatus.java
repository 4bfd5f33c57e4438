package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.Internal;

public enum AlarmStatus
        implements Internal.EnumLite {
    ALARM_STATUS_UNSPECIFIED(0),
    ALARM_STATUS_TRIGGERED(1),
    ALARM_STATUS_OFF(2),
    /**
     * forNumber never returns this entry, and its -1 is never sent on the wire.
     */
    UNRECOGNIZED(-1);

    /**
     * These constants must match the constructor arguments above.
     */
    public static final int ALARM_STATUS_UNSPECIFIED_VALUE = 0;
    public static final int ALARM_STATUS_TRIGGERED_VALUE = 1;
    public static final int ALARM_STATUS_OFF_VALUE = 2;

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AlarmStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AlarmStatus forNumber(int value) {
        switch (value) {
            case 0:
                return ALARM_STATUS_UNSPECIFIED;
            case 1:
                return ALARM_STATUS_TRIGGERED;
            case 2:
                return ALARM_STATUS_OFF;
            default:
                // Unknown numbers give null, not UNRECOGNIZED. Message getters map that null to
                // UNRECOGNIZED themselves.
                return null;
        }
    }

    public static Internal.EnumLiteMap<AlarmStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            AlarmStatus> internalValueMap =
            new Internal.EnumLiteMap<AlarmStatus>() {
                @Override
                public AlarmStatus findValueByNumber(int number) {
                    return AlarmStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return AlarmStatusVerifier.INSTANCE;
    }

    public static final class AlarmStatusVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new AlarmStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0, 1 and 2 count as in range. For example, 3 and -1 are rejected.
            return AlarmStatus.forNumber(number) != null;
        }
    }


    private final int value;

    private AlarmStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws for it. Passing the value that
        // DoorStatus.getAlarmStatus returns for an unknown number back to setAlarmStatus would
        // also throw.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
