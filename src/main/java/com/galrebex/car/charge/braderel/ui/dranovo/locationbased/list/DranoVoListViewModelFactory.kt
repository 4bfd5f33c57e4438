/*
 * Builds the list screen's orchestrator from its view target, navigator, analytics, schedule and
 * timer use cases, and the VIN and location id that every use case call and navigation is keyed
 * by.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import com.galrebex.car.charge.braderel.domain.usecase.CarState
import com.galrebex.car.charge.braderel.domain.usecase.DisableLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableEvteRelManualScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import app.dranovo.navigation.DranoVoNavigator

/**
 * Callers get the interface and never depend on the internal class. The
 * enableEvteRelTimerUseCase parameter is passed on as
 * enableLocationBasedDranoVoUseCase. It is the same object under another name.
 */
internal fun DranoVoListViewModel.Companion.create(
    presentable: DranoVoListActions.Presentable,
    navigation: DranoVoNavigator,
    analytics: DranoVoListAnalytics,
    getManualScheduleUseCase: CarState,
    enableEvteRelTimerUseCase: EnableTimerUseCase,
    disableLocationBasedDranoVoUseCase: DisableLocationTimerUseCase,
    enableEvteRelManualScheduleTypeUseCase: EnableEvteRelManualScheduleUseCase,
    vin: Vin,
    locationId: String,
    viewCoroutineScope: CoroutineScope,
): DranoVoListViewModel {
    // Every argument is passed through unchanged. viewCoroutineScope goes to the BaseOrchestrator
    // constructor. getManualScheduleUseCase is typed CarState, and the impl calls
    // getEvteRelManualSchedule on it to load the list, so a caller swapping that dependency must
    // keep that method.
    return DranoVoListViewModelImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getManualScheduleUseCase = getManualScheduleUseCase,
        enableLocationBasedDranoVoUseCase = enableEvteRelTimerUseCase,
        disableLocationBasedDranoVoUseCase = disableLocationBasedDranoVoUseCase,
        enableEvteRelManualScheduleTypeUseCase = enableEvteRelManualScheduleTypeUseCase,
        vin = vin,
        locationId = locationId,
        viewCoroutineScope = viewCoroutineScope,
    )
}
