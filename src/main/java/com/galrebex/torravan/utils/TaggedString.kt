/*
 * Pairs display text with a test tag that defaults to empty.
 */
package com.galrebex.torravan.utils

data class TaggedString(
    val text: String,
    val testTag: String = "",
)
