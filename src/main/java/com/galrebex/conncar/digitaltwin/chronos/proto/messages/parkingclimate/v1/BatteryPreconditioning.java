package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.Internal;

/**
 * Wire values are 0 to 3, each mirrored by a *_VALUE constant below that must stay equal to its
 * constructor argument.
 */
public enum BatteryPreconditioning
        implements Internal.EnumLite {

    BP_UNDEFINED(0),
    BP_OFF(1),
    BP_WHEN_PLUGGED(2),
    BP_ON(3),
    /**
     * UNRECOGNIZED has no wire number; its -1 is never returned by getNumber and never matched by
     * forNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Undefined BatteryPreconditioning
     * </pre>
     *
     * <code>BP_UNDEFINED = 0;</code>
     */
    public static final int BP_UNDEFINED_VALUE = 0;
    /**
     * <pre>
     * Battery preconditioning is OFF
     * </pre>
     *
     * <code>BP_OFF = 1;</code>
     */
    public static final int BP_OFF_VALUE = 1;
    /**
     * <pre>
     * Battery preconditioning is ON when vehicle is plugged in
     * </pre>
     *
     * <code>BP_WHEN_PLUGGED = 2;</code>
     */
    public static final int BP_WHEN_PLUGGED_VALUE = 2;
    /**
     * <pre>
     * Battery preconditioning is always on
     * </pre>
     *
     * <code>BP_ON = 3;</code>
     */
    public static final int BP_ON_VALUE = 3;


    @Override
    public final int getNumber() {
        // Throws rather than leaking -1, so UNRECOGNIZED cannot be written back as a number.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BatteryPreconditioning valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BatteryPreconditioning forNumber(int value) {
        switch (value) {
            case 0:
                return BP_UNDEFINED;
            case 1:
                return BP_OFF;
            case 2:
                return BP_WHEN_PLUGGED;
            case 3:
                return BP_ON;
            default:
                // Any number outside 0 to 3, such as 4 or -1, yields null, never UNRECOGNIZED.
                return null;
        }
    }

    public static Internal.EnumLiteMap<BatteryPreconditioning>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Delegates to forNumber, so unknown numbers map to null here too.
     */
    private static final Internal.EnumLiteMap<BatteryPreconditioning> internalValueMap =
            new Internal.EnumLiteMap<BatteryPreconditioning>() {
                @Override
                public BatteryPreconditioning findValueByNumber(int number) {
                    return BatteryPreconditioning.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return BatteryPreconditioningRangeVerifier.INSTANCE;
    }

    public static final class BatteryPreconditioningRangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new BatteryPreconditioningRangeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0 to 3 count as in range; -1 does not, despite UNRECOGNIZED.
            return BatteryPreconditioning.forNumber(number) != null;
        }
    }

    private final int value;

    private BatteryPreconditioning(int value) {
        this.value = value;
    }
}
