/*
 * Lists payment methods and turns a string into one, with UNKNOWN as the fallback.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

enum class PaymentMethod {
    PREPAID,
    BILLING,
    CREDIT_CARD,
    EXTERNAL,
    WRITE_OFF,
    UNKNOWN;

    companion object {
        /**
         * valueOf needs the exact, case-sensitive constant name, so "prepaid" throws and is
         * caught, giving UNKNOWN.
         */
        fun parseValue(value: String): PaymentMethod = runCatching {
            valueOf(value)
        }.getOrDefault(UNKNOWN)
    }
}
