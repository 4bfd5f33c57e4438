/*
 * Defines the submission of a TeltaVan consent request. The factory passes the request straight to
 * the repository and returns the repository's result.
 */
package com.galrebex.teltavan.domain.usecase

import teltavan.consent.TeltaVanConsentRequest
import teltavan.data.TeltaVanRepository

interface PutTeltaVanConsentUseCase {
    suspend fun put(teltaVanConsentRequest: TeltaVanConsentRequest): Result<Unit>

    companion object
}

fun PutTeltaVanConsentUseCase.Companion.createPutConsentUseCase(
    teltaVanRepository: TeltaVanRepository
): PutTeltaVanConsentUseCase =
    object : PutTeltaVanConsentUseCase {
        // The repository's Result is returned as is, without any extra exception wrapping.
        override suspend fun put(teltaVanConsentRequest: TeltaVanConsentRequest): Result<Unit> =
            teltaVanRepository.submitRequest(teltaVanConsentRequest)
    }
