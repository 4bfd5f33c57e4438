/*
 * Converts between protobuf wire numbers and the charge-now action constants. The forNumber switch
 * is the only lookup: the value map, the verifier and the deprecated valueOf all delegate to it,
 * and it yields null for any number other than 0, 1 or 2. ChargeNowError.getChargeNowAction turns
 * that null into UNRECOGNIZED, so an unknown stored number still reads back as a constant.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.Internal;

public enum ChargeNowAction implements Internal.EnumLite {
    CHARGE_NOW_ACTION_UNSPECIFIED(0),
    CHARGE_NOW_ACTION_START_OVERRIDE_CHARGE_TIMER(1),
    CHARGE_NOW_ACTION_STOP_OVERRIDE_CHARGE_TIMER(2),
    /**
     * The -1 passed here is only a marker; forNumber(-1) returns null, not this constant.
     */
    UNRECOGNIZED(-1);
    
    public static final int CHARGE_NOW_ACTION_START_OVERRIDE_CHARGE_TIMER_VALUE = 1;
    public static final int CHARGE_NOW_ACTION_STOP_OVERRIDE_CHARGE_TIMER_VALUE = 2;
    public static final int CHARGE_NOW_ACTION_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<ChargeNowAction> internalValueMap = new Internal.EnumLiteMap<ChargeNowAction>() {
        @Override
        public ChargeNowAction findValueByNumber(int number) {
            return ChargeNowAction.forNumber(number);
        }
    };
    private final int value;

    public static final class ChargeNowActionVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new ChargeNowActionVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, 2 is in range, but 3 is not because forNumber(3) returns null.
            return ChargeNowAction.forNumber(number) != null;
        }
    }

    public static ChargeNowAction forNumber(int value) {
        switch (value) {
            case 0:
                return CHARGE_NOW_ACTION_UNSPECIFIED;
            case 1:
                return CHARGE_NOW_ACTION_START_OVERRIDE_CHARGE_TIMER;
            case 2:
                return CHARGE_NOW_ACTION_STOP_OVERRIDE_CHARGE_TIMER;
            default:
                // Negative and out-of-range numbers both land here, and callers must handle the
                // null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChargeNowAction> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so returning its -1 would write a bogus value;
        // throwing makes setChargeNowAction(UNRECOGNIZED) fail instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static ChargeNowAction valueOf(int value) {
        return forNumber(value);
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChargeNowActionVerifier.instance;
    }

    private ChargeNowAction(int value) {
        this.value = value;
    }
}
