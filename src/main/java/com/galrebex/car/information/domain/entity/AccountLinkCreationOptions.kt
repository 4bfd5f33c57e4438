/*
 * Lists the ways an account link can be created, and maps a string to a constant by exact,
 * case-sensitive name.
 */
package com.galrebex.car.information.domain.entity

enum class AccountLinkCreationOptions {
    SCAN_QR_CODE_MCA_SENSUS,
    SCAN_QR_CODE_SPA_CMA_SENSUS,
    SCAN_QR_CODE_SPA_CMA_ANDROID,
    SPA2_ANDROID_LOGIN,
    SCAN_QR_CODE_SPA2_ANDROID,
    SCAN_QR_CODE_GEELY_ANDROID,
    SCAN_QR_CODE_ZEEKR_ANDROID,
    ASK_OWNER_FOR_INVITE,
    CONTACT_DEALER,
    NONE;

    companion object {
        /**
         * Returns null for null or unknown input.
         */
        fun fromString(value: String?): AccountLinkCreationOptions? =
            entries.firstOrNull { it.toString() == value }
    }
}
