package app.insurance.pricing

import app.insurance.Price
import kotlin.math.max
import kotlin.math.pow

/**
 * The price as a decimal number: the integer amount moved scale places, e.g. 12345 with scale 2
 * is 123.45.
 */
fun Price.toAmount(): Double = amount / 10.0.pow(max(0, scale))
