package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.Internal;

/**
 * Each constant carries its numeric wire value; 0 is the default when the field is unset.
 */
public enum ParkingCyviVexAction
        implements Internal.EnumLite {
    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_UNSPECIFIED = 0;</code>
     */
    PARKING_CLIMATE_TIMER_ACTION_UNSPECIFIED(0),
    /**
     * <pre>
     * Action type is set-timer.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_SET_TIMER = 1;</code>
     */
    PARKING_CLIMATE_TIMER_ACTION_SET_TIMER(1),
    /**
     * <pre>
     * Action type is delete-timer.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_DELETE_TIMER = 2;</code>
     */
    PARKING_CLIMATE_TIMER_ACTION_DELETE_TIMER(2),
    /**
     * <pre>
     * Action type is timer-settings
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_SETTINGS = 3;</code>
     */
    PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_SETTINGS(3),
    /**
     * UNRECOGNIZED holds no wire number; the -1 is never returned by getNumber and forNumber never
     * maps back to it.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_UNSPECIFIED = 0;</code>
     */
    public static final int PARKING_CLIMATE_TIMER_ACTION_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Action type is set-timer.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_SET_TIMER = 1;</code>
     */
    public static final int PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_VALUE = 1;
    /**
     * <pre>
     * Action type is delete-timer.
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_DELETE_TIMER = 2;</code>
     */
    public static final int PARKING_CLIMATE_TIMER_ACTION_DELETE_TIMER_VALUE = 2;
    /**
     * <pre>
     * Action type is timer-settings
     * </pre>
     *
     * <code>PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_SETTINGS = 3;</code>
     */
    public static final int PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_SETTINGS_VALUE = 3;


    @Override
    public final int getNumber() {
        // Refusing UNRECOGNIZED keeps -1 off the wire, so setting this constant through a setter
        // that calls getNumber throws instead of storing a value.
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
    public static ParkingCyviVexAction valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ParkingCyviVexAction forNumber(int value) {
        switch (value) {
            case 0: return PARKING_CLIMATE_TIMER_ACTION_UNSPECIFIED;
            case 1: return PARKING_CLIMATE_TIMER_ACTION_SET_TIMER;
            case 2: return PARKING_CLIMATE_TIMER_ACTION_DELETE_TIMER;
            case 3: return PARKING_CLIMATE_TIMER_ACTION_SET_TIMER_SETTINGS;
            // Any number outside 0 to 3, including -1, gives null; the message getters turn that
            // null into UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ParkingCyviVexAction>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookups delegate to forNumber, so this map and the verifier always agree with it.
     */
    private static final Internal.EnumLiteMap<ParkingCyviVexAction>
            internalValueMap =
            new Internal.EnumLiteMap<ParkingCyviVexAction>() {
                public ParkingCyviVexAction findValueByNumber(int number) {
                    return ParkingCyviVexAction.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return Verifier.verifier;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0, 1, 2 and 3 are in range, because this test goes through forNumber; adding a
            // constant means adding its case there too.
            return ParkingCyviVexAction.forNumber(number) != null;
        }
    }

    private final int value;

    private ParkingCyviVexAction(int value) {
        this.value = value;
    }

}
