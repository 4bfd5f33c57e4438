/*
 * Maps the error code strings the API returns to named constants in two ways: Gson reads JSON
 * through each constant's SerializedName, and other code calls from() with a raw string. The
 * companion builds a lookup table keyed by apiErrorCode once, so from() is a single hash lookup.
 * Any code with no matching constant comes back from from() as UNKNOWN.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * apiErrorCode must equal the constant's SerializedName value, because Gson uses the annotation
 * while from() uses this field; a mismatch would make the two paths give different constants for
 * the same string.
 */
enum class LuxeApiErrorCode(val apiErrorCode: String) {

    /**
     * Gson writes UNKNOWN as "-1" and reads "-1" back to it, and this is also the constant from()
     * returns for any unmatched code.
     */
    @SerializedName("-1")
    UNKNOWN("-1"),

    @SerializedName("-2")
    CONNECTIVITY("-2"),

    @SerializedName("-3")
    BAD_REQUEST("-3"),

    @SerializedName("E2001")
    AUTHENTICATION_REQUIRED("E2001"),

    @SerializedName("E2002")
    TOKEN_EXPIRED("E2002"),

    @SerializedName("E2003")
    TOKEN_MALFORMED("E2003"),

    @SerializedName("E2004")
    TOKEN_UNKNOWN("E2004"),

    @SerializedName("E2005")
    INVALID_CREDENTIALS("E2005"),

    @SerializedName("E3001")
    USER_DISABLED("E3001"),

    @SerializedName("E3002")
    ACCESS_DENIED("E3002"),

    @SerializedName("E3003")
    PASSWORD_RESET_REQUIRED("E3003"),

    @SerializedName("E3004")
    PHONE_NUMBER_VERIFICATION_REQUIRED("E3004"),

    @SerializedName("E3005")
    ACCOUNT_ACTIVATION_REQUIRED("E3005"),

    @SerializedName("E3006")
    APPLICATION_UPGRADE_REQUIRED("E3006"),

    @SerializedName("E3008")
    NEW_PASSWORD_MATCHES_TEMPORARY_PASSWORD("E3008"),

    @SerializedName("E3011")
    ACTIVE_BOOKINGS_PREVENTED_CUSTOMER_VEHICLE_DELETION("E3011"),

    @SerializedName("E4001")
    RESOURCE_NOT_FOUND("E4001"),

    @SerializedName("E4002")
    INVALID_JSON_BODY("E4002"),

    @SerializedName("E4003")
    INVALID_QUERY_STRING("E4003"),

    @SerializedName("E4004")
    INVALID_URL_PARAMETERS("E4004"),

    @SerializedName("E4005")
    RESPONSE_NOT_ACCEPTABLE("E4005"),

    @SerializedName("E4006")
    UNSUPPORTED_MEDIA_TYPE("E4006"),

    @SerializedName("E4007")
    NO_AVAILABLE_PHONE_NUMBER("E4007"),

    @SerializedName("E4008")
    FORBIDDEN_PHONE_SESSION_STATE_TRANSITION("E4008"),

    @SerializedName("E4009")
    CUSTOMER_DRIVER_PHONE_SESSION_UNACCEPTABLE("E4009"),

    @SerializedName("E4010")
    WEAK_PASSWORD("E4010"),

    @SerializedName("E4011")
    DUPLICATE_ACCOUNT("E4011"),

    @SerializedName("E4012")
    INVALID_VERIFICATION_CODE("E4012"),

    @SerializedName("E4013")
    INVALID_PAYLOAD("E4013"),

    @SerializedName("E4014")
    INVALID_OPERAND("E4014"),

    @SerializedName("E4015")
    INVALID_OPERAND_COMBINATION("E4015"),

    @SerializedName("E4016")
    DUPLICATE_VEHICLE_INSPECTION("E4016"),

    @SerializedName("E4017")
    PATH_NOT_FOUND("E4017"),

    @SerializedName("E4018")
    NON_NULLABLE_PASSWORD("E4018"),

    @SerializedName("E4019")
    REQUEST_NOT_CANCELABLE("E4019"),

    @SerializedName("E4020")
    ILLEGAL_REQUEST_STATE_CHANGE("E4020"),

    @SerializedName("E4021")
    ILLEGAL_REQUEST_TASK_CHANGE("E4021"),

    @SerializedName("E4022")
    INVALID_APPLICATION_VERSION("E4022"),

    @SerializedName("E4023")
    MALFORMED_APPLICATION_VERSION("E4023"),

    @SerializedName("E4024")
    AMBIGUOUS_CUSTOMER_UPSERT("E4024"),

    @SerializedName("E4025")
    AMBIGUOUS_VEHICLE_UPSERT("E4025"),

    @SerializedName("E4026")
    DUPLICATE_LOANER_VEHICLE_BOOKING_ASSIGNMENT("E4026"),

    @SerializedName("E4027")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_INCOHERANT_TIME_SLOT_COUNT_DRIVERS_COUNT("E4027"),

    @SerializedName("E4028")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_LOCAL_START_TIME_OUT_OF_RANGE("E4028"),

    @SerializedName("E4029")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_TOTAL_TIME_SLOTS_OUT_OF_RANGE("E4029"),

    @SerializedName("E4030")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_WEEK_NUMBER_OUT_OF_RANGE("E4030"),

    @SerializedName("E4031")
    DEALERSHIP_DAILY_DRIVER_SCHEDULE_SCHEDULE_BOOKING_CONFLICT("E4031"),

    @SerializedName("E4035")
    ILLEGAL_BOOKING_STATE("E4035"),

    @SerializedName("E4052")
    INVALID_REQUEST_TASK_CHANGE_PREDICTION("E4052"),

    @SerializedName("E4062")
    ALREADY_HOLDS_LOANER_VEHICLE_ODOMETER_READING("E4062"),

    @SerializedName("E4068")
    ILLEGAL_BOOKING_STATE_LOANER_VEHICLE_REQUIRED("E4068"),

    @SerializedName("E5001")
    UNEXPECTED_ERROR("E5001"),

    @SerializedName("E5002")
    INVALID_JSON_RESPONSE("E5002");

    /**
     * The companion is named ApiErrorCodeInfo, so Java callers reach from() through that name
     * rather than through Companion.
     */
    companion object ApiErrorCodeInfo {
        /**
         * Keyed by apiErrorCode; only the init block below fills it, and only from() reads it.
         */
        private val map = HashMap<String, LuxeApiErrorCode>()

        init {
            // Adds one entry per constant in declaration order; if two constants shared a code,
            // the later one would overwrite the earlier, so codes must stay distinct.
            values().forEach { map.put(it.apiErrorCode, it) }
        }

        // Falls back to UNKNOWN for codes not listed above
        fun from(apiErrorCode: String): LuxeApiErrorCode {
            // The match is exact and case-sensitive: from("E4001") gives RESOURCE_NOT_FOUND, while
            // "e4001", " E4001" or "E9999" all give UNKNOWN.
            return map[apiErrorCode] ?: UNKNOWN
        }
    }
}
