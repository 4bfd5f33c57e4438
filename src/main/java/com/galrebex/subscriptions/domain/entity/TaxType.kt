/*
 * Maps tax type strings to constants. fromType returns null for null or unmatched input, and
 * matching is case-sensitive.
 */
package com.galrebex.subscriptions.domain.entity

enum class TaxType(val type: String) {
    Vat(type="VAT"),
    Ipt(type="IPT");

    companion object {
        fun fromType(type: String?): TaxType? {
            for(state in entries) {
                if(state.type == type) return state
            }
            return null
        }
    }
}
