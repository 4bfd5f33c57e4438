/*
 * Builds the use case as a suspend lambda that passes each given session id unchanged to the
 * data-store repository's save call.
 */
@file:JvmName("SaveDismissedLastSessionIdUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

fun SaveDismissedLastSessionIdUseCase.Factory.build(
    localRepository: FenriTixDataStoreRepository,
) = SaveDismissedLastSessionIdUseCase {
    localRepository.saveDismissedLastSessionId(sessionId = it)
}
