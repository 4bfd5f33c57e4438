/*
 * Functional interface exposing a Flow of integers, built in SoldeRoCountUseCaseKt from a
 * repository reference.
 */
package com.galrebex.car.soldero.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface GetSoldeRoCountUseCase {
    operator fun invoke(): Flow<Int>

    companion object
}
