/*
 * Gives each error kind an integer code, mixing positive service codes with negative codes and
 * Integer.MAX_VALUE. The companion builds a table from code to constant once, and fromValue reads
 * it to turn a raw code back into a constant.
 */
package se.evtanor.vcc.hse.urgently.model.errors

import android.util.SparseArray

enum class HSEErrorType(val value: Int) {
    OK(0),
    INVALID_REQUEST_ID(1),
    INVALID_REQUEST_BODY(2),
    TOKEN_ERROR(10),
    INVALID_SERVICE_STATE(20),
    OVERLAPPING_SERVICE_ERROR(21),
    INVALID_VEHICLE_RELATIONSHIP(22),
    SUBSCRIPTION_CAMPAIGN_USED(23),
    SUBSCRIPTION_WC_ERROR(24),
    SUBSCRIPTION_TAX_ERROR(25),
    SUBSCRIPTION_CAMPAIGN_NOT_ACTIVE(26),
    SUBSCRIPTION_RENEWAL_THRESHOLD_ERROR(27),
    PAYMENT_AUTHORIZING_ERROR(30),
    DATABASE_ERROR(40),
    TWILIO_DATABASE_ERROR(41),
    CONCURRENT_INVOCATION(50),
    WARNING_MULTIPLE_DISPATCH(60),
    QUOTE_CONTENT_CHANGED(70),
    QUOTE_EXPIRED(71),
    QUOTE_NOT_FOUND(72),
    NO_SERVICE_AVAILABILITY(73),
    UNKNOWN_ERROR(100),
    INVALID_CREDENTIALS(-1),
    HTTP_ERROR(-2),
    UNSUPPORTED(-3),
    UNKNOWN_ERROR_GENERIC(Integer.MAX_VALUE);

    // Companion object is for static field and methods
    companion object {
        /**
         * Keyed by each constant's value, and SparseArray takes the Int keys without boxing them.
         */
        private val map = SparseArray<HSEErrorType>()

        init {
            values().forEach {
                // For example, code 72 is stored against QUOTE_NOT_FOUND, so fromValue(72) returns
                // that constant.
                map.put(it.value, it)
            }
        }

        // An unlisted value gives UNKNOWN_ERROR_GENERIC
        fun fromValue(value: Int): HSEErrorType = map.get(value, UNKNOWN_ERROR_GENERIC)
    }
}
