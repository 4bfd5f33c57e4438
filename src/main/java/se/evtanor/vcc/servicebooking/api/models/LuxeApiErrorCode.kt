package se.evtanor.vcc.servicebooking.api.models

import serialization.JsonName

import java.util.HashMap

/**
 * Each entry's JsonName and constructor argument must hold the same string, so that
 * deserialisation and lookup through from() agree on the entry.
 */
enum class LuxeApiErrorCode(val apiErrorCode: String){

    // Generic API error codes
    @JsonName("-1") UNKNOWN("-1"),
    @JsonName("-2") CONNECTIVITY("-2"),
    /**
     * Negative codes are set on the client side, not in server error bodies.
     */
    @JsonName("-3") BAD_REQUEST("-3"),

    // Authentication error codes
    @JsonName("E2001") AUTHENTICATION_REQUIRED("E2001"),
    @JsonName("E2002") TOKEN_EXPIRED("E2002"),
    @JsonName("E2003") TOKEN_MALFORMED("E2003"),
    @JsonName("E2004") TOKEN_UNKNOWN("E2004"),
    @JsonName("E2005") INVALID_CREDENTIALS("E2005"),

    // Authorization error codes
    @JsonName("E3001") USER_DISABLED("E3001"),
    @JsonName("E3002") ACCESS_DENIED("E3002"),
    @JsonName("E3003") PASSWORD_RESET_REQUIRED("E3003"),
    @JsonName("E3004") PHONE_NUMBER_VERIFICATION_REQUIRED("E3004"),
    @JsonName("E3005") ACCOUNT_ACTIVATION_REQUIRED("E3005"),
    @JsonName("E3006") APPLICATION_UPGRADE_REQUIRED("E3006"),
    @JsonName("E3008") NEW_PASSWORD_MATCHES_TEMPORARY_PASSWORD("E3008"),
    @JsonName("E3011") ACTIVE_BOOKINGS_PREVENTED_CUSTOMER_VEHICLE_DELETION("E3011"),

    // Validation error codes
    @JsonName("E4001") RESOURCE_NOT_FOUND("E4001"),
    @JsonName("E4002") INVALID_JSON_BODY("E4002"),
    @JsonName("E4003") INVALID_QUERY_STRING("E4003"),
    @JsonName("E4004") INVALID_URL_PARAMETERS("E4004"),
    @JsonName("E4005") RESPONSE_NOT_ACCEPTABLE("E4005"),
    @JsonName("E4006") UNSUPPORTED_MEDIA_TYPE("E4006"),
    @JsonName("E4007") NO_AVAILABLE_PHONE_NUMBER("E4007"),
    @JsonName("E4008") FORBIDDEN_PHONE_SESSION_STATE_TRANSITION("E4008"),
    @JsonName("E4009") CUSTOMER_DRIVER_PHONE_SESSION_UNACCEPTABLE("E4009"),
    @JsonName("E4010") WEAK_PASSWORD("E4010"),
    @JsonName("E4011") DUPLICATE_ACCOUNT("E4011"),
    @JsonName("E4012") INVALID_VERIFICATION_CODE("E4012"),
    @JsonName("E4013") INVALID_PAYLOAD("E4013"),
    @JsonName("E4014") INVALID_OPERAND("E4014"),
    @JsonName("E4015") INVALID_OPERAND_COMBINATION("E4015"),
    @JsonName("E4016") DUPLICATE_VEHICLE_INSPECTION("E4016"),
    @JsonName("E4017") PATH_NOT_FOUND("E4017"),
    @JsonName("E4018") NON_NULLABLE_PASSWORD("E4018"),
    @JsonName("E4019") REQUEST_NOT_CANCELABLE("E4019"),
    @JsonName("E4020") ILLEGAL_REQUEST_STATE_CHANGE("E4020"),
    @JsonName("E4021") ILLEGAL_REQUEST_TASK_CHANGE("E4021"),
    @JsonName("E4022") INVALID_APPLICATION_VERSION("E4022"),
    @JsonName("E4023") MALFORMED_APPLICATION_VERSION("E4023"),
    @JsonName("E4024") AMBIGUOUS_CUSTOMER_UPSERT("E4024"),
    @JsonName("E4025") AMBIGUOUS_VEHICLE_UPSERT("E4025"),
    @JsonName("E4026") DUPLICATE_LOANER_VEHICLE_BOOKING_ASSIGNMENT("E4026"),
    @JsonName("E4027") DEALERSHIP_DAILY_DRIVER_SCHEDULE_INCOHERANT_TIME_SLOT_COUNT_DRIVERS_COUNT("E4027"),
    @JsonName("E4028") DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_LOCAL_START_TIME_OUT_OF_RANGE("E4028"),
    @JsonName("E4029") DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_TOTAL_TIME_SLOTS_OUT_OF_RANGE("E4029"),
    @JsonName("E4030") DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_WEEK_NUMBER_OUT_OF_RANGE("E4030"),
    @JsonName("E4031") DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_BOOKING_CONFLICT("E4031"),
    @JsonName("E4035") ILLEGAL_BOOKING_STATE("E4035"),
    @JsonName("E4052") INVALID_REQUEST_TASK_CHANGE_PREDICTION("E4052"),
    @JsonName("E4062") ALREADY_HOLDS_LOANER_VEHICLE_ODOMETER_READING("E4062"),
    @JsonName("E4068") ILLEGAL_BOOKING_STATE_LOANER_VEHICLE_REQUIRED("E4068"),

    // Runtime error codes
    @JsonName("E5001") UNEXPECTED_ERROR("E5001"),
    @JsonName("E5002") INVALID_JSON_RESPONSE("E5002");


    /**
     * The lookup map is built once, on first use of the companion, and only read afterwards.
     */
    companion object ApiErrorCodeInfo {
        private val map = HashMap<String, LuxeApiErrorCode>()

        init {
            // Entries are already constructed when the companion initialises, so values() holds
            // every code. If two entries ever shared a code, the later one would win here.
            for (code in values()) {
                map[code.apiErrorCode] = code
            }
        }

        /**
         * Any code not in the table, including an empty string or a number skipped between listed
         * codes, resolves to UNKNOWN rather than throwing, so callers always get a value.
         */
        fun from(apiErrorCode: String): LuxeApiErrorCode {
            return map[apiErrorCode] ?: UNKNOWN
        }
    }
}
