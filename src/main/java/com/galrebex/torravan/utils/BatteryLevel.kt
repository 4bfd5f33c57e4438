package com.galrebex.torravan.utils

/**
 * A battery charge level in whole percent, as the widgets draw it.
 */
@JvmInline
value class BatteryLevel(val value: Int)
