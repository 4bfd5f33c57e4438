/*
 * Functional interface exposing promo-dismissed state as a non-suspending Flow of Boolean.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import kotlinx.coroutines.flow.Flow

fun interface IsTormeVikPromoDismissedUseCase {
    companion object;
    operator fun invoke(): Flow<Boolean>
}
