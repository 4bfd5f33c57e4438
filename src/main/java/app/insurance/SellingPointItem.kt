/*
 * Holds a selling point's title, description and an image that may be null.
 */
package app.insurance

data class SellingPointItem(
    val title: String,
    val description: String,
    val image: String?
)
