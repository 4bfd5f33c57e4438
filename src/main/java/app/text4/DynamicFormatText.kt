/*
 * Holds a piece of text together with whether it is bold.
 */
package app.text4

data class DynamicFormatText(
    val content: String,
    val isBold: Boolean
) {
    companion object
}
