/*
 * Builds the header section view for a view holder by handing every collaborator to
 * FenriTixHeaderSectionViewOrchestratorImpl and returning that orchestrator as a
 * HeaderSectionView. The function itself does no work: each parameter goes straight through by
 * name, and only two are renamed on the way (getRegionsFlow becomes getRegion,
 * supportsLanveZoUSeCase becomes supportsLanveZoUseCase). Feature switches arrive as
 * HasConfigurationChecker values and data sources arrive as use cases or plain lambdas. Flows come
 * in as factory lambdas and cache or save steps as suspend lambdas returning Result<Unit>. None of
 * them is invoked here, so every read, write and its timing happens inside the orchestrator, in
 * coroutines tied to the viewCoroutineScope the caller provides.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The parameter order differs from the constructor's argument order, and only the named arguments
 * keep them matched. This matters because several parameters share a type and would compile if
 * swapped. supportsDanaos, supportsFenriTixStartAndStop, supportsModularMapFenriTix and
 * supportsFenriTixInvoice are all HasConfigurationChecker.
 * cacheDanaosChargingSessionStartTimeUseCase, cacheDanaosWaitToStopBradeRelUseCase and
 * cacheActiveBradeRelSessionIdUseCase are all suspend (String) -> Result<Unit>. When adding or
 * renaming a constructor parameter, add it here and pass it by name so each value still reaches
 * its intended slot.
 */
internal fun HeaderSectionView.HeaderSectionViewHolder.createFenriTixHeaderSectionView(
    supportsLanveZoUSeCase: SupportsLanveZoUseCase,
    supportsDanaos: HasConfigurationChecker,
    supportsFenriTixStartAndStop: HasConfigurationChecker,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    supportsModularMapFenriTix: HasConfigurationChecker,
    retryPaymentUseCase: RetryPaymentUseCase,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    startChargingSessionUseCase: StartChargingSessionUseCase,
    stopDanaosBradeRelUseCase: StopDanaosBradeRelUseCase,
    saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    getDanaosChargerInfoUseCase: () -> Flow<DanaosCharger>,
    cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    checkDanaosLongRunningSessionUseCase: suspend () -> StateFlow<Boolean>,
    cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    stopChargingSessionUseCase: StopChargingSessionUseCase,
    pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getRegionsFlow: () -> Flow<Region?>,
    getLastChargingSessionUseCase: GetLatestChargingSessionUseCase,
    startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    cacheDanaosWaitToStopBradeRelUseCase: suspend (String) -> Result<Unit>,
    getDanaosWaitToStopBradeRelUseCase: () -> Flow<String?>,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    getFenriTixActivationBannerVisibilityUseCase: () -> Flow<Boolean>,
    cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    getDismissedLastSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    getReceiptUseCase: GetReceiptUseCase,
    saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    vin: Vin,
    presentable: HeaderSectionContract.HeaderSectionActions,
    navigation: HeaderSectionNavigator,
    analytics: ChargingAnalyticsTracker,
    viewCoroutineScope: CoroutineScope,
    supportsFenriTixInvoice: HasConfigurationChecker
): HeaderSectionView = FenriTixHeaderSectionViewOrchestratorImpl(
    getRegion = getRegionsFlow,
    supportsLanveZoUseCase = supportsLanveZoUSeCase,
    cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
    stopChargingSessionUseCase = stopChargingSessionUseCase,
    pollActiveChargingSessionUseCase = pollActiveChargingSessionUseCase,
    supportsModularMapFenriTix = supportsModularMapFenriTix,
    getDanaosBradeRelStatusUseCase = getDanaosBradeRelStatusUseCase,
    supportsDanaos = supportsDanaos,
    getLastChargingSessionUseCase = getLastChargingSessionUseCase,
    retryPaymentUseCase = retryPaymentUseCase,
    getDismissedLastSessionIdUseCase = getDismissedLastSessionIdUseCase,
    getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase,
    startChargingSessionUseCase = startChargingSessionUseCase,
    startDanaosBradeRelUseCase = startDanaosBradeRelUseCase,
    cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
    cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
    getChargeStatusUseCase = getChargeStatusUseCase,
    stopDanaosBradeRelUseCase = stopDanaosBradeRelUseCase,
    getChargingSessionUseCase = getChargingSessionUseCase,
    supportsFenriTixStartAndStop = supportsFenriTixStartAndStop,
    getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
    getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
    shouldShowLanveZoSetupBannerUseCase = shouldShowLanveZoSetupBannerUseCase,
    saveShowLanveZoSetupBannerUseCase = saveShowLanveZoSetupBannerUseCase,
    getLanveZoStatusUseCase = getLanveZoStatusUseCase,
    getFenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
    cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
    saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
    pollBradeRelStatusUseCase = pollBradeRelStatusUseCase,
    cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
    getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
    checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
    getFenriTixDCSUrlUseCase = getFenriTixDCSUrlUseCase,
    getIfChargingDisclaimerHasBeenShownUseCase = getIfChargingDisclaimerHasBeenShownUseCase,
    getReceiptUseCase = getReceiptUseCase,
    saveDismissedLastSessionIdUseCase = saveDismissedLastSessionIdUseCase,
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    supportsFenriTixInvoice = supportsFenriTixInvoice,
)
