package com.galrebex.conncar.ota.mobcache.schedule.api;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Denotes what entity set the scheduled time
 * </pre>
 *
 * Protobuf enum {@code com.galrebex.conncar.ota.mobcache.schedule.api.SetBy}
 */
public enum SetBy implements Internal.EnumLite {
    /**
     * <pre>
     * Unknown entity
     * </pre>
     *
     * <code>SET_BY_UNKNOWN = 0;</code>
     */
    SET_BY_UNKNOWN(0),
    /**
     * <pre>
     * APP
     * </pre>
     *
     * <code>APP = 1;</code>
     */
    APP(1),
    /**
     * <pre>
     * HMI
     * </pre>
     *
     * <code>HMI = 2;</code>
     */
    HMI(2),
    /**
     * <pre>
     * CLOUD
     * </pre>
     *
     * <code>CLOUD = 3;</code>
     */
    CLOUD(3),
    /**
     * UNRECOGNIZED has no wire number. forNumber never returns it, and getNumber throws for it, so
     * it must not be written back to a message.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Unknown entity
     * </pre>
     *
     * <code>SET_BY_UNKNOWN = 0;</code>
     */
    public static final int SET_BY_UNKNOWN_VALUE = 0;
    /**
     * <pre>
     * APP
     * </pre>
     *
     * <code>APP = 1;</code>
     */
    public static final int APP_VALUE = 1;
    /**
     * <pre>
     * HMI
     * </pre>
     *
     * <code>HMI = 2;</code>
     */
    public static final int HMI_VALUE = 2;
    /**
     * <pre>
     * CLOUD
     * </pre>
     *
     * <code>CLOUD = 3;</code>
     */
    public static final int CLOUD_VALUE = 3;
    /**
     * Lookups delegate to forNumber, so any number other than 0 through 3 yields null, not
     * UNRECOGNIZED.
     */
    private static final Internal.EnumLiteMap<SetBy> internalValueMap =
            new Internal.EnumLiteMap<SetBy>() {

                @Override
                public SetBy findValueByNumber(int number) {
                    return SetBy.forNumber(number);
                }
            };
    private final int value;

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    @Deprecated
    public static SetBy valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for unknown numbers, including -1. Scheduler.getSetBy maps that null to
     * UNRECOGNIZED while keeping the raw number.
     */
    public static SetBy forNumber(int value) {
        switch (value) {
            case 0:
                return SET_BY_UNKNOWN;
            case 1:
                return APP;
            case 2:
                return HMI;
            case 3:
                return CLOUD;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SetBy> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return InRangeVerifier.verifier;
    }

    @Override
    public final int getNumber() {
        // Rejects UNRECOGNIZED because -1 is only a local marker. The number actually read stays
        // in the message.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    private SetBy(int value) {
        this.value = value;
    }

    public static final class InRangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier =
                new InRangeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True only for 0, 1, 2 and 3; -1 is out of range.
            return SetBy.forNumber(number) != null;
        }
    }
}
