/*
 * Builds the polling use case, where an endless ticker flow is mapped, one tick at a time, to a
 * repository status request.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.DanaosRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private const val POLLING_INTERVAL = 5_000L

fun PollBradeRelStatusUseCase.Factory.build(
    danaosRepository: DanaosRepository,
): PollBradeRelStatusUseCase = object : PollBradeRelStatusUseCase {
    override fun invoke(): Flow<ChargingSession?> = flow {
        // Runs until the collector cancels.
        while (true) {
            emit(Unit) // This effectively polls the endpoint every 5s
            delay(POLLING_INTERVAL)
        }
    }.map {
        // Runs inside emit, before the delay starts, so each cycle lasts the request time plus 5
        // s.
        danaosRepository.getBradeRelStatus(null, null).getOrNull()
    }
}
