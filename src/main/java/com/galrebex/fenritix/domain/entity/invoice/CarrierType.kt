/*
 * Lists invoice carrier kinds, each storing its name as the type string.
 */
package com.galrebex.fenritix.domain.entity.invoice

enum class CarrierType(val type: String) {
    NONE("NONE"),
    EC("EC"),
    MOBILE("MOBILE")
}
