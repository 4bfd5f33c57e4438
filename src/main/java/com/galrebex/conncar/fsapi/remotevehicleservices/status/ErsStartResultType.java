/*
 * Converts between the result codes 0 to 19 and named constants, for use as a protobuf lite enum.
 * The numbers are grouped by prefix: NOT_SET is 0, SUCCESS is 1, the INH_ constants take 2 to 14
 * and the ABORT_ constants take 15 to 19. The forNumber switch is the only path from a number to a
 * constant, and the value map and the verifier both delegate to it. A new code therefore needs a
 * case in that switch, an enum entry and a matching _VALUE field. getNumber gives back the stored
 * number for every constant except UNRECOGNIZED.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum ErsStartResultType implements Internal.EnumLite {
    ERS_START_RESULT_NOT_SET(0),
    ERS_START_RESULT_SUCCESS(1),
    ERS_START_RESULT_INH_MAX_NOT_START(2),
    ERS_START_RESULT_INH_CAR_UNLOCKED(3),
    ERS_START_RESULT_INH_KEY_IN_CAR(4),
    ERS_START_RESULT_INH_DOOR_OPEN(5),
    ERS_START_RESULT_INH_HOOD_OPEN(6),
    ERS_START_RESULT_INH_GEAR_NOT_P(7),
    ERS_START_RESULT_INH_USER_IN_CAR(8),
    ERS_START_RESULT_INH_PEDAL_PRESSED(9),
    ERS_START_RESULT_INH_LO_FUEL(10),
    ERS_START_RESULT_INH_LO_BATT(11),
    ERS_START_RESULT_INH_ENG_COOLANT(12),
    ERS_START_RESULT_INH_ENG_FAULT(13),
    ERS_START_RESULT_INH_OTHER(14),
    ERS_START_RESULT_ABORT_ENG_FAULT(15),
    ERS_START_RESULT_ABORT_ENG_COOLANT(16),
    ERS_START_RESULT_ABORT_LO_FUEL(17),
    ERS_START_RESULT_ABORT_LO_BATT(18),
    ERS_START_RESULT_ABORT_OTHER(19),
    /**
     * UNRECOGNIZED carries -1, but no forNumber case maps to it and getNumber throws for it, so -1
     * never round-trips.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These compile-time copies of each code can serve as switch labels where the enum can't. They
     * are listed alphabetically rather than by number, so check each one against the entries above
     * when editing.
     */
    public static final int ERS_START_RESULT_ABORT_ENG_COOLANT_VALUE = 16;
    public static final int ERS_START_RESULT_ABORT_ENG_FAULT_VALUE = 15;
    public static final int ERS_START_RESULT_ABORT_LO_BATT_VALUE = 18;
    public static final int ERS_START_RESULT_ABORT_LO_FUEL_VALUE = 17;
    public static final int ERS_START_RESULT_ABORT_OTHER_VALUE = 19;
    public static final int ERS_START_RESULT_INH_CAR_UNLOCKED_VALUE = 3;
    public static final int ERS_START_RESULT_INH_DOOR_OPEN_VALUE = 5;
    public static final int ERS_START_RESULT_INH_ENG_COOLANT_VALUE = 12;
    public static final int ERS_START_RESULT_INH_ENG_FAULT_VALUE = 13;
    public static final int ERS_START_RESULT_INH_GEAR_NOT_P_VALUE = 7;
    public static final int ERS_START_RESULT_INH_HOOD_OPEN_VALUE = 6;
    public static final int ERS_START_RESULT_INH_KEY_IN_CAR_VALUE = 4;
    public static final int ERS_START_RESULT_INH_LO_BATT_VALUE = 11;
    public static final int ERS_START_RESULT_INH_LO_FUEL_VALUE = 10;
    public static final int ERS_START_RESULT_INH_MAX_NOT_START_VALUE = 2;
    public static final int ERS_START_RESULT_INH_OTHER_VALUE = 14;
    public static final int ERS_START_RESULT_INH_PEDAL_PRESSED_VALUE = 9;
    public static final int ERS_START_RESULT_INH_USER_IN_CAR_VALUE = 8;
    public static final int ERS_START_RESULT_NOT_SET_VALUE = 0;
    public static final int ERS_START_RESULT_SUCCESS_VALUE = 1;
    /**
     * The map adds no logic of its own: an unknown number gives null from forNumber, not
     * UNRECOGNIZED.
     */
    private static final Internal.EnumLiteMap<ErsStartResultType> internalValueMap = new Internal.EnumLiteMap<ErsStartResultType>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ErsStartResultType findValueByNumber(int number) {
            return ErsStartResultType.forNumber(number);
        }
    };
    private final int value;

    private ErsStartResultType(int value2) {
        this.value = value2;
    }

    /**
     * valueOf(int) is a deprecated alias of forNumber and returns null in the same cases. It is
     * distinct from the valueOf(String) that every Java enum inherits.
     */
    @Deprecated
    public static ErsStartResultType valueOf(int value2) {
        return forNumber(value2);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Any caller that may hold UNRECOGNIZED must check for it before asking for a number, or
        // this IllegalArgumentException escapes.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * The cases map each integer directly to its constant. For example, 7 gives
     * ERS_START_RESULT_INH_GEAR_NOT_P and 19 gives ERS_START_RESULT_ABORT_OTHER. Anything else,
     * such as 20 or -1, falls to default and gives null.
     */
    public static ErsStartResultType forNumber(int value2) {
        switch (value2) {
            case 0:
                return ERS_START_RESULT_NOT_SET;
            case 1:
                return ERS_START_RESULT_SUCCESS;
            case 2:
                return ERS_START_RESULT_INH_MAX_NOT_START;
            case 3:
                return ERS_START_RESULT_INH_CAR_UNLOCKED;
            case 4:
                return ERS_START_RESULT_INH_KEY_IN_CAR;
            case 5:
                return ERS_START_RESULT_INH_DOOR_OPEN;
            case 6:
                return ERS_START_RESULT_INH_HOOD_OPEN;
            case 7:
                return ERS_START_RESULT_INH_GEAR_NOT_P;
            case 8:
                return ERS_START_RESULT_INH_USER_IN_CAR;
            case 9:
                return ERS_START_RESULT_INH_PEDAL_PRESSED;
            case 10:
                return ERS_START_RESULT_INH_LO_FUEL;
            case 11:
                return ERS_START_RESULT_INH_LO_BATT;
            case 12:
                return ERS_START_RESULT_INH_ENG_COOLANT;
            case 13:
                return ERS_START_RESULT_INH_ENG_FAULT;
            case 14:
                return ERS_START_RESULT_INH_OTHER;
            case 15:
                return ERS_START_RESULT_ABORT_ENG_FAULT;
            case 16:
                return ERS_START_RESULT_ABORT_ENG_COOLANT;
            case 17:
                return ERS_START_RESULT_ABORT_LO_FUEL;
            case 18:
                return ERS_START_RESULT_ABORT_LO_BATT;
            case 19:
                return ERS_START_RESULT_ABORT_OTHER;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ErsStartResultType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ErsStartResultTypeVerifier.instance;
    }

    public static final class ErsStartResultTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new ErsStartResultTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // This is true exactly for 0 through 19, because it is only the null test on
            // forNumber.
            return ErsStartResultType.forNumber(number) != null;
        }
    }
}
