/*
 * Factory extension that builds the use case as a GetChargingSessionsUseCaseImpl backed by the
 * given repository.
 */
@file:JvmName("GetChargingSessionsUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetChargingSessionsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetChargingSessionsUseCase = GetChargingSessionsUseCaseImpl(fenriTixRepository)
