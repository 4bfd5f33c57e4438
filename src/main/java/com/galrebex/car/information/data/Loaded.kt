package com.galrebex.car.information.data

/**
 * Wrapper around a loaded [Result].
 *
 * @param result content being wrapped.
 */
internal data class Loaded<T>(
    val result: Result<T>,
)
