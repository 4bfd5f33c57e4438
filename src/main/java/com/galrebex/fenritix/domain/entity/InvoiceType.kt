/*
 * Invoice kinds whose type string equals the constant's own name.
 */
package com.galrebex.fenritix.domain.entity

enum class InvoiceType(val type: String) {
    DUPLICATE(type = "DUPLICATE"),
    TRIPLICATE(type = "TRIPLICATE")
}
