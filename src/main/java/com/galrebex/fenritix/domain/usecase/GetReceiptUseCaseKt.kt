/*
 * Builds a GetReceiptUseCase that passes the session id straight to the repository's receipt
 * lookup, adding no logic.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetReceiptUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
) = object : GetReceiptUseCase {
    override suspend fun invoke(sessionId: String) =
        fenriTixRepository.getReceipt(sessionId = sessionId)
}
