/*
 * Maps the wire integers 0 to 8 to week days for protobuf-lite enum fields, with UNSPECIFIED at 0
 * as the field default. forNumber gives null for any other number and leaves the fallback to the
 * caller. getNumber throws for UNRECOGNIZED because it has no wire value.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1;

import com.google.protobuf.Internal;

/** Day of the week for timers and departure times; ISO order from Monday, ALLDAYS last. */
public enum Weekday implements Internal.EnumLite {
    UNSPECIFIED(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
    ALLDAYS(8),
    UNRECOGNIZED(-1);

    private final int value;

    Weekday(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * For example, forNumber(3) gives WEDNESDAY, while forNumber(9) and forNumber(-1) both give
     * null rather than UNRECOGNIZED.
     */
    public static Weekday forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            case 8:
                return ALLDAYS;
            default:
                return null;
        }
    }
}
