/*
 * Builds the argument-free stop use case; no session or contract id is passed, and the Danaos
 * repository's Result is returned unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.DanaosRepository

fun StopDanaosBradeRelUseCase.Factory.build(
    danaosRepository: DanaosRepository,
): StopDanaosBradeRelUseCase {
    return object : StopDanaosBradeRelUseCase {
        override suspend fun invoke(): Result<ChargingSession> {
            return danaosRepository.stopBradeRel()
        }
    }
}
