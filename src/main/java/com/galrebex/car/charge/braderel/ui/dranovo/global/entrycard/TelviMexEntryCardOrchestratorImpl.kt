/*
 * Drives the entry card for the non location based charge timer. On each start it fetches the
 * timer flow for the vehicle and hands it to the presentable, which turns it into view state.
 * Toggle and tap events from the card are first sent to analytics. A toggle then becomes an enable
 * or delete use case call, and a tap becomes navigation to the create or edit screen. Every use
 * case and navigation call is keyed by the VIN given at construction, and the class holds no
 * mutable state.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import app.charge.timer.DranoVoNavigator
import app.evterel.DranoVo
import com.galrebex.car.charge.braderel.domain.usecase.TimerActionUseCase as DisableTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TelviMexEntryCardOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TelviMexEntryCardContract.TelviMexEntryCardActions,
    private val navigation: DranoVoNavigator,
    private val analytics: TelviMexEntryCardAnalytics,
    private val getTelviMexUseCase: GetTimerUseCase,
    private val enableTelviMexUseCase: EnableGlobalTimerUseCase,
    private val disableTelviMexUseCase: DisableTelviMexUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), TelviMexEntryCardView {

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the presentable is bound to a newly fetched flow each time
        // the card starts again.
        loadTimer()
    }

    override fun onTimerToggled(timerId: String?, isChecked: Boolean) {
        trackToggle(isChecked)
        // A null id means there is no timer to switch, so the event is tracked but no use case
        // runs.
        timerId?.let { updateTimerEnabled(timerId, isChecked) }
    }

    override fun onTimerClicked(timerId: String?, isChecked: Boolean) {
        trackTap(isChecked)
        // Null, empty and blank ids all count as no timer. For example, "  " opens the create
        // screen and "42" opens the edit screen. The id is not passed on, because navigation is
        // keyed only by the VIN.
        when (timerId.isNullOrBlank()) {
            true -> openNewTimer()
            false -> openExistingTimer()
        }
    }

    fun updateTimerEnabled(timerId: String, isChecked: Boolean) {
        when (isChecked) {
            true -> enableTelviMexUseCase.enableTimer(vin, timerId)
            // Switching off calls deleteTimer on the TimerActionUseCase, which is imported here
            // under the alias DisableTelviMexUseCase.
            false -> disableTelviMexUseCase.deleteTimer(vin, timerId)
        }
    }

    private fun loadTimer() {
        val timer = fetchTimerFlow()
        presentTimer(timer)
    }

    /**
     * The orchestrator passes a non-null Flow<DranoVo> where the contract accepts
     * Flow<DranoVo?>.
     */
    private fun presentTimer(timer: Flow<DranoVo>) {
        presentable.bindTimer(timer)
    }

    fun fetchTimerFlow() = getTelviMexUseCase.getTimer(vin)

    fun openNewTimer() {
        navigation.createTimer(vin)
    }

    fun openExistingTimer() {
        navigation.editTimer(vin)
    }

    fun trackToggle(isEnabled: Boolean) {
        analytics.trackToggleSchedule(isEnabled)
    }

    fun trackTap(isEnabled: Boolean) {
        analytics.trackTapSchedule(isEnabled)
    }
}
