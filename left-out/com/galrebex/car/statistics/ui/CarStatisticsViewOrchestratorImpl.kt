/*
 * Loads statistics for one vehicle, identified by vin, and hands each result to the presenter.
 * onStart triggers five fetches in a fixed order, then records a duration end with analytics.
 * Three consumption fetches and the enablers fetch run inside launch. Each consumption and
 * odometer result goes through collectAndHandle to its own presenter method.
 */
package com.galrebex.car.statistics.ui

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.car.statistics.domain.usecase.GetStatisticsEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import presenter.StatisticsPresenter

class CarStatisticsViewOrchestratorImpl(
    private val vin: String,
    private val presentable: StatisticsPresenter,
    private val navigation: Navigator,
    private val analytics: AnalyticsTracker,
    viewCoroutineScope: CoroutineScope,
    private val getOdometerUseCase: GetOdometerUseCase,
    private val getStatisticsEnablersUseCase: GetStatisticsEnablersUseCase,
    private val getAverageConsumptionUseCase: GetAverageConsumptionUseCase,
    private val getAverageConsumptionAutomaticUseCase: GetAverageConsumptionAutomaticUseCase,
    private val getAverageConsumptionLastChargeUseCase: GetAverageConsumptionLastChargeUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarStatisticsViewOrchestrator {

    override fun onStart() {
        // The base onStart runs before any fetch is started.
        super.onStart()
        fetchStatisticsEnablers()
        fetchOdometerStatus()
        fetchAverageConsumption()
        fetchAverageAutomaticConsumption()
        fetchAverageLastChargeConsumption()

        // This is called once all five fetches have been started.
        analytics.trackDurationEnd()
    }

    fun fetchAverageAutomaticConsumption() = launch {
        getAverageConsumptionAutomaticUseCase(vin).collectAndHandle { presentable.showAverageAutomaticConsumption(it) }
    }

    fun fetchAverageConsumption() = launch {
        getAverageConsumptionUseCase(vin).collectAndHandle { presentable.showAverageConsumption(it) }
    }

    fun fetchAverageLastChargeConsumption() = launch {
        getAverageConsumptionLastChargeUseCase(vin).collectAndHandle {
            presentable.showAverageLastChargeConsumption(it)
        }
    }

    /**
     * Unlike the other fetches, this one calls collectAndHandle with no enclosing launch.
     */
    fun fetchOdometerStatus() = getOdometerUseCase(vin).collectAndHandle { odometerStatus ->
        presentable.showOdometerStatus(odometerStatus)
    }

    fun fetchStatisticsEnablers() = launch {
        // The enablers use case is called directly, and its single result is shown once without
        // collectAndHandle.
        val enablers = getStatisticsEnablersUseCase(vin)
        presentable.showStatisticsEnablers(enablers)
    }
}
