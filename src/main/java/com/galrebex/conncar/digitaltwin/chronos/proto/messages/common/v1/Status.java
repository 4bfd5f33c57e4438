/*
 * Maps the wire numbers 0 through 8 to named status constants in the protobuf lite enum form.
 * forNumber turns a number into a constant and getNumber turns a constant back. The value map and
 * the verifier both answer through forNumber, so every lookup path accepts the same nine numbers.
 * UNRECOGNIZED is the one constant without a usable number.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1;

import com.google.protobuf.Internal;

public enum Status implements Internal.EnumLite {
    UNKNOWN_ERROR(0),
    SENT(1),
    DELIVERED(2),
    SUCCESS(3),
    SYNCED(4),
    CAR_OFFLINE(5),
    CAR_ERROR(6),
    ERROR(7),
    REPLACED(8),
    /**
     * Holds -1 only as a constructor argument; getNumber refuses to return it, so it can never be
     * written back out as a number.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_ERROR_VALUE = 0;

    public static final int SENT_VALUE = 1;

    public static final int DELIVERED_VALUE = 2;

    public static final int SUCCESS_VALUE = 3;

    public static final int SYNCED_VALUE = 4;

    public static final int CAR_OFFLINE_VALUE = 5;

    public static final int CAR_ERROR_VALUE = 6;

    public static final int ERROR_VALUE = 7;

    public static final int REPLACED_VALUE = 8;

    /**
     * @return The number of this enum constant.
     * @throws IllegalArgumentException for UNRECOGNIZED
     */
    @Override
    public final int getNumber() {
        // Checked before value is read, so UNRECOGNIZED raises IllegalArgumentException instead of
        // yielding -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Status valueOf(int value) {
        return forNumber(value);
    }

    public static Status forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ERROR;
            case 1:
                return SENT;
            case 2:
                return DELIVERED;
            case 3:
                return SUCCESS;
            case 4:
                return SYNCED;
            case 5:
                return CAR_OFFLINE;
            case 6:
                return CAR_ERROR;
            case 7:
                return ERROR;
            case 8:
                return REPLACED;
            // Any other number, including -1, gives null rather than UNRECOGNIZED, so callers must
            // handle null; for example, forNumber(9) is null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Status> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Status> internalValueMap =
            new Internal.EnumLiteMap<Status>() {
                @Override
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return StatusVerifier.INSTANCE;
    }

    public static final class StatusVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly when forNumber finds a constant: 8 passes, while 9 and -1 fail.
            return Status.forNumber(number) != null;
        }
    }

    /**
     * The wire number is fixed for each constant at declaration; the *_VALUE ints above repeat the
     * same numbers as compile-time constants.
     */
    private final int value;

    private Status(int value) {
        this.value = value;
    }
}
