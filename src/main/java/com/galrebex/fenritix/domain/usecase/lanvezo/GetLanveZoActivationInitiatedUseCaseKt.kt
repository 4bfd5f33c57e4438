/*
 * Builds the activation query as a stateless anonymous object that forwards to the LanveZo
 * repository.
 */
@file:JvmName("GetLanveZoActivationInitiatedUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun GetLanveZoActivationInitiatedUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository
): GetLanveZoActivationInitiatedUseCase =
    object : GetLanveZoActivationInitiatedUseCase {
        // Returns the repository's Result unchanged, so any failure it holds reaches the caller
        // without being caught or mapped here.
        override suspend fun invoke(): Result<Boolean> =
            lanveZoRepository.getLanveZoActivationInitiated()
    }
