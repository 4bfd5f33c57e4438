package conversion

import kotlin.math.roundToInt

/**
 * An energy amount in kWh as whole kilowatt-hours, rounded to the nearest one.
 */
fun Double.toWholeKWh(): Int = roundToInt()
