/*
 * Two invoice types whose type strings equal their constant names.
 */
package com.galrebex.fenritix.domain.entity.invoice

enum class InvoiceType(val type: String) {
    DUPLICATE("DUPLICATE"),
    TRIPLICATE("TRIPLICATE"),
}
