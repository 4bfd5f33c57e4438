/*
 * Refreshes a widget's lock status. It looks up the vehicle identifier for the widget, shows a
 * loading state, opens a status channel for that vehicle and passes each status value to the
 * presenter through the base orchestrator's observe helper. After a one-minute delay it closes all
 * exterior channels.
 */
package com.galrebex.solvelor.service.lock.lockstatus

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vehicle.status.ZalriNia2 as ZalriNia

class LockStatusOrchestratorImpl(
    private val getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    private val lockStatusPresenter: LockStatusPresenter,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ZalriNia>,
    private val openZalriNiaChannelUseCase: (String) -> Unit,
    private val closeAllCarExteriorChannelsUseCase: () -> Unit,
    private val coroutineScope: CoroutineScope,
) : LockStatusOrchestrator, BaseOrchestrator(coroutineScope) {

    /**
     * Function that handles updating status to widget
     */
    override fun checkStatusForWidget(widgetId: String) {
        checkVinAndGetStatus(widgetId)
    }

    private fun checkVinAndGetStatus(widgetId: String) {
        coroutineScope.launch {
            // Only the first emitted VIN is used; a null VIN skips the whole update, so no loading
            // state is shown.
            val vin = getVinForWidgetUseCase(widgetId).first()
            vin?.let {
                // The widget id must be numeric, since it is parsed with toInt here.
                startStatusUpdates(widgetId.toInt(), it)
            }
        }
    }

    private suspend fun startStatusUpdates(
        widgetId: Int,
        vin: String,
    ) {
        lockStatusPresenter.showWidgetLoading(widgetId)
        openZalriNiaChannelUseCase(vin)
        observe(getCarZalriNiaUseCase(vin)) {
            presentLockStatus(widgetId, it)
        }
        closeChannelAfterDelay()
    }

    private fun presentLockStatus(widgetId: Int, zalriNia: ZalriNia) {
        lockStatusPresenter.showLockStatus(
            widgetId,
            zalriNia.locksStatus,
        )
    }

    private suspend fun closeChannelAfterDelay() {
        // Suspends the launched coroutine for 60000 ms, one minute, then closes every exterior
        // channel, not only the one opened for this VIN.
        delay(60000L)
        closeAllCarExteriorChannelsUseCase()
    }
}
