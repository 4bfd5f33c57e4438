package utils.conversion

import model2.Percentage
import com.google.gson.Gson

val noOp: Unit = Unit

val noOpAction: () -> Unit = {}

@Deprecated("Use dedicated conversion functions.")
inline fun <reified T : Any> T.convertViaJson(clazz: Class<T>): T {
    val gson = Gson()

    val jsonString = gson.toJson(this)

    return gson.fromJson(jsonString, clazz)
}

/**
 * Converts a Double to a [Percentage],
 * verifying that the value is within the valid range of 0 to 100.
 * Returns null if the value is outside this range.
 */
fun Double.toFuelPercentage(): Percentage? {
    // Both ends are inclusive, so 0.0 and 100.0 are accepted, while NaN fails the check and gives
    // null.
    return if (this in 0.0..100.0) {
        Percentage(fraction = this)
    } else {
        null
    }
}

fun UInt.toUIntPercentage(): Percentage? {
    return this.toDouble().toFuelPercentage()
}

fun Double.doubleToPositiveInt(): UInt {
    // toInt truncates toward zero first, so 2.9 becomes 2u, and -0.5 and NaN become 0u.
    return this.toInt().intToPositiveInt()
}

fun Int.intToPositiveInt(): UInt {
    return if (this <= 0) {
        0u
    } else {
        this.toUInt()
    }
}
