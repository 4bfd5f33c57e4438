package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum ErsStatusType
        implements Internal.EnumLite {
    /**
     * <code>ERS_STATUS_OFF = 0;</code>
     */
    ERS_STATUS_OFF(0),
    /**
     * <code>ERS_STATUS_STARTING = 1;</code>
     */
    ERS_STATUS_STARTING(1),
    /**
     * <code>ERS_STATUS_RUNNING = 2;</code>
     */
    ERS_STATUS_RUNNING(2),
    /**
     * The -1 is kept in value, but getNumber refuses to return it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ERS_STATUS_OFF = 0;</code>
     */
    public static final int ERS_STATUS_OFF_VALUE = 0;
    /**
     * <code>ERS_STATUS_STARTING = 1;</code>
     */
    public static final int ERS_STATUS_STARTING_VALUE = 1;
    /**
     * <code>ERS_STATUS_RUNNING = 2;</code>
     */
    public static final int ERS_STATUS_RUNNING_VALUE = 2;


    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws for it. ErsStatus.getStatus returns
        // UNRECOGNIZED for unknown stored numbers, so read those raw with getStatusValue.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErsStatusType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ErsStatusType forNumber(int value) {
        switch (value) {
            case 0: return ERS_STATUS_OFF;
            case 1: return ERS_STATUS_STARTING;
            case 2: return ERS_STATUS_RUNNING;
            // Any number other than 0, 1 or 2 gives null, including -1, so UNRECOGNIZED is never
            // returned from here.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ErsStatusType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ErsStatusType> internalValueMap =
            new Internal.EnumLiteMap<
                    ErsStatusType>() {
                public ErsStatusType findValueByNumber(int number) {
                    return ErsStatusType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ErsStatusTypeVerifier.INSTANCE;
    }

    public static final class ErsStatusTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE =
                new ErsStatusTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps, 0 to 2, so a new constant also needs its
            // case there.
            return ErsStatusType.forNumber(number) != null;
        }
    };

    private final int value;

    private ErsStatusType(int value) {
        this.value = value;
    }
}
