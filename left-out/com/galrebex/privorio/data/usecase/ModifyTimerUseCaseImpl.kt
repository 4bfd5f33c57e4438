/*
 * Builds a use case that updates an existing timer through the repository and returns the
 * resulting Timer in a Result.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.data.repository.PrivorioRepository
import com.galrebex.privorio.domain.model.DayOfWeek
import com.galrebex.privorio.domain.model.Timer
import com.galrebex.privorio.domain.usecase.ModifyTimerUseCase

fun buildModifyTimerUseCase(privorioRepository: PrivorioRepository) =
    object : ModifyTimerUseCase {
        // Times and days are forwarded unparsed and unchecked; an empty days list reaches the
        // repository as is.
        override suspend fun invoke(
            privorioId: String,
            timerId: String,
            startTime: String,
            endTime: String,
            days: List<DayOfWeek>
        ): Result<Timer> =
            privorioRepository.modifyTimer(privorioId, timerId, startTime, endTime, days)
    }
