/*
 * Pairs each fixed donation love code with its localized label, and looks up a label by code
 * through a map built once from all entries.
 */
package com.galrebex.fenritix.domain.entity.invoice

import resources.StringResources

/**
 * Codes are strings, so leading zeros such as "09958" are kept.
 */
enum class DonateOptionLoveCode(val code:String, val stringId: Int) {
    DONATE_OPTION_ONE_LOVE_CODE("2718", StringResources.publicChaging_taiwan_invoice_donation_option1),
    DONATE_OPTION_TWO_LOVE_CODE( "09958", StringResources.publicChaging_taiwan_invoice_donation_option2),
    DONATE_OPTION_THREE_LOVE_CODE("925", StringResources.publicChaging_taiwan_invoice_donation_option3),
    DONATE_OPTION_FOUR_LOVE_CODE( "88432", StringResources.publicChaging_taiwan_invoice_donation_option4);
    companion object {
        /**
         * Cache for love code to string ID mapping
         */
        private val codeToStringIdMap = entries.associate { it.code to it.stringId }
        
        /**
         * Get string resource ID by love code with cache
         */
        fun getStringIdByCode(code: String?): Int {
            // A null or unknown code falls back to the first option's label instead of failing.
            return codeToStringIdMap[code] ?: StringResources.publicChaging_taiwan_invoice_donation_option1
        }
    }
}
