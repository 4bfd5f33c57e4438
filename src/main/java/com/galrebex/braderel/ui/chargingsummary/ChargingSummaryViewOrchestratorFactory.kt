/*
 * Builds a ChargingSummaryViewOrchestrator by passing every argument unchanged to
 * ChargingSummaryViewOrchestratorImpl. The DI module calls it with scope-resolved dependencies and
 * flags read from the fragment arguments. Making it an extension on the interface's companion lets
 * callers build an instance through the interface alone.
 */
package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The cache use case suspends and reports failure through its returned Result rather than by
 * throwing. The read use case returns a Flow whose values may be null.
 */
fun ChargingSummaryViewOrchestrator.Companion.createOrchestrator(
    presentable: ChargingSummaryContract.ChargingSummaryPresenter,
    navigation: BackNavigationDelegate,
    analytics: ChargingSummaryAnalytics,
    supportsDanaos: HasConfigurationChecker,
    hasError: Boolean,
    cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> kotlin.Result<Unit>,
    getDanaosChargingSessionStartTimeUseCase: () -> Flow<String?>,
    viewCoroutineScope: CoroutineScope,
    session: ChargingSummaryDestinationBundle,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    getPaymentOptionUseCase: GetPaymentOptionUseCase,
    isNorthAmerica: Boolean,
): ChargingSummaryViewOrchestrator = ChargingSummaryViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsDanaos = supportsDanaos,
    hasError = hasError,
    cacheDanaosChargingSessionStartTimeUseCase =
    cacheDanaosChargingSessionStartTimeUseCase,
    getDanaosChargingSessionStartTimeUseCase = getDanaosChargingSessionStartTimeUseCase,
    viewCoroutineScope = viewCoroutineScope,
    session = session,
    getChargingSessionUseCase = getChargingSessionUseCase,
    getPaymentOptionUseCase = getPaymentOptionUseCase,
    isNorthAmerica = isNorthAmerica,
)
