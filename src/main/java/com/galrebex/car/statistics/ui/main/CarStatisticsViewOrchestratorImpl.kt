/*
 * Drives the vehicle statistics screen: on start it requests the statistics enablers, the odometer
 * status and the average consumption for one vehicle, and pushes each result into the presentable
 * view input. It then records a screen view. Navigation and the view coroutine scope go straight
 * to BaseViewOrchestrator, which supplies the launchUnit and observe helpers used here.
 */
package com.galrebex.car.statistics.ui.main

import app.statistics.StatisticsContract
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetConsumptionStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.car.statistics.domain.usecase.StatisticsEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CarStatisticsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: StatisticsContract.StatisticsInput,
    navigation: CarStatisticsBackNavigation,
    private val analytics: StatisticsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
    private val getStatisticsEnablersUseCase: StatisticsEnablersUseCase,
    private val getConsumptionStatisticsUseCase: GetConsumptionStatisticsUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarStatisticsPresenter {

    /**
     * super.onStart runs before any request starts, and the screen view is tracked only after all
     * three requests have been started.
     */
    override fun onStart() {
        super.onStart()
        fetchStatisticsEnablers()
        fetchOdometerStatus()
        fetchConsumptionStatistics()
        analytics.trackScreenView()
    }

    private fun fetchConsumptionStatistics() = launchUnit {
        observe(getConsumptionStatisticsUseCase(vin)) {
            presentable.updateAverageConsumption(it)
        }
    }

    private fun fetchStatisticsEnablers() = launchUnit {
        // This use case takes the raw vin.value, while the consumption use case receives the Vin
        // object itself.
        val enablers = getStatisticsEnablersUseCase(vin.value)
        presentable.updateStatisticsEnablers(enablers)
    }

    private fun fetchOdometerStatus() {
        observe(getOdometerUseCase(vin.value)) { presentable.updateOdometer(odometerStatus = it) }
    }
}
