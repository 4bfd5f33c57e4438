/*
 * Builds the start-charging orchestrator by passing every argument, by name and unchanged, to the
 * StartChargingViewOrchestratorImpl constructor. Callers supply the presenter, navigator and
 * analytics objects, and a view coroutine scope. They also supply the chosen location and
 * connector, the use cases for tariffs, payment options, eligibility and session start, poll and
 * stop, a region flow supplier and the Vin.
 */
package com.galrebex.fenritix.ui.managecharging

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * This is declared on the interface's companion and returns the concrete Impl type, so callers
 * reach it through the interface name yet keep access to Impl members. Being internal limits it to
 * this module. getRegionsFlow is passed as a function rather than a Flow, which leaves it to the
 * Impl to decide when to obtain the flow.
 */
internal fun StartChargingViewOrchestrator.Companion.createOrchestrator(

    presentable: StartChargingContract.StartChargingOrchestrator,
    navigation: StartChargingNavigator,
    analytics: StartChargingAnalytics,

    viewCoroutineScope: CoroutineScope,

    chargingLocation: EVSLocation,
    connector: ConnectorDetailViewData,

    getTariffsUseCase: GetTariffsUseCase,
    getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    startChargingSessionUseCase: StartChargingSessionUseCase,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    pollChargingSessionUseCase: PollChargingSessionUseCase,
    stopChargingSessionUseCase: StopChargingSessionUseCase,
    getRegionsFlow: () -> Flow<Region?>,

    vin: Vin
): StartChargingViewOrchestratorImpl = StartChargingViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    chargingLocation = chargingLocation,
    connector = connector,
    getTariffsUseCase = getTariffsUseCase,
    getPaymentOptionsUseCase = getPaymentOptionsUseCase,
    startChargingSessionUseCase = startChargingSessionUseCase,
    getFenriTixEligibilityStateUseCase = getFenriTixEligibilityStateUseCase,
    pollChargingSessionUseCase = pollChargingSessionUseCase,
    stopChargingSessionUseCase = stopChargingSessionUseCase,
    getRegionsFlow = getRegionsFlow,
    vin = vin
)
