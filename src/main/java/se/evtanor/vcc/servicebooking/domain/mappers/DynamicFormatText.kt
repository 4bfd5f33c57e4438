/*
 * Holds text with a bold flag; empty() gives blank, non-bold text.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

data class DynamicFormatText(
    val content: String,
    val isBold: Boolean
) {
    companion object {
        fun empty() = DynamicFormatText("", false)
    }
}
