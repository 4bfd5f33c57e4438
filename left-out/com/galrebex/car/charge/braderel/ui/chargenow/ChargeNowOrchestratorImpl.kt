/*
 * Connects a vehicle's charge-now screen to its use cases and analytics. On start, it gives the
 * presentable a flow that says whether the new charge-status component is supported. It also
 * observes the charge-now status for the vehicle and logs each status before pushing it to the
 * presentable. On stop, it cancels that status observation. A click records analytics and then
 * asks the use case to start charging; a toggle only records analytics.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.StartChargeNowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import logging.log

internal class ChargeNowOrchestratorImpl(
    private val presentable: ChargeNowContract.ChargeNowPresentable,
    private val analytics: ChargeNowAnalytics,
    private val vin: Vin,
    private val getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    private val startChargeNowUseCase: StartChargeNowUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    viewCoroutineScope: CoroutineScope,
) :
    BaseOrchestrator(viewCoroutineScope), ChargeNowOrchestrator {

    /**
     * Holds the job returned by observe for the status flow. It is null until the first onStart
     * and replaced on every later start, so onStop cancels only the latest one.
     */
    private var statusJob: Job? = null

    override fun onStart() {
        super.onStart()

        observeSupportsNewChargeStatus(vin)
        observeChargeNowStatus()
    }

    override fun onStop() {
        super.onStop()
        // The ?. covers onStop arriving before any onStart has assigned a job.
        statusJob?.cancel()
    }

    override fun onChargeNowClicked() {
        trackChargeNow()
        startChargeNowUseCase(vin)
    }

    override fun onDranoVoToggled(isEnabled: Boolean) {
        trackDranoVoToggle(isEnabled)
    }

    private fun observeChargeNowStatus() {
        // Keeping the returned job is what lets onStop end this observation.
        statusJob = observe(getChargeNowStatusUseCase(vin), ::showChargeNowStatus)
    }

    private fun showChargeNowStatus(status: ChargeNowStatus) {
        log("prepareChargeNow: ChargeNowStatus= $status", Categories.Charge.dranoVoOverride)
        presentable.setChargeNowStatus(status)
    }

    private fun observeSupportsNewChargeStatus(vin: Vin) {
        // The flow is handed over without being collected here, so when it runs is up to the
        // presentable.
        presentSupportsNewChargeStatus(getSupportsNewChargeStatusComponent(vin))
    }

    private fun presentSupportsNewChargeStatus(supportsNewChargeStatus: Flow<Boolean>) {
        presentable.setSupportsNewChargeStatus(supportsNewChargeStatus)
    }

    private fun trackChargeNow() {
        analytics.trackChargeNowClicked()
    }

    private fun trackDranoVoToggle(isEnabled: Boolean) {
        analytics.trackDranoVoToggled(isEnabled)
    }

    private fun getChargeProperties(vin: Vin) = getChargePropertiesUseCase(vin)

    /**
     * Re-emits only the supports flag from each charge-properties emission, and
     * distinctUntilChanged drops repeats; properties whose flags are true, true, false produce
     * true, false.
     */
    internal fun getSupportsNewChargeStatusComponent(vin: Vin): Flow<Boolean> = flow {
        getChargeProperties(vin).collect {
            emit(it.supportsNewChargeStatusComponent)
        }
    }.distinctUntilChanged()
}
