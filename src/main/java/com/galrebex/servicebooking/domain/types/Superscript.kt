package com.galrebex.servicebooking.domain.types

/**
 * The superscript digits 1 to 9, as used for price disclaimer markers.
 */
enum class Superscript(val utf8Value: String) {
    ONE("\u00B9"),
    TWO("\u00B2"),
    THREE("\u00B3"),
    FOUR("\u2074"),
    FIVE("\u2075"),
    SIX("\u2076"),
    SEVEN("\u2077"),
    EIGHT("\u2078"),
    NINE("\u2079"),
}
