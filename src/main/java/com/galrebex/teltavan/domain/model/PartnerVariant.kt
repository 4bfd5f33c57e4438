/*
 * Maps partner variant strings to enum constants, returning null for a null or unknown string.
 */
package com.galrebex.teltavan.domain.model

enum class PartnerVariant(val variant: String) {
    INSURANCE_INCENTIVE("INSURANCE_INCENTIVE"),
    SAFETY_ONLY("SAFETY_ONLY");

    companion object {
        fun findByVariant(variant: String?): PartnerVariant? = entries.find { it.variant == variant }
    }
}
