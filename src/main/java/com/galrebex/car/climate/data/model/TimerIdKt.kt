/*
 * Turns a TimerId back into a raw value, throwing IllegalStateException through error for any
 * variant without that form.
 */
package com.galrebex.car.climate.data.model

fun TimerId.toInt(): Int {
    return when (this) {
        TimerId.None -> error("None cannot be converted to number")
        is TimerId.Number -> this.value
        is TimerId.Uuid -> error("UUID cannot be converted to number")
    }
}

fun TimerId.toText(): String {
    return when (this) {
        TimerId.None -> error("None cannot be converted to String")
        is TimerId.Number -> this.value.toString()
        is TimerId.Uuid -> this.value
    }
}
