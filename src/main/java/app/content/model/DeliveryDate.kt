/*
 * Title and value strings, both defaulting to empty; no date parsing happens here.
 */
package app.content.model

data class DeliveryDate(
    val title: String = "",
    val value: String = "",
)
