/*
 * Holds shared Unit and no-op values, numeric conversions that clamp or check range, and a Gson
 * copy helper.
 */
package com.galrebex.kotlin

import com.google.gson.Gson
import units.Percent

val unitValue: Unit = Unit

val ignore: () -> Unit = {}

@Suppress("NOTHING_TO_INLINE")
inline fun Int.toPositiveUIntOrZero(): UInt {
    // Zero and negatives give 0u.
    return if (this > 0) this.toUInt() else 0u
}

@Suppress("NOTHING_TO_INLINE")
inline fun Double.toPercentOrNull(): Percent? {
    // Both bounds are inclusive, so 100.0 succeeds and 100.5 gives null.
    return if (this in 0.0..100.0) Percent(this) else null
}

// Copies the value through a Gson JSON round trip.
fun <T> T.convert(clazz: Class<T>): T {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), clazz)
}
