package app.util3

/**
 * Returns the result of [whenPositive] if the number is positive, and [whenZero] if the number
 * is zero or negative.
 */
fun Double.selectByPositivity(whenPositive: () -> String, whenZero: () -> String): String {
    // Only the selected lambda runs; zero, negatives and NaN all pick whenZero.
    return if (isPositive()) {
        whenPositive()
    } else {
        whenZero()
    }
}

/**
 * Checks if a [Double], [Long] or [Int] is positive (greater than 0).
 * Other number types are never treated as positive.
 *
 * @return true if the number is positive, false otherwise.
 */
fun Number.isPositive(): Boolean {
    // NaN gives false here, and a positive Float such as 1.5f also gives false.
    return when (this) {
        is Double -> this > 0.0
        is Long -> this > 0L
        is Int -> this > 0
        else -> false
    }
}

fun Double?.doubleOrZero() = this ?: 0.0
fun Float?.floatOrZero() = this ?: 0f
fun Long?.longOrZero() = this ?: 0L
fun Int?.intOrZero() = this ?: 0
