/*
 * Maps digits to Superscript values. Int.superScript accepts only 1 through 9, so 0, 10 or
 * negatives give an empty string, and any other input string also maps to empty.
 */
@file:JvmName("SuperscriptNumbersKt")

package se.evtanor.vcc.servicebooking.domain

import com.galrebex.servicebooking.domain.types.Superscript

fun Int.superScript(): String = when (this) {
    in 1..9 -> "$this".toSuperScript()
    else -> ""
}

fun String.toSuperScript(): String = when (this) {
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
