/*
 * Maps seat heating or cooling levels to and from integer wire numbers. 0 is undefined, 1 is off,
 * and 2 to 4 are levels 1 to 3, so a level's wire number is one more than the level. forNumber
 * holds the only switch, and valueOf, the value map and the Verifier call it. Message getters such
 * as those in DalriVoIntensity turn its null result into UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Level of heat or cold suitable when seat heating or seat cooling is
 * active. Level 1 is lowest Level 3 is highest.
 * </pre>
 *
 * Protobuf enum {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.Intensity}
 */
public enum Intensity
        implements Internal.EnumLite {
    /**
     * <code>I_UNDEFINED = 0;</code>
     */
    I_UNDEFINED(0),
    /**
     * <code>I_OFF = 1;</code>
     */
    I_OFF(1),
    /**
     * <code>I_LEVEL1 = 2;</code>
     */
    I_LEVEL1(2),
    /**
     * <code>I_LEVEL2 = 3;</code>
     */
    I_LEVEL2(3),
    /**
     * <code>I_LEVEL3 = 4;</code>
     */
    I_LEVEL3(4),
    /**
     * Stands for any wire number outside 0 to 4; its -1 is never sent, because getNumber throws
     * for it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>I_UNDEFINED = 0;</code>
     */
    public static final int I_UNDEFINED_VALUE = 0;
    /**
     * <code>I_OFF = 1;</code>
     */
    public static final int I_OFF_VALUE = 1;
    /**
     * <code>I_LEVEL1 = 2;</code>
     */
    public static final int I_LEVEL1_VALUE = 2;
    /**
     * <code>I_LEVEL2 = 3;</code>
     */
    public static final int I_LEVEL2_VALUE = 3;
    /**
     * <code>I_LEVEL3 = 4;</code>
     */
    public static final int I_LEVEL3_VALUE = 4;


    @Override
    public final int getNumber() {
        // An unknown value has no wire number to return, so this fails loudly instead of leaking
        // the placeholder -1.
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
    public static Intensity valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(3) gives I_LEVEL2, while forNumber(5) gives null, which a
     * DalriVoIntensity getter then reports as UNRECOGNIZED.
     */
    public static Intensity forNumber(int value) {
        switch (value) {
            case 0:
                return I_UNDEFINED;
            case 1:
                return I_OFF;
            case 2:
                return I_LEVEL1;
            case 3:
                return I_LEVEL2;
            case 4:
                return I_LEVEL3;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Intensity>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Intensity> internalValueMap =
            new Internal.EnumLiteMap<Intensity>() {
                @Override
                public Intensity findValueByNumber(int number) {
                    return Intensity.forNumber(number);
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
            // Accepts 0 through 4 and rejects everything else, so it always agrees with forNumber.
            return Intensity.forNumber(number) != null;
        }
    }

    private final int value;

    private Intensity(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.Intensity)
}
