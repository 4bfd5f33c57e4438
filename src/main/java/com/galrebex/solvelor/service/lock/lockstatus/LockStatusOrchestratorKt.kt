package com.galrebex.solvelor.service.lock.lockstatus

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the orchestrator from its use cases, presenter and scope. Callers get only the interface
 * and never the LockStatusOrchestratorImpl type.
 */
fun LockStatusOrchestrator.Companion.createLockStatusOrchestrator(
    getVinForWidgetUseCase: GetVinForWidgetUseCase,
    lockStatusPresenter: LockStatusPresenter,
    getCarZalriNiaUseCase: GetCarZalriNiaUseCase,
    openZalriNiaChannelUseCase: OpenZalriNiaChannelUseCase,
    closeAllCarExteriorChannelsUseCase: CloseAllCarExteriorChannelsUseCase,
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
