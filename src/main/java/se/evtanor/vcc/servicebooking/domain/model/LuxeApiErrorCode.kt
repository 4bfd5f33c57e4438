package se.evtanor.vcc.servicebooking.domain.model

import annotations.ApiErrorCode
import java.util.HashMap

/**
 * apiErrorCode must stay unique across constants, because from() looks constants up by that
 * string.
 */
enum class LuxeApiErrorCode(val apiErrorCode: String) {

    @ApiErrorCode("-1")
    UNKNOWN("-1"),

    @ApiErrorCode("-2")
    CONNECTIVITY("-2"),

    @ApiErrorCode("-3")
    BAD_REQUEST("-3"),

    @ApiErrorCode("E2001")
    AUTHENTICATION_REQUIRED("E2001"),

    @ApiErrorCode("E2002")
    TOKEN_EXPIRED("E2002"),

    @ApiErrorCode("E2003")
    TOKEN_MALFORMED("E2003"),

    @ApiErrorCode("E2004")
    TOKEN_UNKNOWN("E2004"),

    @ApiErrorCode("E2005")
    INVALID_CREDENTIALS("E2005"),

    @ApiErrorCode("E3001")
    USER_DISABLED("E3001"),

    @ApiErrorCode("E3002")
    ACCESS_DENIED("E3002"),

    @ApiErrorCode("E3003")
    PASSWORD_RESET_REQUIRED("E3003"),

    @ApiErrorCode("E3004")
    PHONE_NUMBER_VERIFICATION_REQUIRED("E3004"),

    @ApiErrorCode("E3005")
    ACCOUNT_ACTIVATION_REQUIRED("E3005"),

    @ApiErrorCode("E3006")
    APPLICATION_UPGRADE_REQUIRED("E3006"),

    @ApiErrorCode("E3008")
    NEW_PASSWORD_MATCHES_TEMPORARY_PASSWORD("E3008"),

    @ApiErrorCode("E3011")
    ACTIVE_BOOKINGS_PREVENTED_CUSTOMER_VEHICLE_DELETION("E3011"),

    @ApiErrorCode("E4001")
    RESOURCE_NOT_FOUND("E4001"),

    @ApiErrorCode("E4002")
    INVALID_JSON_BODY("E4002"),

    @ApiErrorCode("E4003")
    INVALID_QUERY_STRING("E4003"),

    @ApiErrorCode("E4004")
    INVALID_URL_PARAMETERS("E4004"),

    @ApiErrorCode("E4005")
    RESPONSE_NOT_ACCEPTABLE("E4005"),

    @ApiErrorCode("E4006")
    UNSUPPORTED_MEDIA_TYPE("E4006"),

    @ApiErrorCode("E4007")
    NO_AVAILABLE_PHONE_NUMBER("E4007"),

    @ApiErrorCode("E4008")
    FORBIDDEN_PHONE_SESSION_STATE_TRANSITION("E4008"),

    @ApiErrorCode("E4009")
    CUSTOMER_DRIVER_PHONE_SESSION_UNACCEPTABLE("E4009"),

    @ApiErrorCode("E4010")
    WEAK_PASSWORD("E4010"),

    @ApiErrorCode("E4011")
    DUPLICATE_ACCOUNT("E4011"),

    @ApiErrorCode("E4012")
    INVALID_VERIFICATION_CODE("E4012"),

    @ApiErrorCode("E4013")
    INVALID_PAYLOAD("E4013"),

    @ApiErrorCode("E4014")
    INVALID_OPERAND("E4014"),

    @ApiErrorCode("E4015")
    INVALID_OPERAND_COMBINATION("E4015"),

    @ApiErrorCode("E4016")
    DUPLICATE_VEHICLE_INSPECTION("E4016"),

    @ApiErrorCode("E4017")
    PATH_NOT_FOUND("E4017"),

    @ApiErrorCode("E4018")
    NON_NULLABLE_PASSWORD("E4018"),

    @ApiErrorCode("E4019")
    REQUEST_NOT_CANCELABLE("E4019"),

    @ApiErrorCode("E4020")
    ILLEGAL_REQUEST_STATE_CHANGE("E4020"),

    @ApiErrorCode("E4021")
    ILLEGAL_REQUEST_TASK_CHANGE("E4021"),

    @ApiErrorCode("E4022")
    INVALID_APPLICATION_VERSION("E4022"),

    @ApiErrorCode("E4023")
    MALFORMED_APPLICATION_VERSION("E4023"),

    @ApiErrorCode("E4024")
    AMBIGUOUS_CUSTOMER_UPSERT("E4024"),

    @ApiErrorCode("E4025")
    AMBIGUOUS_VEHICLE_UPSERT("E4025"),

    @ApiErrorCode("E4026")
    DUPLICATE_LOANER_VEHICLE_BOOKING_ASSIGNMENT("E4026"),

    @ApiErrorCode("E4027")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_INCOHERANT_TIME_SLOT_COUNT_DRIVERS_COUNT("E4027"),

    @ApiErrorCode("E4028")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_LOCAL_START_TIME_OUT_OF_RANGE("E4028"),

    @ApiErrorCode("E4029")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_TOTAL_TIME_SLOTS_OUT_OF_RANGE("E4029"),

    @ApiErrorCode("E4030")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_WEEK_NUMBER_OUT_OF_RANGE("E4030"),

    @ApiErrorCode("E4031")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_BOOKING_CONFLICT("E4031"),

    @ApiErrorCode("E4035")
    ILLEGAL_BOOKING_STATE("E4035"),

    @ApiErrorCode("E4052")
    INVALID_REQUEST_TASK_CHANGE_PREDICTION("E4052"),

    @ApiErrorCode("E4062")
    ALREADY_HOLDS_LOANER_VEHICLE_ODOMETER_READING("E4062"),

    @ApiErrorCode("E4068")
    ILLEGAL_BOOKING_STATE_LOANER_VEHICLE_REQUIRED("E4068"),

    @ApiErrorCode("E5001")
    UNEXPECTED_ERROR("E5001"),

    /**
     * Numbering has gaps, so unlisted codes such as E3007 resolve to UNKNOWN.
     */
    @ApiErrorCode("E5002")
    INVALID_JSON_RESPONSE("E5002");

    companion object ApiErrorCodeInfo {
        /**
         * Filled once when the companion initializes, and never modified afterwards.
         */
        private val map = HashMap<String, LuxeApiErrorCode>()

        init {
            // Keys are the code strings, not enum names. If two constants shared a string, the one
            // declared later would replace the earlier one.
            values().forEach { map.put(it.apiErrorCode, it) }
        }

        // Falls back to UNKNOWN for codes not listed above
        fun from(apiErrorCode: String): LuxeApiErrorCode {
            // Matching is exact and case-sensitive: "E2001" gives AUTHENTICATION_REQUIRED, while
            // "e2001" or " E2001" gives UNKNOWN.
            return map[apiErrorCode] ?: UNKNOWN
        }
    }
}
