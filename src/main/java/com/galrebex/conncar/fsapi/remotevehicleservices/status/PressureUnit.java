/*
 * Maps the wire numbers 0 to 4 of a pressure unit field to enum constants and back for the
 * protobuf lite runtime, with 0 as the unknown-unit constant. forNumber is the one lookup that
 * valueOf(int), the value map and the verifier reuse, and it returns null for anything unlisted.
 * UNRECOGNIZED covers such numbers but has no number it can report.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum PressureUnit implements Internal.EnumLite {
    /**
     * <code>PRESSURE_UNIT_UKWN_UNIT = 0;</code>
     */
    PRESSURE_UNIT_UKWN_UNIT(0),
    /**
     * <code>PRESSURE_UNIT_PA = 1;</code>
     */
    PRESSURE_UNIT_PA(1),
    /**
     * <code>PRESSURE_UNIT_PSI = 2;</code>
     */
    PRESSURE_UNIT_PSI(2),
    /**
     * <code>PRESSURE_UNIT_BAR = 3;</code>
     */
    PRESSURE_UNIT_BAR(3),
    /**
     * <code>PRESSURE_UNIT_ATM = 4;</code>
     */
    PRESSURE_UNIT_ATM(4),
    /**
     * Holds -1 only as a marker; getNumber throws for it, so it can never be written out as a
     * unit.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>PRESSURE_UNIT_UKWN_UNIT = 0;</code>
     */
    public static final int PRESSURE_UNIT_UKWN_UNIT_VALUE = 0;
    /**
     * <code>PRESSURE_UNIT_PA = 1;</code>
     */
    public static final int PRESSURE_UNIT_PA_VALUE = 1;
    /**
     * <code>PRESSURE_UNIT_PSI = 2;</code>
     */
    public static final int PRESSURE_UNIT_PSI_VALUE = 2;
    /**
     * <code>PRESSURE_UNIT_BAR = 3;</code>
     */
    public static final int PRESSURE_UNIT_BAR_VALUE = 3;
    /**
     * <code>PRESSURE_UNIT_ATM = 4;</code>
     */
    public static final int PRESSURE_UNIT_ATM_VALUE = 4;

    /**
     * Runtime lookup by number that delegates to forNumber, so 5 maps to null here as well.
     */
    private static final Internal.EnumLiteMap<PressureUnit> internalValueMap = new Internal.EnumLiteMap<PressureUnit>() {
        @Override
        public PressureUnit findValueByNumber(int number) {
            return PressureUnit.forNumber(number);
        }
    };
    private final int value;

    private PressureUnit(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PressureUnit valueOf(int value) {
        return forNumber(value);
    }

    /**
     * A plain switch over the listed numbers: 0 yields the unknown-unit constant, while an
     * unlisted number such as 5 or -1 yields null.
     */
    public static PressureUnit forNumber(int value) {
        switch (value) {
            case 0:
                return PRESSURE_UNIT_UKWN_UNIT;
            case 1:
                return PRESSURE_UNIT_PA;
            case 2:
                return PRESSURE_UNIT_PSI;
            case 3:
                return PRESSURE_UNIT_BAR;
            case 4:
                return PRESSURE_UNIT_ATM;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PressureUnit> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PressureUnitVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Must come before returning value, which for UNRECOGNIZED is -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class PressureUnitVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new PressureUnitVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 4 only, because forNumber returns null for everything else, including
            // -1.
            return PressureUnit.forNumber(number) != null;
        }
    }
}
