package com.galrebex.conncar.mdapi;

import com.google.protobuf.Internal;

public enum InvocationProtos$HonkFlashType implements Internal.EnumLite {
    HONK_AND_FLASH(0),
    HONK(1),
    FLASH(2),
    UNRECOGNIZED(-1);
    
    public static final int FLASH_VALUE = 2;
    public static final int HONK_AND_FLASH_VALUE = 0;
    public static final int HONK_VALUE = 1;
    private static final Internal.EnumLiteMap<InvocationProtos$HonkFlashType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<InvocationProtos$HonkFlashType>() {

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public InvocationProtos$HonkFlashType findValueByNumber(int i) {
                return InvocationProtos$HonkFlashType.forNumber(i);
            }
        };
    }

    private InvocationProtos$HonkFlashType(int value) {
        this.value = value;
    }

    public static InvocationProtos$HonkFlashType forNumber(int i) {
        if (i == 0) {
            return HONK_AND_FLASH;
        }
        if (i == 1) {
            return HONK;
        }
        // Any number other than 0, 1 or 2, including -1, gives null rather than UNRECOGNIZED, so
        // callers must handle null.
        if (i != 2) {
            return null;
        }
        return FLASH;
    }

    public static Internal.EnumLiteMap<InvocationProtos$HonkFlashType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return HonkFlashTypeVerifier.INSTANCE;
    }

    /**
     * Same result as forNumber, null included.
     */
    @Deprecated
    public static InvocationProtos$HonkFlashType valueOf(int i) {
        return forNumber(i);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so its -1 is never handed out; asking for it throws
        // instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static final class HonkFlashTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new HonkFlashTypeVerifier();

        @Override
        public boolean isInRange(int i) {
            // Only 0, 1 and 2 are in range; -1, the value UNRECOGNIZED holds, counts as out of
            // range.
            return InvocationProtos$HonkFlashType.forNumber(i) != null;
        }
    }
}
