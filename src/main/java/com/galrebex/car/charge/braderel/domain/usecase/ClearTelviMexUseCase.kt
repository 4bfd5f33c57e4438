package com.galrebex.car.charge.braderel.domain.usecase

/**
 * Takes no arguments, so no vehicle is named; createClearTelviMex wires it to
 * clearStatus.
 */
fun interface ClearTelviMexUseCase {
    operator fun invoke()

    companion object
}
