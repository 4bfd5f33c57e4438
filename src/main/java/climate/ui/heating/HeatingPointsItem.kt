/*
 * Holds one heating point's level value and whether it is available.
 */
package climate.ui.heating

data class HeatingPointsItem(
    val value: Int,
    val available: Boolean
)
