/*
 * Maps the reasons a start was requested to and from the integer wire numbers 0, 1 and 3; number 2
 * has no constant. forNumber decides which numbers are known, and the value map and the Verifier
 * reuse it. UNRECOGNIZED stands for any other number.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.StartReason}
 */
public enum StartReason
        implements Internal.EnumLite {
    /**
     * <code>SR_UNDEFINED = 0;</code>
     */
    SR_UNDEFINED(0),
    /**
     * <code>SR_ACTIVATE_PARKING_CLIMATE = 1;</code>
     */
    SR_ACTIVATE_PARKING_CLIMATE(1),
    /**
     * <code>SR_TIMER = 3;</code>
     */
    SR_TIMER(3),
    /**
     * getNumber throws for this constant, so its -1 never leaves the enum as a wire number.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>SR_UNDEFINED = 0;</code>
     */
    public static final int SR_UNDEFINED_VALUE = 0;
    /**
     * <code>SR_ACTIVATE_PARKING_CLIMATE = 1;</code>
     */
    public static final int SR_ACTIVATE_PARKING_CLIMATE_VALUE = 1;
    /**
     * <code>SR_TIMER = 3;</code>
     */
    public static final int SR_TIMER_VALUE = 3;


    @Override
    public final int getNumber() {
        // Rejects UNRECOGNIZED because its placeholder -1 matches no declared reason.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
    @Deprecated
    public static StartReason valueOf(int value) {
        return forNumber(value);
    }

    /**
     * The gap at 2 matters here: forNumber(2) falls to default and returns null, as does any
     * number below 0 or above 3.
     */
    public static StartReason forNumber(int value) {
        switch (value) {
            case 0:
                return SR_UNDEFINED;
            case 1:
                return SR_ACTIVATE_PARKING_CLIMATE;
            case 3:
                return SR_TIMER;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<StartReason>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * One shared instance that sends every lookup to forNumber, so the gap at 2 also gives null
     * here.
     */
    private static final Internal.EnumLiteMap<StartReason> internalValueMap =
            new Internal.EnumLiteMap<StartReason>() {
                @Override
                public StartReason findValueByNumber(int number) {
                    return StartReason.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // So isInRange(1) and isInRange(3) are true, but isInRange(2) and isInRange(4) are
            // false.
            return StartReason.forNumber(number) != null;
        }
    }

    private final int value;

    private StartReason(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.StartReason)
}
