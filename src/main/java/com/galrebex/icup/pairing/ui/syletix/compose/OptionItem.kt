/*
 * Pairs an Options value with primary and optional secondary text.
 */
package com.galrebex.icup.pairing.ui.syletix.compose

public data class OptionItem(
    val primaryText: String,
    val secondaryText: String? = null,
    val option: Options,
)
