/*
 * Converts a one-digit string into its superscript form through the Superscript entries.
 */
package com.galrebex.servicebooking.domain.types

fun String.toSuperscript(): String {
    // Only the exact strings "1" to "9" match, so "0", "10", " 1" or an empty input return an
    // empty string.
    return when (this) {
        "1" -> Superscript.ONE.utf8Value
        "2" -> Superscript.TWO.utf8Value
        "3" -> Superscript.THREE.utf8Value
        "4" -> Superscript.FOUR.utf8Value
        "5" -> Superscript.FIVE.utf8Value
        "6" -> Superscript.SIX.utf8Value
        "7" -> Superscript.SEVEN.utf8Value
        "8" -> Superscript.EIGHT.utf8Value
        "9" -> Superscript.NINE.utf8Value
        else -> ""
    }
}
