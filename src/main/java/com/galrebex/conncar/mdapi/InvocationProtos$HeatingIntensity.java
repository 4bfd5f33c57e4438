package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$HeatingIntensity implements Internal.EnumLite {

    /**
     * Wire numbers are offset from the level names: OFF is 1 and LEVEL1 is 2, with 0 kept for
     * unspecified.
     */
    HEATING_INTENSITY_UNSPECIFIED(0), OFF(1), LEVEL1(2), LEVEL2(3), LEVEL3(4), UNRECOGNIZED(-1);

    public static final int HEATING_INTENSITY_UNSPECIFIED_VALUE = 0;
    public static final int LEVEL1_VALUE = 2;
    public static final int LEVEL2_VALUE = 3;
    public static final int LEVEL3_VALUE = 4;
    public static final int OFF_VALUE = 1;
    private static final Internal.EnumLiteMap<InvocationProtos$HeatingIntensity> internalValueMap = new Internal.EnumLiteMap<InvocationProtos$HeatingIntensity>() {
        @Override
        public InvocationProtos$HeatingIntensity findValueByNumber(int i) {
            return InvocationProtos$HeatingIntensity.forNumber(i);
        }
    };
    private final int value;

    private InvocationProtos$HeatingIntensity(int i) {
        this.value = i;
    }

    public static InvocationProtos$HeatingIntensity forNumber(int i) {
        switch (i) {
            case 0:
                return InvocationProtos$HeatingIntensity.HEATING_INTENSITY_UNSPECIFIED;
            case 1:
                return InvocationProtos$HeatingIntensity.OFF;
            case 2:
                return InvocationProtos$HeatingIntensity.LEVEL1;
            case 3:
                return InvocationProtos$HeatingIntensity.LEVEL2;
            case 4:
                return InvocationProtos$HeatingIntensity.LEVEL3;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, and callers
            // decide how to map them.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<InvocationProtos$HeatingIntensity> internalGetValueMap() {
        return InvocationProtos$HeatingIntensity.internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return InvocationProtos$HeatingIntensity.HeatingIntensityVerifier.INSTANCE;
    }

    @Deprecated
    public static InvocationProtos$HeatingIntensity valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so its -1 is never returned here and callers must check
        // for it before asking for the number.
        if (this == InvocationProtos$HeatingIntensity.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    public static final class HeatingIntensityVerifier implements Internal.EnumVerifier {

        public static final Internal.EnumVerifier INSTANCE =  new InvocationProtos$HeatingIntensity.HeatingIntensityVerifier();

        @Override
        public boolean isInRange(int i) {
            // A number is in range only when forNumber maps it to a constant, so 5 or -1 fail.
            return InvocationProtos$HeatingIntensity.forNumber(i) != null;
        }

    }
}
