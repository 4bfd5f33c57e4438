/*
 * Maps the wire numbers 0 and 1 to kilometer and mile units. The value map and the verifier both
 * go through forNumber, so a new constant must be added there to be found or accepted.
 * UNRECOGNIZED has no wire number, and getNumber throws for it.
 */
package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.Internal;

public enum LocalDistanceUnit implements Internal.EnumLite {
    DISTANCE_UNIT_KILOMETER(0),
    DISTANCE_UNIT_MILE(1),
    /**
     * forNumber never returns this constant, not even for -1, so it can't come from a number
     * lookup here.
     */
    UNRECOGNIZED(-1);
    
    public static final int DISTANCE_UNIT_KILOMETER_VALUE = 0;
    public static final int DISTANCE_UNIT_MILE_VALUE = 1;
    private static final Internal.EnumLiteMap<LocalDistanceUnit> internalValueMap = new Internal.EnumLiteMap<LocalDistanceUnit>() {
        @Override
        public LocalDistanceUnit findValueByNumber(int number) {
            return LocalDistanceUnit.forNumber(number);
        }
    };
    private final int value;

    public static final class UnitVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new UnitVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Only 0 and 1 pass; for example, 2 makes forNumber return null, so this returns
            // false.
            return LocalDistanceUnit.forNumber(number) != null;
        }
    }

    private LocalDistanceUnit(int value2) {
        this.value = value2;
    }

    public static LocalDistanceUnit forNumber(int value2) {
        if (value2 == 0) {
            return DISTANCE_UNIT_KILOMETER;
        }
        // Any other number, including -1, gives null rather than UNRECOGNIZED, so callers must
        // check for null.
        if (value2 != 1) {
            return null;
        }
        return DISTANCE_UNIT_MILE;
    }

    public static Internal.EnumLiteMap<LocalDistanceUnit> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return UnitVerifier.VERIFIER;
    }

    @Deprecated
    public static LocalDistanceUnit valueOf(int value2) {
        return forNumber(value2);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is not a real wire number, so it is never handed out.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
