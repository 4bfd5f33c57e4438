/*
 * Holds four Float alpha values as one immutable value that is compared by content.
 */
package com.galrebex.volvoappui.cartopview

data class AlphaSequence(
    val alpha1: Float,
    val alpha2: Float,
    val alpha3: Float,
    val alpha4: Float,
)
