/*
 * Maps the wire numbers 0 to 3 of a sensor status field to enum constants and back for the
 * protobuf lite runtime, with 0 mapped to AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID. forNumber is the
 * one lookup behind valueOf(int), the value map and the verifier, and it returns null for unlisted
 * numbers. UNRECOGNIZED represents those numbers but cannot report a number.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum SnsrAirQlySts25Type implements Internal.EnumLite {
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID = 0;</code>
     */
    AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID(0),
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SIGNAL_VALID = 1;</code>
     */
    AIR_QLY_SENSOR_STATUS_SIGNAL_VALID(1),
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE = 2;</code>
     */
    AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE(2),
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SERVICE_REQUIRED = 3;</code>
     */
    AIR_QLY_SENSOR_STATUS_SERVICE_REQUIRED(3),
    /**
     * Marker holding -1; getNumber throws for it, so it is never emitted as a number.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID = 0;</code>
     */
    public static final int AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID_VALUE = 0;
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SIGNAL_VALID = 1;</code>
     */
    public static final int AIR_QLY_SENSOR_STATUS_SIGNAL_VALID_VALUE = 1;
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE = 2;</code>
     */
    public static final int AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE_VALUE = 2;
    /**
     * <code>AIR_QLY_SENSOR_STATUS_SERVICE_REQUIRED = 3;</code>
     */
    public static final int AIR_QLY_SENSOR_STATUS_SERVICE_REQUIRED_VALUE = 3;

    /**
     * Runtime lookup by number that delegates to forNumber, so both paths give the same result.
     */
    private static final Internal.EnumLiteMap<SnsrAirQlySts25Type> internalValueMap = new Internal.EnumLiteMap<SnsrAirQlySts25Type>() {
        @Override
        public SnsrAirQlySts25Type findValueByNumber(int number) {
            return SnsrAirQlySts25Type.forNumber(number);
        }
    };
    private final int value;

    private SnsrAirQlySts25Type(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SnsrAirQlySts25Type valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Uses nested inequality tests instead of a switch, with the same result. Each test that
     * matches returns its constant, and a number that fails all four, for example 4 or -1, reaches
     * the innermost return null. Tracing 2: it is not 0, it is not 1, and it equals 2, so
     * AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE is returned.
     */
    public static SnsrAirQlySts25Type forNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) return null;
                    return AIR_QLY_SENSOR_STATUS_SERVICE_REQUIRED;
                }
                return AIR_QLY_SENSOR_STATUS_SENSOR_NOT_AVAILABLE;
            } else {
                return AIR_QLY_SENSOR_STATUS_SIGNAL_VALID;
            }
        } else {
            return AIR_QLY_SENSOR_STATUS_SIGNAL_NOT_VALID;
        }
    }

    public static Internal.EnumLiteMap<SnsrAirQlySts25Type> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SnsrAirQlySts25TypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Guards UNRECOGNIZED, whose stored -1 is not a defined number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class SnsrAirQlySts25TypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new SnsrAirQlySts25TypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for 0 to 3 only; -1 fails because forNumber has no branch for it.
            return SnsrAirQlySts25Type.forNumber(number) != null;
        }
    }
}
