/*
 * Emits support status as a Flow of Booleans, without taking any VIN.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface IsTelviMexSupportedUseCase {
    operator fun invoke(): Flow<Boolean>

    companion object
}
