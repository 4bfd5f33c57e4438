/*
 * Maps the protobuf wire numbers 0, 1 and 2 to charging-type constants, and back again, for the
 * protobuf lite runtime. forNumber is the single lookup: the value map and the verifier both
 * delegate to it, so the three always agree on which numbers are known.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.Internal;

public enum OptimisedChargingType
        implements Internal.EnumLite {
    unavailable(0),
    intelligent_timer(1),
    priced_optimised_charging(2),
    /**
     * The -1 here is never returned by getNumber, and forNumber never yields this constant.
     */
    UNRECOGNIZED(-1);

    public static final int intelligent_timer_VALUE = 1;
    public static final int priced_optimised_charging_VALUE = 2;
    public static final int unavailable_VALUE = 0;
    private static final Internal.EnumLiteMap<OptimisedChargingType> internalValueMap =
            new Internal.EnumLiteMap<OptimisedChargingType>() {
                @Override
                public OptimisedChargingType findValueByNumber(int number) {
                    return OptimisedChargingType.forNumber(number);
                }
            };
    private final int value;

    private OptimisedChargingType(int value) {
        this.value = value;
    }

    public static OptimisedChargingType forNumber(int value) {
        switch (value) {
            case 1:
                return intelligent_timer;
            case 2:
                return priced_optimised_charging;
            case 0:
                return unavailable;
            default:
                // Any other number, such as 5 or -1, gives null rather than UNRECOGNIZED, so
                // callers must map null themselves.
                return null;
        }
    }

    public static Internal.EnumLiteMap<OptimisedChargingType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ValueVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static OptimisedChargingType valueOf(int value) {
        return forNumber(value);
    }

    public static final class ValueVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ValueVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, isInRange(2) is true, while isInRange(3) is false because forNumber(3)
            // returns null.
            return OptimisedChargingType.forNumber(number) != null;
        }
    }
}
