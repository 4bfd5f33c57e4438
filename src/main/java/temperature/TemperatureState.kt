/*
 * Holds an integer temperature with its minimum and maximum; nothing enforces that range.
 */
package temperature

data class TemperatureState(
    val temperature: Int,
    val minTemperature: Int,
    val maxTemperature: Int,
)
