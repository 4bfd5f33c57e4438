/*
 * Maps seven running states, numbered 0 to 6, to and from integer wire numbers for protobuf-lite
 * code. Every lookup path, the deprecated valueOf, the value map and the Verifier, goes through
 * forNumber. A new state therefore needs a constant, a _VALUE field and a case in that switch
 * before it is recognised everywhere. UNRECOGNIZED covers any other number and has no wire number
 * of its own.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.RunningState}
 */
public enum RunningState
        implements Internal.EnumLite {
    /**
     * <code>S_UNDEFINED = 0;</code>
     */
    S_UNDEFINED(0),
    /**
     * <code>S_INACTIVE = 1;</code>
     */
    S_INACTIVE(1),
    /**
     * <code>S_PENDING = 2;</code>
     */
    S_PENDING(2),
    /**
     * <code>S_INITIALIZING = 3;</code>
     */
    S_INITIALIZING(3),
    /**
     * <code>S_ACTIVE = 4;</code>
     */
    S_ACTIVE(4),
    /**
     * <code>S_TEMPORARILY_UNAVAILABLE = 5;</code>
     */
    S_TEMPORARILY_UNAVAILABLE(5),
    /**
     * <code>S_PERMANTENTLY_UNAVAILABLE = 6;</code>
     */
    S_PERMANTENTLY_UNAVAILABLE(6),
    /**
     * Its -1 is a placeholder that getNumber never returns; forNumber never yields this constant
     * either.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>S_UNDEFINED = 0;</code>
     */
    public static final int S_UNDEFINED_VALUE = 0;
    /**
     * <code>S_INACTIVE = 1;</code>
     */
    public static final int S_INACTIVE_VALUE = 1;
    /**
     * <code>S_PENDING = 2;</code>
     */
    public static final int S_PENDING_VALUE = 2;
    /**
     * <code>S_INITIALIZING = 3;</code>
     */
    public static final int S_INITIALIZING_VALUE = 3;
    /**
     * <code>S_ACTIVE = 4;</code>
     */
    public static final int S_ACTIVE_VALUE = 4;
    /**
     * <code>S_TEMPORARILY_UNAVAILABLE = 5;</code>
     */
    public static final int S_TEMPORARILY_UNAVAILABLE_VALUE = 5;
    /**
     * <code>S_PERMANTENTLY_UNAVAILABLE = 6;</code>
     */
    public static final int S_PERMANTENTLY_UNAVAILABLE_VALUE = 6;


    @Override
    public final int getNumber() {
        // Refusing UNRECOGNIZED keeps -1 from being written out as if it were a real state number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
    @Deprecated
    public static RunningState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number outside 0 to 6 falls to the default branch and yields null; for instance, 7 gives
     * null while 6 gives S_PERMANTENTLY_UNAVAILABLE.
     */
    public static RunningState forNumber(int value) {
        switch (value) {
            case 0:
                return S_UNDEFINED;
            case 1:
                return S_INACTIVE;
            case 2:
                return S_PENDING;
            case 3:
                return S_INITIALIZING;
            case 4:
                return S_ACTIVE;
            case 5:
                return S_TEMPORARILY_UNAVAILABLE;
            case 6:
                return S_PERMANTENTLY_UNAVAILABLE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<RunningState>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Built once and shared. It sends each lookup to forNumber, so unknown numbers give the same
     * null result here.
     */
    private static final Internal.EnumLiteMap<RunningState> internalValueMap =
            new Internal.EnumLiteMap<RunningState>() {
                @Override
                public RunningState findValueByNumber(int number) {
                    return RunningState.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // True for exactly the seven numbers 0 to 6 and false for all others.
            return RunningState.forNumber(number) != null;
        }
    }

    /**
     * Set once by the constructor from each constant's declaration and read only by getNumber.
     */
    private final int value;

    private RunningState(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.RunningState)
}
