/*
 * A no-argument action contract; createClearChargeStatusUseCase attaches to its empty companion as
 * a factory.
 */
package com.galrebex.car.charge.braderel.domain.usecase

fun interface ClearChargeStatusUseCase {
    operator fun invoke()

    companion object
}
