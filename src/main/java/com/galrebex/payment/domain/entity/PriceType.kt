/*
 * Parses type strings into PriceType by exact match, defaulting to Unknown, and gives each
 * constant a test tag string that testTag computes on each read.
 */
package com.galrebex.payment.domain.entity

enum class PriceType(val type: String) {
    Private("private"),
    Corporate("corporate"),
    Unknown("");

    val testTag: String
        get() = withTestTag()

    private fun withTestTag() = when (this) {
        Private -> "privateCustomer_chk"
        Corporate -> "businessCustomer_chk"
        Unknown -> ""
    }

    companion object {
        fun fromType(type: String): PriceType =
            values().firstOrNull {
                type == it.type
            } ?: Unknown
    }
}
