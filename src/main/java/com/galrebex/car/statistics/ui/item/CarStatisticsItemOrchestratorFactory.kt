/*
 * Provides the companion factory that builds the presenter, returning
 * CarStatisticsItemOrchestratorImpl typed as the StatisticsItemPresenter interface so callers such
 * as the Koin module depend only on the interface. The VIN, view updates, navigator, analytics,
 * three use cases, feature-flag checker and view coroutine scope are forwarded unchanged.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetConsumptionStatisticsUseCase
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed positionally, so their order here must follow the order of
 * CarStatisticsItemOrchestratorImpl's constructor parameters.
 */
fun StatisticsItemPresenter.Companion.create(
    vin: Vin,
    presentable: CarStatisticsItemContract.CarStatisticsItemUpdates,
    navigation: StatisticsItemNavigator,
    analytics: CarStatisticsItemAnalytics,
    getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    getConsumptionStatisticsUseCase: GetConsumptionStatisticsUseCase,
    supportsStatisticsInCarTabFeatureFlag: HasConfigurationChecker,
    getOdometerUseCase: GetOdometerStatusUseCase,
    viewCoroutineScope: CoroutineScope,
): StatisticsItemPresenter =
    CarStatisticsItemOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        getSubscriptionAndDataSharingUseCase,
        getConsumptionStatisticsUseCase,
        supportsStatisticsInCarTabFeatureFlag,
        getOdometerUseCase,
        viewCoroutineScope,
    )
