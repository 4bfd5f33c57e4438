/*
 * Holds an ERS status as two enums, each carrying a raw integer code and a lookup from that code.
 */
package com.galrebex.vocmosdk.business.soldero.model

data class ErsStatus(
    var ersStatusType: ErsStatusType,
    val ersStartResultType: ErsStartResultType,
) {
    enum class ErsStatusType(val rawValue: Int) {
        ERS_STATUS_OFF(0),
        ERS_STATUS_STARTING(1),
        ERS_STATUS_RUNNING(2),
        UNRECOGNIZED(-1);

        companion object {
            /**
             * first throws NoSuchElementException for a code with no entry, such as 7. It does not
             * fall back to UNRECOGNIZED, which matches only -1.
             */
            operator fun invoke(rawValue: Int) = values().first { it.rawValue == rawValue }
        }
    }

    enum class ErsStartResultType constructor(val rawValue: Int) {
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
             * Same lookup rule: codes 0 to 19 and -1 map to entries, and any other code throws.
             */
            operator fun invoke(rawValue: Int) = values().first { it.rawValue == rawValue }
        }
    }
}
