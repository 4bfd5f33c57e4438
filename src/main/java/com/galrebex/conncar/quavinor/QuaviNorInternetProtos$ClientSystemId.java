package com.galrebex.conncar.quavinor;

import com.google.protobuf.Internal;

public enum QuaviNorInternetProtos$ClientSystemId implements Internal.EnumLite {
    VOLVO_APP(0),
    UNRECOGNIZED(-1);
    
    private static final Internal.EnumLiteMap<QuaviNorInternetProtos$ClientSystemId> internalValueMap = new Internal.EnumLiteMap<QuaviNorInternetProtos$ClientSystemId>() {
        @Override
        public QuaviNorInternetProtos$ClientSystemId findValueByNumber(int i) {
            return QuaviNorInternetProtos$ClientSystemId.forNumber(i);
        }
    };
    public static final int VOLVO_APP_VALUE = 0;
    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws for it, and passing it to ClientSystem's
        // setSystemId fails here.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static QuaviNorInternetProtos$ClientSystemId valueOf(int i) {
        return forNumber(i);
    }

    public static QuaviNorInternetProtos$ClientSystemId forNumber(int i) {
        // Only 0 maps to a constant. Every other number, -1 included, gives null, which
        // ClientSystem's getSystemId turns into UNRECOGNIZED.
        if (i != 0) {
            return null;
        }
        return VOLVO_APP;
    }

    public static Internal.EnumLiteMap<QuaviNorInternetProtos$ClientSystemId> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.INSTANCE;
    }

    private QuaviNorInternetProtos$ClientSystemId(int i) {
        this.value = i;
    }

    public static final class RangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

        @Override
        public boolean isInRange(int i) {
            // True only for 0, since this defers to forNumber.
            return QuaviNorInternetProtos$ClientSystemId.forNumber(i) != null;
        }
    }
}
