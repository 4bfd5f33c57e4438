package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * Each constant, its _VALUE int and the forNumber switch must keep the same numbers.
 */
public enum Timer_State
        implements Internal.EnumLite {
    /**
     * <code>TS_UNDEFINED = 0;</code>
     */
    TS_UNDEFINED(0),
    /**
     * <code>TS_NOT_USED = 1;</code>
     */
    TS_NOT_USED(1),
    /**
     * <code>TS_SET = 2;</code>
     */
    TS_SET(2),
    /**
     * <code>TS_UNSET = 3;</code>
     */
    TS_UNSET(3),
    /**
     * Stands for wire values this enum does not know, so unknown numbers can be held without
     * failing.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TS_UNDEFINED = 0;</code>
     */
    public static final int TS_UNDEFINED_VALUE = 0;
    /**
     * <code>TS_NOT_USED = 1;</code>
     */
    public static final int TS_NOT_USED_VALUE = 1;
    /**
     * <code>TS_SET = 2;</code>
     */
    public static final int TS_SET_VALUE = 2;
    /**
     * <code>TS_UNSET = 3;</code>
     */
    public static final int TS_UNSET_VALUE = 3;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of letting -1 be
        // written out.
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
    public static Timer_State valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Timer_State forNumber(int value) {
        switch (value) {
            case 0: return TS_UNDEFINED;
            case 1: return TS_NOT_USED;
            case 2: return TS_SET;
            case 3: return TS_UNSET;
            // Numbers outside 0 to 3 give null, not UNRECOGNIZED; callers must map null
            // themselves.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Timer_State>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
                    Timer_State> internalValueMap =
            new Internal.EnumLiteMap<Timer_State>() {
                @Override
                public Timer_State findValueByNumber(int number) {
                    return Timer_State.forNumber(number);
                }
            };


    public static Internal.EnumVerifier internalGetVerifier() {
        return VerifierImpl.INSTANCE;
    }

    public static final class VerifierImpl implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new VerifierImpl();

        @Override
        public boolean isInRange(int number) {
            // Only 0 to 3 count as in range, the same set forNumber maps.
            return Timer_State.forNumber(number) != null;
        }
    };

    private final int value;

    private Timer_State(int value) {
        this.value = value;
    }
}
