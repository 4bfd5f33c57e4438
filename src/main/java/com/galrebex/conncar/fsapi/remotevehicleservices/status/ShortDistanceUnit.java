/*
 * Maps the wire numbers 0 to 3 of a short-distance unit field to enum constants and back for the
 * protobuf lite runtime, with 0 as the unknown-unit constant. forNumber is the single lookup used
 * by valueOf(int), the value map and the verifier, and it returns null for any other number.
 * UNRECOGNIZED represents such numbers but has no number to report.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum ShortDistanceUnit implements Internal.EnumLite {
    /**
     * <code>SHORT_DISTANCE_UNIT_UKWN_UNIT = 0;</code>
     */
    SHORT_DISTANCE_UNIT_UKWN_UNIT(0),
    /**
     * <code>SHORT_DISTANCE_UNIT_MTR = 1;</code>
     */
    SHORT_DISTANCE_UNIT_MTR(1),
    /**
     * <code>SHORT_DISTANCE_UNIT_FT = 2;</code>
     */
    SHORT_DISTANCE_UNIT_FT(2),
    /**
     * <code>SHORT_DISTANCE_UNIT_YARDS = 3;</code>
     */
    SHORT_DISTANCE_UNIT_YARDS(3),
    /**
     * Holds -1 only as a marker; getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>SHORT_DISTANCE_UNIT_UKWN_UNIT = 0;</code>
     */
    public static final int SHORT_DISTANCE_UNIT_UKWN_UNIT_VALUE = 0;
    /**
     * <code>SHORT_DISTANCE_UNIT_MTR = 1;</code>
     */
    public static final int SHORT_DISTANCE_UNIT_MTR_VALUE = 1;
    /**
     * <code>SHORT_DISTANCE_UNIT_FT = 2;</code>
     */
    public static final int SHORT_DISTANCE_UNIT_FT_VALUE = 2;
    /**
     * <code>SHORT_DISTANCE_UNIT_YARDS = 3;</code>
     */
    public static final int SHORT_DISTANCE_UNIT_YARDS_VALUE = 3;

    /**
     * Delegates to forNumber, so the runtime sees null for 4 or -1 just as direct callers do.
     */
    private static final Internal.EnumLiteMap<ShortDistanceUnit> internalValueMap = new Internal.EnumLiteMap<ShortDistanceUnit>() {
        @Override
        public ShortDistanceUnit findValueByNumber(int number) {
            return ShortDistanceUnit.forNumber(number);
        }
    };
    private final int value;

    private ShortDistanceUnit(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ShortDistanceUnit valueOf(int value) {
        return forNumber(value);
    }

    /**
     * A switch over the four listed numbers; anything else, for example 4 or -1, falls to default
     * and returns null rather than UNRECOGNIZED.
     */
    public static ShortDistanceUnit forNumber(int value) {
        switch (value) {
            case 0:
                return SHORT_DISTANCE_UNIT_UKWN_UNIT;
            case 1:
                return SHORT_DISTANCE_UNIT_MTR;
            case 2:
                return SHORT_DISTANCE_UNIT_FT;
            case 3:
                return SHORT_DISTANCE_UNIT_YARDS;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ShortDistanceUnit> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ShortDistanceUnitVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Checked before returning value because UNRECOGNIZED stores -1, which is not a defined
        // number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class ShortDistanceUnitVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ShortDistanceUnitVerifier();

        @Override
        public boolean isInRange(int number) {
            // In range exactly when forNumber finds a constant, so only 0 to 3.
            return ShortDistanceUnit.forNumber(number) != null;
        }
    }
}
