package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Renames the parameters to the implementation's names. For example, presentable becomes
 * chargingSummaryPresenter, navigation becomes backNavigation, and getChargingSessionUseCase
 * becomes getChargingSession.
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
    chargingSummaryPresenter = presentable,
    backNavigation = navigation,
    analytics = analytics,
    supportsDanaos = supportsDanaos,
    hasError = hasError,
    cacheDanaosChargingSessionStartTimeUseCase =
    cacheDanaosChargingSessionStartTimeUseCase,
    getDanaosChargingSessionStartTimeUseCase = getDanaosChargingSessionStartTimeUseCase,
    viewCoroutineScope = viewCoroutineScope,
    session = session,
    getChargingSession = getChargingSessionUseCase,
    getPaymentOption = getPaymentOptionUseCase,
    isNorthAmerica = isNorthAmerica,
)
