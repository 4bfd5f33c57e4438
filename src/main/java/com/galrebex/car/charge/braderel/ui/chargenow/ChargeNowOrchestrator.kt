/*
 * Connects the charge-now screen's lifecycle and taps to domain use cases and analytics. While
 * started, it observes the status for one vin and writes each value to the presentable. On stop
 * that observation is cancelled. A charge tap records analytics and then calls clear on the use
 * case with the vin, while the switch callback only records the toggle.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logging.Logger

internal class ChargeNowOrchestrator(
    private val presentable: ChargeNowContract.ChargeNowWriter,
    private val analytics: ChargeNowScreen,
    private val vin: Vin,
    private val logger: Logger,
    private val getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    private val startChargeNowUseCase: ClearVinChargeUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ChargeNowView {

    /**
     * Holds the observation started in onStart so that onStop can cancel it; it is null until the
     * first start.
     */
    private var chargeNowJob: Job? = null

    private val tag = ChargeNowOrchestrator::class.java.simpleName

    private fun observeStatus() {
        chargeNowJob = observe(getChargeNowStatusUseCase.getChargeNowStatus(vin)) {
            logger.debug(tag, it.toString())
            presentable.setStatus(it)
        }
    }

    override fun onStart() {
        super.onStart()
        observeStatus()
    }

    override fun onStop() {
        super.onStop()
        chargeNowJob?.cancel()
    }

    private fun logChargeNowClicked() {
        analytics.trackTap()
    }

    override fun setSwitchEnabled(isEnabled: Boolean) {
        trackScheduleToggle(isEnabled)
    }

    override fun onChargeClicked() {
        logChargeNowClicked()
        startChargeNowUseCase.clear(vin)
    }

    private fun trackScheduleToggle(isEnabled: Boolean) {
        analytics.trackToggle(isEnabled)
    }
}
