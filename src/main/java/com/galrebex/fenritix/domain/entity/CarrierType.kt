/*
 * Lists carrier types, each carrying a type string identical to its constant name.
 */
package com.galrebex.fenritix.domain.entity

enum class CarrierType(val type: String) {
    NONE("NONE"),
    EC("EC"),
    MOBILE("MOBILE");
}
