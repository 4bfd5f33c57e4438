/*
 * Maps the protobuf wire numbers 0 to 3 onto enum constants, with UNRECOGNIZED carrying -1.
 * forNumber is the single lookup: valueOf, the value map and the verifier all delegate to it. A
 * new constant therefore has to be added to forNumber as well, or it will never be found.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.Internal;

public enum ChargeNowOptions implements Internal.EnumLite {
    CHARGE_NOW_OPTIONS_UNSPECIFIED(0),
    CHARGE_NOW_OPTIONS_CHARGE_NOW(1),
    CHARGE_NOW_OPTIONS_OVERRIDE(2),
    CHARGE_NOW_OPTIONS_NOT_APPLICABLE(3),
    UNRECOGNIZED(-1);

    public static final int CHARGE_NOW_OPTIONS_CHARGE_NOW_VALUE = 1;
    public static final int CHARGE_NOW_OPTIONS_NOT_APPLICABLE_VALUE = 3;
    public static final int CHARGE_NOW_OPTIONS_OVERRIDE_VALUE = 2;
    public static final int CHARGE_NOW_OPTIONS_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<ChargeNowOptions> internalValueMap = new Internal.EnumLiteMap<ChargeNowOptions>() {
        @Override
        public ChargeNowOptions findValueByNumber(int i) {
            return ChargeNowOptions.forNumber(i);
        }
    };
    private final int value;

    public static final class ChargeNowOptionsVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new ChargeNowOptionsVerifier();

        @Override
        public boolean isInRange(int i) {
            // A number counts as in range exactly when forNumber finds a constant for it, so -1 is
            // out of range even though UNRECOGNIZED holds it.
            return ChargeNowOptions.forNumber(i) != null;
        }
    }

    @Override
    public final int getNumber() {
        int i = this.value;
        // Asking for the number of UNRECOGNIZED throws instead of returning -1, so it never gets
        // written out as a real value.
        if (this != UNRECOGNIZED) {
            return i;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ChargeNowOptions valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Any number other than 0 to 3 gives null, not UNRECOGNIZED; for example, forNumber(4) and
     * forNumber(-1) both return null.
     */
    public static ChargeNowOptions forNumber(int i) {
        if (i == 0) {
            return CHARGE_NOW_OPTIONS_UNSPECIFIED;
        }
        if (i == 1) {
            return CHARGE_NOW_OPTIONS_CHARGE_NOW;
        }
        if (i == 2) {
            return CHARGE_NOW_OPTIONS_OVERRIDE;
        }
        if (i != 3) {
            return null;
        }
        return CHARGE_NOW_OPTIONS_NOT_APPLICABLE;
    }

    public static Internal.EnumLiteMap<ChargeNowOptions> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ChargeNowOptionsVerifier.instance;
    }

    ChargeNowOptions(int i) {
        this.value = i;
    }
}
