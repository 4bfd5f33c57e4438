/*
 * Maps installment type strings to entries; fromType returns null for a null or unmatched string.
 */
package com.galrebex.payment.domain.model

enum class InstallmentType(val type: String) {
    AppInstallment("app-installment"),
    CarInstallment("car-installment");

    companion object {
        fun fromType(type: String?): InstallmentType? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
