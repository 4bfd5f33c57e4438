/*
 * Supplies zero defaults for nullable Double and Long values.
 */
package com.galrebex.vallevel.data.repository.utils

internal fun Double?.orZeroDouble(): Double = this ?: 0.0

internal fun Long?.orZeroLong(): Long = this ?: 0L
