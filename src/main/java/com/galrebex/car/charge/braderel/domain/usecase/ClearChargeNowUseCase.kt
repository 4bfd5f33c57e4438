/*
 * A no-argument action contract; createClearChargeNowUseCase attaches to its empty companion as a
 * factory.
 */
package com.galrebex.car.charge.braderel.domain.usecase

fun interface ClearChargeNowUseCase {
    operator fun invoke()

    companion object
}
