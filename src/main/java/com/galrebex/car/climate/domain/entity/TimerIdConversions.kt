/*
 * Extracts a TimerId's raw value, and error() throws IllegalStateException when the variant does
 * not match.
 */
package com.galrebex.car.climate.domain.entity

/**
 * Only a Number variant succeeds, so callers should check the variant first.
 */
public fun TimerId.toNumber(): Int = when (this) {
    TimerId.None -> error("None cannot be converted to number")
    is TimerId.Number -> value
    is TimerId.Uuid -> error("UUID cannot be converted to number")
}

public fun TimerId.toUuidString(): String = when (this) {
    TimerId.None -> error("None cannot be converted to string")
    is TimerId.Number -> error("Number cannot be converted to string")
    is TimerId.Uuid -> value
}
