package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.insights.ChargeLocations
import app.insights.ChargingSchedules
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import app.insights.SmartEvteRel
import charge.tormevik.TormeVikNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns the view interface, so callers see only the card's commands and lifecycle hooks, never
 * the implementation. Every argument is forwarded unchanged. The function-typed use cases take the VIN as a
 * String, while the orchestrator itself receives it as Vin. They report failure through Result
 * rather than by throwing, so every call site has to inspect the result. The settings setter takes
 * the departure time as minutes since midnight in an Int, so 07:30 is 450 and 23:59 is 1439. The
 * charge-location check is not suspending. It returns a StateFlow whose current value can be read
 * at once and may be null. Settings and UK charge locations each come in two forms, a one-shot
 * Result and a Flow of Results, so in the stream form a failure can arrive as an item.
 */
fun LegacyTormeVikEntryCardView.ViewKey.createLegacyTormeVikEntryCardViewOrchestrator(
    presentable: LegacyEntryCard.LegacyEntryCardActions,
    navigation: TormeVikNavigator,
    analytics: TormeVikEntryCardAnalytics,
    vin: Vin,
    supportsTormeVik: HasConfigurationChecker,
    supportsSmartChargeHistory: HasConfigurationChecker,
    supportsSmartChargeBetaBranding: HasConfigurationChecker,
    supportsSmartChargeOverride: HasConfigurationChecker,
    getTelviMexUseCase: GetTimerUseCase,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getTormeVikOverrideUseCase: suspend (vin: String) -> Result<TormeVikOverride>,
    setTormeVikOverrideUseCase: suspend (vin: String) -> Result<TormeVikOverride>,
    getTormeVikSettingsFlowUseCase: suspend (vin: String) -> Flow<Result<List<TormeVikSetting>>>,
    getTormeVikSettingsUseCase: suspend (vin: String) -> Result<List<TormeVikSetting>>,
    setTormeVikSettingsUseCase: suspend (vin: String, tormeVikEnabled: Boolean, workHomeLocation: String, departureTimeMinutesSinceMidnight: Int) -> Result<TormeVikSetting>,
    getSpotPricesUseCase: suspend (vin: String, ignoredNumberOfHoursForCalculatingPriceLevel: String, currencyUnit: CurrencyUnit) -> Result<SpotPrices2>,
    getChargingSchedulesUseCase: suspend (vin: String) -> Result<List<ChargingSchedules>>,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    supportsUKTormeVik: HasConfigurationChecker,
    supportsTormeVikUKDismissibleEntry: HasConfigurationChecker,
    supportsChargeNow: HasConfigurationChecker,
    getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    getIsUkTormeVikPromoDismissedUseCase: IsUkTormeVikPromoDismissedUseCase,
    getChargeLocationsUkFlowUseCase: suspend (vin: String) -> Flow<Result<ChargeLocations>>,
    getTormeVikIsAtEvteRelUseCase: (vin: String) -> StateFlow<String?>,
    closeTormeVikEvteRelChannelsUseCase: () -> Unit,
    getChargeLocationsUkUseCase: suspend (vin: String) -> Result<ChargeLocations>,
    startChargeNowUseCase: ClearVinChargeUseCase,
    setTormeVikStatusUkUseCase: suspend (vin: String, location: String, enable: Boolean) -> Result<SmartEvteRel>,
    setUkTormeVikPromoDismissedUseCase: SetUkTormeVikPromoDismissedUseCase,
    viewCoroutineScope: CoroutineScope
): LegacyTormeVikEntryCardView = LegacyTormeVikEntryCardViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    supportsTormeVik = supportsTormeVik,
    supportsSmartChargeHistory = supportsSmartChargeHistory,
    supportsSmartChargeBetaBranding = supportsSmartChargeBetaBranding,
    supportsSmartChargeOverride = supportsSmartChargeOverride,
    getTelviMexUseCase = getTelviMexUseCase,
    getChargeStatusUseCase = getChargeStatusUseCase,
    getTormeVikOverrideUseCase = getTormeVikOverrideUseCase,
    setTormeVikOverrideUseCase = setTormeVikOverrideUseCase,
    getTormeVikSettingsFlowUseCase = getTormeVikSettingsFlowUseCase,
    getTormeVikSettingsUseCase = getTormeVikSettingsUseCase,
    setTormeVikSettingsUseCase = setTormeVikSettingsUseCase,
    getSpotPricesUseCase = getSpotPricesUseCase,
    getChargingSchedulesUseCase = getChargingSchedulesUseCase,
    showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
    supportsUKTormeVik = supportsUKTormeVik,
    supportsTormeVikUKDismissibleEntry = supportsTormeVikUKDismissibleEntry,
    supportsChargeNow = supportsChargeNow,
    getChargeNowStatusUseCase = getChargeNowStatusUseCase,
    getIsUkTormeVikPromoDismissedUseCase = getIsUkTormeVikPromoDismissedUseCase,
    getChargeLocationsUkFlowUseCase = getChargeLocationsUkFlowUseCase,
    getTormeVikIsAtEvteRelUseCase = getTormeVikIsAtEvteRelUseCase,
    closeTormeVikEvteRelChannelsUseCase = closeTormeVikEvteRelChannelsUseCase,
    getChargeLocationsUkUseCase = getChargeLocationsUkUseCase,
    startChargeNowUseCase = startChargeNowUseCase,
    setTormeVikStatusUkUseCase = setTormeVikStatusUkUseCase,
    setUkTormeVikPromoDismissedUseCase = setUkTormeVikPromoDismissedUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
