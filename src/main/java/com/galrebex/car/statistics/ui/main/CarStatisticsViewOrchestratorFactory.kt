/*
 * Builds a CarStatisticsPresenter by passing every dependency unchanged to
 * CarStatisticsViewOrchestratorImpl, so callers only ever see the presenter interface and not the
 * internal type.
 */
package com.galrebex.car.statistics.ui.main

import app.statistics.StatisticsContract
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetConsumptionStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.car.statistics.domain.usecase.StatisticsEnablersUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the presenter's companion so callers write
 * CarStatisticsPresenter.createOrchestrator; each argument goes by name to the constructor
 * parameter of the same name.
 */
internal fun CarStatisticsPresenter.Companion.createOrchestrator(
    vin: Vin,
    presentable: StatisticsContract.StatisticsInput,
    navigation: CarStatisticsBackNavigation,
    analytics: StatisticsAnalytics,
    viewCoroutineScope: CoroutineScope,
    getOdometerUseCase: GetOdometerStatusUseCase,
    getStatisticsEnablersUseCase: StatisticsEnablersUseCase,
    getConsumptionStatisticsUseCase: GetConsumptionStatisticsUseCase,
): CarStatisticsPresenter = CarStatisticsViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getOdometerUseCase = getOdometerUseCase,
    getStatisticsEnablersUseCase = getStatisticsEnablersUseCase,
    getConsumptionStatisticsUseCase = getConsumptionStatisticsUseCase,
)
