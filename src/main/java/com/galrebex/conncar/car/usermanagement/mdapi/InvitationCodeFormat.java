/*
 * Maps protobuf wire numbers to invitation code formats: forNumber resolves 0 and 1 and returns
 * null otherwise, and both the lite value map and the range verifier delegate to it. UNRECOGNIZED
 * covers numbers outside that set and carries no usable number.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.Internal;

public enum InvitationCodeFormat implements Internal.EnumLite {
    ALPHANUMERIC_STRING(0),
    NINE_DIGITS(1),
    /**
     * Its stored -1 is never exposed, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1);

    public static final int ALPHANUMERIC_STRING_VALUE = 0;
    public static final int NINE_DIGITS_VALUE = 1;
    private static final Internal.EnumLiteMap<InvitationCodeFormat> internalValueMap;
    private final int value;

    public static final class RangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE;

        static {
            INSTANCE = new RangeVerifier();
        }

        @Override
        public boolean isInRange(int number) {
            // Example: 1 yields true, while 2 yields false because forNumber returns null for it.
            return InvitationCodeFormat.forNumber(number) != null;
        }
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<InvitationCodeFormat>() {
            @Override
            public InvitationCodeFormat findValueByNumber(int number) {
                return InvitationCodeFormat.forNumber(number);
            }
        };
    }

    public static InvitationCodeFormat forNumber(int value) {
        switch (value) {
            case ALPHANUMERIC_STRING_VALUE /*0*/:
                return ALPHANUMERIC_STRING;
            case NINE_DIGITS_VALUE /*1*/:
                return NINE_DIGITS;
            default:
                // Any other number, including -1, yields null, so UNRECOGNIZED is never produced
                // here.
                return null;
        }
    }

    public static Internal.EnumLiteMap<InvitationCodeFormat> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.INSTANCE;
    }

    private InvitationCodeFormat(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Gives the same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static InvitationCodeFormat valueOf(int value) {
        return forNumber(value);
    }
}
