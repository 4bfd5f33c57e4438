package app.charge

/**
 * A battery charge level in percent, as the car reports it (fractions allowed).
 */
@JvmInline
value class ChargeLevel(val value: Double) {
    fun toInt(): Int = value.toInt()
}
