package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetChargingSessionsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsPeriodsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosChargingHistoryUseCase
import com.galrebex.fenritix.domain.usecase.GetMergedReceiptsUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Declared on the companion so callers write ChargingSessionsViewOrchestrator.createOrchestrator
 * and only see the interface, never ChargingSessionsViewOrchestratorImpl. Feature flags arrive as
 * HasConfigurationChecker objects and are passed on unevaluated. getSelectedRegionFlow is
 * forwarded without being invoked, so the region flow is only obtained when the
 * implementation calls it. All arguments are named, so reordering them here cannot swap two
 * same-typed checkers or use cases.
 */
internal fun ChargingSessionsViewOrchestrator.ViewOrchestratorCompanion.createOrchestrator(
    presentable: ChargingSessionsViewData.SessionsActions,
    navigation: ChargingSessionsNavigation,
    analytics: AnalyticsDependencies,
    supportsDanaos: HasConfigurationChecker,
    getDanaosChargingHistoryUseCase: GetDanaosChargingHistoryUseCase,
    getChargingSessionsUseCase: GetChargingSessionsUseCase,
    getReceiptUseCase: GetReceiptUseCase,
    getMergedReceiptsUseCase: GetMergedReceiptsUseCase,
    viewCoroutineScope: CoroutineScope,
    supportsFenriTixStatistics: HasConfigurationChecker,
    getChargingStatisticsPeriodsUseCase: GetChargingStatisticsPeriodsUseCase,
    getChargingStatisticsUseCase: GetChargingStatisticsUseCase,
    supportsTaiwanV2: HasConfigurationChecker,
    retryPaymentUseCase: RetryPaymentUseCase,
    getSelectedRegionFlow: () -> Flow<Region?>,
    vin: Vin,
): ChargingSessionsViewOrchestrator = ChargingSessionsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsDanaos = supportsDanaos,
    getDanaosChargingHistoryUseCase = getDanaosChargingHistoryUseCase,
    getChargingSessionsUseCase = getChargingSessionsUseCase,
    getReceiptUseCase = getReceiptUseCase,
    getMergedReceiptsUseCase = getMergedReceiptsUseCase,
    viewCoroutineScope = viewCoroutineScope,
    supportsTaiwanV2 = supportsTaiwanV2,
    getChargingStatisticsPeriodsUseCase = getChargingStatisticsPeriodsUseCase,
    supportsFenriTixStatistics = supportsFenriTixStatistics,
    getChargingStatisticsUseCase = getChargingStatisticsUseCase,
    retryPaymentUseCase = retryPaymentUseCase,
    getSelectedRegionFlow = getSelectedRegionFlow,
    vin = vin,
)
