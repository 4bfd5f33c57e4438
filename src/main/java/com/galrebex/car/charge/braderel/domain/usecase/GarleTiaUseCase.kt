package com.galrebex.car.charge.braderel.domain.usecase

internal fun interface GarleTiaUseCase {
    /**
     * The operator lets callers write useCase() instead of useCase.invoke().
     */
    operator fun invoke()

    /** Receiver for the factory functions of [GarleTiaUseCase]. */
    companion object
}
