/*
 * Invoice option kinds, each carrying the exact string that the label lookups compare against.
 */
package com.galrebex.fenritix.domain.entity

enum class InvoiceOptionType(val type: String) {
    MOBILE_PHONE(type = "mobilePhone"),
    EMAIL(type = "email"),
    TRIPLE(type = "triple"),
    DONATION(type = "donation")
}
