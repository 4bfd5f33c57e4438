/*
 * Maps the two distance units to and from their protobuf-lite wire numbers. forNumber is the one
 * lookup: valueOf, the value map and the verifier all delegate to it, so every path agrees on
 * which numbers are known. UNRECOGNIZED covers numbers outside that set and has no usable number
 * of its own.
 */
package com.galrebex.car.fuel.data.proto;

import com.google.protobuf.Internal;

public enum LocalFuelDistanceUnit implements Internal.EnumLite {
    /** <code>KILOMETER = 0;</code> */
    KILOMETER(0),
    /** <code>MILE = 1;</code> */
    MILE(1),
    /**
     * -1 is stored here but never returned, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /** <code>KILOMETER = 0;</code> */
    public static final int KILOMETER_VALUE = 0;
    /** <code>MILE = 1;</code> */
    public static final int MILE_VALUE = 1;


    @Override
    public final int getNumber() {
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
    public static LocalFuelDistanceUnit valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers; forNumber(2) and forNumber(-1) both
     * give null, so callers must check the result.
     */
    public static LocalFuelDistanceUnit forNumber(int value) {
        switch (value) {
            case 0: return KILOMETER;
            case 1: return MILE;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<LocalFuelDistanceUnit>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<LocalFuelDistanceUnit>
            internalValueMap =
            new Internal.EnumLiteMap<LocalFuelDistanceUnit>() {
                @Override
                public LocalFuelDistanceUnit findValueByNumber(int number) {
                    return LocalFuelDistanceUnit.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return LocalFuelDistanceUnitVerifier.INSTANCE;
    }

    public static final class LocalFuelDistanceUnitVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new LocalFuelDistanceUnitVerifier();
        @Override
        public boolean isInRange(int number) {
            // True only for 0 and 1; -1 counts as out of range even though UNRECOGNIZED holds it.
            return LocalFuelDistanceUnit.forNumber(number) != null;
        }
    }

    private final int value;

    private LocalFuelDistanceUnit(int value) {
        this.value = value;
    }
}
