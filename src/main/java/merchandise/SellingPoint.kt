/*
 * Holds one selling point; every field is nullable, so each may be absent.
 */
package merchandise

data class SellingPoint(
    val title: String?,
    val description: String?,
    val media: Media?,
    val icon: String?,
)
