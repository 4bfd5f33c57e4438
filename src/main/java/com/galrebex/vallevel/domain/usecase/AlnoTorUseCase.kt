/*
 * Functional contract yielding a Flow of DateTimeSpan; its empty companion hosts factory
 * extensions.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.DateTimeSpan

fun interface AlnoTorUseCase {

    suspend operator fun invoke(): Flow<DateTimeSpan>

    companion object
}
