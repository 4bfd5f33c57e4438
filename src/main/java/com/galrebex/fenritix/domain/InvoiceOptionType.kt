/*
 * Invoice options, each paired with its camelCase type string.
 */
package com.galrebex.fenritix.domain

enum class InvoiceOptionType(val type: String) {
    EMAIL("email"),
    MOBILE_PHONE("mobilePhone"),
    TRIPLE("triple"),
    DONATION("donation")
}
