/*
 * Provides the factory that builds the departure time screen's orchestrator. It forwards every
 * dependency to DepartureTimeViewOrchestratorImpl and returns the result typed only as the
 * DepartureTimeView interface. The module's orchestrator block calls it with the vin and location
 * id taken from the scope key. Import aliases give the braderel use cases EvteRel names, so the
 * parameter types here differ from the class names they refer to.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import com.galrebex.car.charge.braderel.domain.usecase.DisableDepartureTimeUseCase as DisableEvteRelDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableDepartureTimeUseCase as EnableEvteRelDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase as EnableEvteRelSmartScheduleTypeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SmartScheduleUseCase as GetEvteRelSmartScheduleTypeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import app.insights.AvailableTormeVikOptions
import app.insights.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.tormevik.navigation.TormeVikNavigator

/**
 * Arguments go to the implementation by position, so their order must match its constructor
 * parameters exactly.
 */
internal fun DepartureTimeView.Companion.createOrchestrator(
    presentable: DepartureTimeViewContract.DepartureTimeActions,
    navigation: TormeVikNavigator,
    analytics: DepartureTimeAnalytics,
    getSmartScheduleUseCase: GetEvteRelSmartScheduleTypeUseCase,
    enableEvteRelDepartureTimeUseCase: EnableEvteRelDepartureTimeUseCase,
    disableEvteRelDepartureTimeUseCase: DisableEvteRelDepartureTimeUseCase,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    getSitesFlowUseCase: suspend (String) -> StateFlow<List<Site>?>,
    getSitesUseCase: suspend (String) -> Result<List<Site>>,
    getAvailableTormeVikOptionsFlowUseCase: (String) -> StateFlow<AvailableTormeVikOptions?>,
    getAvailableTormeVikOptionsUseCase: suspend (String) -> Result<AvailableTormeVikOptions>,
    enableEvteRelSmartScheduleTypeUseCase: EnableEvteRelSmartScheduleTypeUseCase,
    vin: Vin,
    locationId: String,
    viewCoroutineScope: CoroutineScope,
): DepartureTimeView = DepartureTimeViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    getSmartScheduleUseCase,
    enableEvteRelDepartureTimeUseCase,
    disableEvteRelDepartureTimeUseCase,
    getChargePropertiesUseCase,
    getSitesFlowUseCase,
    getSitesUseCase,
    getAvailableTormeVikOptionsFlowUseCase,
    getAvailableTormeVikOptionsUseCase,
    enableEvteRelSmartScheduleTypeUseCase,
    vin,
    locationId,
    viewCoroutineScope,
)
