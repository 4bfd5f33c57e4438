/*
 * Names the four invoice options, each mapped to a camel-case string.
 */
package com.galrebex.fenritix.domain.entity.invoice

enum class InvoiceOptionType(val type: String) {
    MOBILE_PHONE("mobilePhone"),
    EMAIL("email"),
    TRIPLE("triple"),
    DONATION("donation"),
}
