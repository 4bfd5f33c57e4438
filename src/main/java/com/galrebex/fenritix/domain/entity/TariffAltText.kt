/*
 * Pairs an optional language value with optional text. Both default to null.
 */
package com.galrebex.fenritix.domain.entity

data class TariffAltText(
    val language: String? = null,
    val text: String? = null,
)
