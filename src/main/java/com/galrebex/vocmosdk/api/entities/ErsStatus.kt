/*
 * Models ERS status as a status type plus the result of the last start attempt. Each is an enum
 * built from an integer raw value through its companion invoke operator.
 */
package com.galrebex.vocmosdk.api.entities

data class ErsStatus(
    // ERS status type is var since it can be updated later
    var ersStatusType: ErsStatusType,
    val ersStartResultType: ErsStartResultType
) {
    /**
     * Raw values 0 to 2 map to real states. UNRECOGNIZED is returned only for raw value -1.
     */
    enum class ErsStatusType(val rawValue: Int) {
        ERS_STATUS_OFF(0),
        ERS_STATUS_STARTING(1),
        ERS_STATUS_RUNNING(2),
        UNRECOGNIZED(-1);

        companion object {
            /**
             * Lets callers write ErsStatusType(2) to get ERS_STATUS_RUNNING. first throws
             * NoSuchElementException for a value with no match, such as 3.
             */
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }

    enum class ErsStartResultType(val rawValue: Int) {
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
        UNRECOGNIZED(-1);

        companion object {
            /**
             * Same lookup as the status type: ErsStartResultType(7) gives
             * ERS_START_RESULT_INH_GEAR_NOT_P, while 20 throws rather than giving UNRECOGNIZED.
             */
            operator fun invoke(rawValue: Int) =
                values().first { it.rawValue == rawValue }
        }
    }
}
