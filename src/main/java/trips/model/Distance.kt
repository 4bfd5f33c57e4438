/*
 * Holds a displayed distance as separate value and unit strings.
 */
package trips.model

data class Distance(
    val display: String,
    val unit: String
)
