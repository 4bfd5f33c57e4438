/*
 * Turns a type name into an invoice type, falling back to Unknown when nothing matches.
 */
package com.galrebex.invoices.domain.entity

enum class InvoiceType(val typeName: String) {
    Subscription("Subscription"),
    OneTime("OneTime"),
    Unknown("");

    companion object {
        fun fromTypeName(status: String) = values().find { status == it.typeName } ?: Unknown
    }
}
