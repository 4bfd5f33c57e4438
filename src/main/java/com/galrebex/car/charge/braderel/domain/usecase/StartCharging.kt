package com.galrebex.car.charge.braderel.domain.usecase

/**
 * Parameterless functional interface; callers invoke it directly as startCharging() via the
 * operator.
 */
fun interface StartCharging {
    operator fun invoke()

    /** Receiver for the factory functions of [StartCharging]. */
    companion object
}
