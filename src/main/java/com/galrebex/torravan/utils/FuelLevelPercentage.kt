package com.galrebex.torravan.utils

/**
 * A fuel tank level in whole percent, as the widgets draw it.
 */
@JvmInline
value class FuelLevelPercentage(val value: Int)
