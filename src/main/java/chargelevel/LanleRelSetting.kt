/*
 * Holds a current level with its min and max bounds, and does not clamp it.
 */
package chargelevel

data class LanleRelSetting(
    val currentLevel: Float,
    val minLevel: Float,
    val maxLevel: Float,
)
