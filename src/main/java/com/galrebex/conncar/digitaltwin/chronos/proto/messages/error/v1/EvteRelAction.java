/*
 * Lists thirteen charge-location actions numbered 0 through 12 in the protobuf lite enum form,
 * plus UNRECOGNIZED for numbers outside that range. Each constant stores its number in value, and
 * getNumber reads it back. forNumber maps a number to a constant through one switch, and both the
 * value map and the verifier delegate to it, so conversion from numbers has a single source. The
 * *_VALUE ints mirror the constants' numbers and must stay equal to them and to the switch cases
 * when an action is added.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.Internal;

public enum EvteRelAction implements Internal.EnumLite {
    /**
     * <code>CHARGE_LOCATION_ACTION_UNSPECIFIED = 0;</code>
     */
    CHARGE_LOCATION_ACTION_UNSPECIFIED(0),
    /**
     * <code>CHARGE_LOCATION_ACTION_CREATE_LOCATION = 1;</code>
     */
    CHARGE_LOCATION_ACTION_CREATE_LOCATION(1),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_ALIAS = 2;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_ALIAS(2),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT = 3;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT(3),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_MINIMUM_SOC = 4;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_MINIMUM_SOC(4),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_TIMER = 5;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_TIMER(5),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_DEPARTURE_TIME = 6;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_DEPARTURE_TIME(6),
    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_OPTIMIZED_SETTING = 7;</code>
     */
    CHARGE_LOCATION_ACTION_UPDATE_OPTIMIZED_SETTING(7),
    /**
     * <code>CHARGE_LOCATION_ACTION_ADD_TIMER = 8;</code>
     */
    CHARGE_LOCATION_ACTION_ADD_TIMER(8),
    /**
     * <code>CHARGE_LOCATION_ACTION_ADD_DEPARTURE_TIME = 9;</code>
     */
    CHARGE_LOCATION_ACTION_ADD_DEPARTURE_TIME(9),
    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_TIMER = 10;</code>
     */
    CHARGE_LOCATION_ACTION_DELETE_TIMER(10),
    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_DEPARTURE_TIME = 11;</code>
     */
    CHARGE_LOCATION_ACTION_DELETE_DEPARTURE_TIME(11),
    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_LOCATION = 12;</code>
     */
    CHARGE_LOCATION_ACTION_DELETE_LOCATION(12),
    /**
     * forNumber never returns this constant, and getNumber refuses to give out its -1, so it is
     * reached only by naming it directly.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CHARGE_LOCATION_ACTION_UNSPECIFIED = 0;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UNSPECIFIED_VALUE = 0;

    /**
     * <code>CHARGE_LOCATION_ACTION_CREATE_LOCATION = 1;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_CREATE_LOCATION_VALUE = 1;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_ALIAS = 2;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_ALIAS_VALUE = 2;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT = 3;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT_VALUE = 3;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_MINIMUM_SOC = 4;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_MINIMUM_SOC_VALUE = 4;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_TIMER = 5;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_TIMER_VALUE = 5;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_DEPARTURE_TIME = 6;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_DEPARTURE_TIME_VALUE = 6;

    /**
     * <code>CHARGE_LOCATION_ACTION_UPDATE_OPTIMIZED_SETTING = 7;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_UPDATE_OPTIMIZED_SETTING_VALUE = 7;

    /**
     * <code>CHARGE_LOCATION_ACTION_ADD_TIMER = 8;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_ADD_TIMER_VALUE = 8;

    /**
     * <code>CHARGE_LOCATION_ACTION_ADD_DEPARTURE_TIME = 9;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_ADD_DEPARTURE_TIME_VALUE = 9;

    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_TIMER = 10;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_DELETE_TIMER_VALUE = 10;

    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_DEPARTURE_TIME = 11;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_DELETE_DEPARTURE_TIME_VALUE = 11;

    /**
     * <code>CHARGE_LOCATION_ACTION_DELETE_LOCATION = 12;</code>
     */
    public static final int CHARGE_LOCATION_ACTION_DELETE_LOCATION_VALUE = 12;

    /**
     * @return The number of this enum constant.
     * @throws IllegalArgumentException for UNRECOGNIZED
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED is guarded first; without the check the call would return -1, which no case
        // in forNumber maps back, so a round trip through getNumber and forNumber would lose the
        // constant.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // For every other constant this is the number given at declaration; for example,
        // CHARGE_LOCATION_ACTION_UPDATE_TIMER gives 5.
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EvteRelAction valueOf(int value) {
        // Gives the same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Maps a number to its constant through a switch whose cases must match the numbers passed to
     * the constructors; for example, 3 gives CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT and 12 gives
     * CHARGE_LOCATION_ACTION_DELETE_LOCATION.
     */
    public static EvteRelAction forNumber(int value) {
        switch (value) {
            case 0:
                return CHARGE_LOCATION_ACTION_UNSPECIFIED;
            case 1:
                return CHARGE_LOCATION_ACTION_CREATE_LOCATION;
            case 2:
                return CHARGE_LOCATION_ACTION_UPDATE_ALIAS;
            case 3:
                return CHARGE_LOCATION_ACTION_UPDATE_AMP_LIMIT;
            case 4:
                return CHARGE_LOCATION_ACTION_UPDATE_MINIMUM_SOC;
            case 5:
                return CHARGE_LOCATION_ACTION_UPDATE_TIMER;
            case 6:
                return CHARGE_LOCATION_ACTION_UPDATE_DEPARTURE_TIME;
            case 7:
                return CHARGE_LOCATION_ACTION_UPDATE_OPTIMIZED_SETTING;
            case 8:
                return CHARGE_LOCATION_ACTION_ADD_TIMER;
            case 9:
                return CHARGE_LOCATION_ACTION_ADD_DEPARTURE_TIME;
            case 10:
                return CHARGE_LOCATION_ACTION_DELETE_TIMER;
            case 11:
                return CHARGE_LOCATION_ACTION_DELETE_DEPARTURE_TIME;
            case 12:
                return CHARGE_LOCATION_ACTION_DELETE_LOCATION;
            default:
                // Numbers outside 0 to 12, such as 13 or -1, give null rather than UNRECOGNIZED,
                // so callers must test for null.
                return null;
        }
    }

    /**
     * Returns one shared map object; the anonymous map below holds no table of its own and answers
     * each lookup by calling forNumber.
     */
    public static Internal.EnumLiteMap<EvteRelAction> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<EvteRelAction> internalValueMap =
            new Internal.EnumLiteMap<EvteRelAction>() {
                @Override
                public EvteRelAction findValueByNumber(int number) {
                    return EvteRelAction.forNumber(number);
                }
            };

    /**
     * Hands out the single shared verifier, which protobuf lite can use to decide whether a parsed
     * number names a known action.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return EvteRelActionVerifier.INSTANCE;
    }

    public static final class EvteRelActionVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new EvteRelActionVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber knows, since a null lookup means false: 0
            // through 12 pass, while 13 and -1 fail.
            return EvteRelAction.forNumber(number) != null;
        }
    }

    /**
     * Set once by the constructor and never changed; UNRECOGNIZED stores -1 here, but getNumber
     * never returns it.
     */
    private final int value;

    /**
     * Each declaration above passes its number here, and that number must equal the matching
     * *_VALUE constant and forNumber case.
     */
    private EvteRelAction(int value) {
        this.value = value;
    }
}
