/*
 * Factory that keeps the implementation class behind the UpdateStatusRepository interface and
 * passes its collaborators straight through.
 */
package com.galrebex.car.updatestatus

import com.galrebex.car.updatestatus.datastore.GetUpdateStatusTimestampUseCase
import com.galrebex.car.updatestatus.datastore.SaveUpdateStatusTimestampUseCase
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * The gRPC stub arrives as a suspend function that returns a Result, so getting the stub is left
 * to the implementation and a failure comes back as a value.
 */
internal fun UpdateStatusRepository.Companion.createRepository(
    grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger,
    getUpdateStatusTimestampUseCase: GetUpdateStatusTimestampUseCase,
    saveUpdateStatusTimestampUseCase: SaveUpdateStatusTimestampUseCase,
): UpdateStatusRepository {
    return UpdateStatusRepositoryImpl(grpc,
        coroutineApplicationScope,
        logger,
        getUpdateStatusTimestampUseCase,
        saveUpdateStatusTimestampUseCase)
}
