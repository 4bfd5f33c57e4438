/*
 * Maps six named comfort values, numbered 0 to 5, to and from their integer wire numbers for
 * protobuf-lite code. forNumber holds the only switch. The deprecated valueOf, the shared value
 * map and the Verifier all call it, so they agree on which numbers are known. UNRECOGNIZED stands
 * for any number outside 0 to 5. Its -1 is only a placeholder and is never given out as a wire
 * number.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ComfortStatus}
 */
public enum ComfortStatus
        implements Internal.EnumLite {
    /**
     * <code>CS_UNDEFINED = 0;</code>
     */
    CS_UNDEFINED(0),
    /**
     * <code>CS_COLD = 1;</code>
     */
    CS_COLD(1),
    /**
     * <code>CS_CHILLY = 2;</code>
     */
    CS_CHILLY(2),
    /**
     * <code>CS_GOOD = 3;</code>
     */
    CS_GOOD(3),
    /**
     * <code>CS_WARM = 4;</code>
     */
    CS_WARM(4),
    /**
     * <code>CS_HOT = 5;</code>
     */
    CS_HOT(5),
    /**
     * forNumber never returns this constant; it is reached only by naming it directly, and
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>CS_UNDEFINED = 0;</code>
     */
    public static final int CS_UNDEFINED_VALUE = 0;
    /**
     * <code>CS_COLD = 1;</code>
     */
    public static final int CS_COLD_VALUE = 1;
    /**
     * <code>CS_CHILLY = 2;</code>
     */
    public static final int CS_CHILLY_VALUE = 2;
    /**
     * <code>CS_GOOD = 3;</code>
     */
    public static final int CS_GOOD_VALUE = 3;
    /**
     * <code>CS_WARM = 4;</code>
     */
    public static final int CS_WARM_VALUE = 4;
    /**
     * <code>CS_HOT = 5;</code>
     */
    public static final int CS_HOT_VALUE = 5;


    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is not a real wire number, so asking for it throws
        // instead of returning -1.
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
    public static ComfortStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 5; for example, forNumber(6) and
     * forNumber(-1) both fall to the default branch and give null.
     */
    public static ComfortStatus forNumber(int value) {
        switch (value) {
            case 0:
                return CS_UNDEFINED;
            case 1:
                return CS_COLD;
            case 2:
                return CS_CHILLY;
            case 3:
                return CS_GOOD;
            case 4:
                return CS_WARM;
            case 5:
                return CS_HOT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ComfortStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Created once in a static field, so internalGetValueMap hands back the same map on every
     * call, and each lookup goes through forNumber.
     */
    private static final Internal.EnumLiteMap<ComfortStatus> internalValueMap =
            new Internal.EnumLiteMap<ComfortStatus>() {
                @Override
                public ComfortStatus findValueByNumber(int number) {
                    return ComfortStatus.forNumber(number);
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
            // True for exactly the six numbers 0 through 5 that forNumber resolves, and false for
            // everything else, including -1.
            return ComfortStatus.forNumber(number) != null;
        }
    }

    /**
     * The wire number from each constant's declaration; getNumber is the only reader.
     */
    private final int value;

    private ComfortStatus(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ComfortStatus)
}
