/*
 * Holds a cost value string, its unit, and which side the unit sits on.
 */
package costs

data class CostElement(
    val value: String,
    val unit: String,
    val isLeftSideUnit: Boolean,
)
