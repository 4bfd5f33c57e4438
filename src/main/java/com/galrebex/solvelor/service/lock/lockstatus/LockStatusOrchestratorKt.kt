/*
 * Builds a LockStatusOrchestrator from its six dependencies by handing them to
 * LockStatusOrchestratorImpl.
 */
package com.galrebex.solvelor.service.lock.lockstatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import vehicle.status.ZalriNia2

/**
 * Arguments go to the constructor by position, so this list must keep the same order as
 * LockStatusOrchestratorImpl's parameters. The lambdas are passed along as they are and are not
 * called here.
 */
fun LockStatusOrchestrator.Companion.createLockStatusOrchestrator(
    getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    lockStatusPresenter: LockStatusPresenter,
    getCarZalriNiaUseCase: (String) -> StateFlow<ZalriNia2>,
    openZalriNiaChannelUseCase: (String) -> Unit,
    closeAllCarExteriorChannelsUseCase: () -> Unit,
    coroutineScope: CoroutineScope
): LockStatusOrchestrator =
    LockStatusOrchestratorImpl(
        getVinForWidgetUseCase,
        lockStatusPresenter,
        getCarZalriNiaUseCase,
        openZalriNiaChannelUseCase,
        closeAllCarExteriorChannelsUseCase,
        coroutineScope
    )
