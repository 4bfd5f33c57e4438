/*
 * Lists the PnC states, each carrying a string equal to its own name, plus a lookup from that
 * string back to its entry.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

enum class PnCStatus(val status: String) {
    UNKNOWN("UNKNOWN"),
    PNC_AVAILABLE("PNC_AVAILABLE"),
    PROVISIONING_IN_PROGRESS("PROVISIONING_IN_PROGRESS"),
    CERTIFICATE_DELIVERY_PENDING("CERTIFICATE_DELIVERY_PENDING"),
    CERTIFICATE_DELIVERY_FAILED("CERTIFICATE_DELIVERY_FAILED"),
    PNC_UNAVAILABLE("PNC_UNAVAILABLE"),
    CERTIFICATE_INSTALLED("CERTIFICATE_INSTALLED"),
    PROVISIONING_FAILED("PROVISIONING_FAILED"),
    ;

    companion object {
        /**
         * Matches the exact, case-sensitive string, so "PNC_AVAILABLE" gives that entry while
         * "pnc_available" or any unknown text gives null instead of throwing.
         */
        operator fun invoke(statusName: String): PnCStatus? {
            return entries.firstOrNull { pnCStatus -> pnCStatus.status == statusName }
        }
    }
}
