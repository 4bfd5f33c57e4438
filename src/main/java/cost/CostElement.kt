/*
 * Holds a cost value and its unit as text, plus whether the unit goes left of the value.
 */
package cost

data class CostElement(
    val value: String,
    val unit: String,
    val isLeftSideUnit: Boolean
)
