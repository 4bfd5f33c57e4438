package conversion

import kotlin.math.roundToInt

/**
 * A temperature value as whole degrees, rounded to the nearest one.
 */
fun Double.toIntValue(): Int = roundToInt()
