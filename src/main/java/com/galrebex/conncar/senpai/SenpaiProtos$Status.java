package com.galrebex.conncar.senpai;

public enum SenpaiProtos$Status implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_ERROR(0),
    SENT(1),
    CAR_OFFLINE(2),
    DELIVERED(4),
    DELIVERY_TIMEOUT(5),
    SUCCESS(6),
    RESPONSE_TIMEOUT(7),
    UNKNOWN_CAR_ERROR(8),
    /**
     * forNumber never returns this constant. SendPoiResponse.getStatus substitutes it whenever
     * forNumber gives null, such as for 3 or 9.
     */
    UNRECOGNIZED(-1);
    
    public static final int CAR_OFFLINE_VALUE = 2;
    public static final int DELIVERED_VALUE = 4;
    public static final int DELIVERY_TIMEOUT_VALUE = 5;
    public static final int RESPONSE_TIMEOUT_VALUE = 7;
    public static final int SENT_VALUE = 1;
    public static final int SUCCESS_VALUE = 6;
    public static final int UNKNOWN_CAR_ERROR_VALUE = 8;
    public static final int UNKNOWN_ERROR_VALUE = 0;
    private static final com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos$Status> internalValueMap;
    private final int value;

    public static final class StatusVerifier implements com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new StatusVerifier();

        /**
         * Accepts exactly 0, 1, 2 and 4 through 8.
         */
        @Override
        public boolean isInRange(int i) {
            return forNumber(i) != null;
        }
    }

    static {
        internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos$Status>() {
            @Override
            public SenpaiProtos$Status findValueByNumber(int i) {
                return SenpaiProtos$Status.forNumber(i);
            }
        };
    }

    private SenpaiProtos$Status(int i) {
        this.value = i;
    }

    public static SenpaiProtos$Status forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_ERROR;
            case 1:
                return SENT;
            case 2:
                return CAR_OFFLINE;
            // No constant has the number 3, so it returns null like any unknown number, and
            // isInRange(3) is false.
            case 3:
            default:
                return null;
            case 4:
                return DELIVERED;
            case 5:
                return DELIVERY_TIMEOUT;
            case 6:
                return SUCCESS;
            case 7:
                return RESPONSE_TIMEOUT;
            case 8:
                return UNKNOWN_CAR_ERROR;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SenpaiProtos$Status> internalGetValueMap() {
        return internalValueMap;
    }

    public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return StatusVerifier.INSTANCE;
    }

    /**
     * Same as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static SenpaiProtos$Status valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries no wire number, so asking for one throws. Read the raw int, such as
        // SendPoiResponse.getStatusValue, when the number must be kept.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
