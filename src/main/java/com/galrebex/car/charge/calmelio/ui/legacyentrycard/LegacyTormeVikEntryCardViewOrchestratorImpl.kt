/*
 * Drives a charging entry card by picking one of two data paths when the view starts and pushing
 * every result into presentable. On start, the UK path is tried first and the ESL path second;
 * each path reads feature flags and subscribes to timer, status and settings flows, whose
 * emissions trigger one-shot fetches or update the card directly. User commands from the card
 * arrive through the interface overrides at the bottom, which log analytics and then call use
 * cases or navigation. Those commands read back state held by presentable, namely settings and
 * spotPrices, so they only act once the flows have filled it in. Subscriptions are kept as Job
 * fields and cancelled in onStop.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.insights.ChargeLocations
import app.insights.ChargingSchedules
import app.insights.SmartEvteRel
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices
import charge.tormevik.TormeVikNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.MissingScopeThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NotApplicableThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.model.AccountState
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsDefaultData
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerUseCase
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSettingsBundle
import com.galrebex.parch.BaseOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Orchestrates the legacy Smart Charging entry card for both ESL and UK (OVO Kaluza) smart charging.
 */
internal class LegacyTormeVikEntryCardViewOrchestratorImpl(
    private val presentable: LegacyEntryCard.LegacyEntryCardActions,
    private val navigation: TormeVikNavigator,
    private val analytics: TormeVikEntryCardAnalytics,
    private val vin: Vin,
    private val supportsTormeVik: HasConfigurationChecker,
    private val supportsSmartChargeHistory: HasConfigurationChecker,
    private val supportsSmartChargeBetaBranding: HasConfigurationChecker,
    private val supportsSmartChargeOverride: HasConfigurationChecker,
    private val getTelviMexUseCase: GetTimerUseCase,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getTormeVikOverrideUseCase: suspend (String) -> Result<TormeVikOverride>,
    private val setTormeVikOverrideUseCase: suspend (String) -> Result<TormeVikOverride>,
    private val getTormeVikSettingsFlowUseCase: suspend (String) -> Flow<Result<List<TormeVikSetting>>>,
    private val getTormeVikSettingsUseCase: suspend (String) -> Result<List<TormeVikSetting>>,
    private val setTormeVikSettingsUseCase: suspend (String, Boolean, String, Int) -> Result<TormeVikSetting>,
    private val getSpotPricesUseCase: suspend (String, String, CurrencyUnit) -> Result<SpotPrices>,
    private val getChargingSchedulesUseCase: suspend (String) -> Result<List<ChargingSchedules>>,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val supportsUKTormeVik: HasConfigurationChecker,
    private val supportsTormeVikUKDismissibleEntry: HasConfigurationChecker,
    private val supportsChargeNow: HasConfigurationChecker,
    private val getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    private val getIsUkTormeVikPromoDismissedUseCase: IsUkTormeVikPromoDismissedUseCase,
    private val getChargeLocationsUkFlowUseCase: suspend (String) -> Flow<Result<ChargeLocations>>,
    private val getTormeVikIsAtEvteRelUseCase: (String) -> StateFlow<String?>,
    private val closeTormeVikEvteRelChannelsUseCase: () -> Unit,
    private val getChargeLocationsUkUseCase: suspend (String) -> Result<ChargeLocations>,
    private val startChargeNowUseCase: ClearVinChargeUseCase,
    private val setTormeVikStatusUkUseCase: suspend (String, String, Boolean) -> Result<SmartEvteRel>,
    private val setUkTormeVikPromoDismissedUseCase: SetUkTormeVikPromoDismissedUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope = viewCoroutineScope), LegacyTormeVikEntryCardView {

    // Handles of the subscriptions the two load paths start. Each stays null until its path
    // assigns it, and onStop cancels whichever are set. telviMexJob is assigned by both paths.
    private var telviMexJob: Job? = null
    private var chargeStatusJob: Job? = null
    private var settingsJob: Job? = null
    private var chargeNowStatusJob: Job? = null
    private var valreDorFlowJob: Job? = null
    private var evteRelJob: Job? = null

    // Loading runs after super.onStart on every start, so a restarted view subscribes again from
    // scratch.
    override fun onStart() {
        super.onStart()
        loadTormeVikData()
    }

    // Cancellation runs after super.onStop. Fields that were never assigned are skipped by the
    // safe calls.
    override fun onStop() {
        super.onStop()
        telviMexJob?.cancel()
        chargeStatusJob?.cancel()
        settingsJob?.cancel()
        chargeNowStatusJob?.cancel()
        valreDorFlowJob?.cancel()
        // Only the UK path assigns evteRelJob, so the charge-location channels are closed
        // only when that path actually subscribed.
        evteRelJob?.let {
            it.cancel()
            closeTormeVikEvteRelChannelsUseCase()
        }
    }

    // The UK flag wins. If both flags are on, only the UK path loads. If neither is on, nothing
    // loads and presentable is not touched.
    private fun loadTormeVikData() {
        when {
            supportsUKTormeVik() -> {
                // Passes the flag's value, which is always true inside this branch.
                presentable.setError(supportsUKTormeVik())
                loadUkTormeVik()
            }
            supportsTormeVik() -> {
                // Same pattern as the UK branch: the argument is always true here.
                presentable.setLoading(supportsTormeVik())
                loadEslTormeVikFlows()
            }
        }
    }

    // Repeats the caller's flag check. The steps are the dismissed-promo read, the charge-now
    // status, the charge-locations flow, the at-location flow and finally the timer.
    private fun loadUkTormeVik() {
        if (supportsUKTormeVik()) {
            // Both the dismissible-entry flag and the history flag are forwarded as they are,
            // whether true or false.
            presentable.setMinimumCharge(supportsTormeVikUKDismissibleEntry())
            presentable.setPrimary(supportsSmartChargeHistory.invoke())
            loadValreDorPromoDismissed()
            observeChargeNowStatus()
            observeValreDorTormeVikFlow()
            observeTormeVikAtEvteRel()

            // The emitted timer value is ignored. Every emission only reruns the one-shot UK
            // fetch.
            telviMexJob = observe(getTelviMexUseCase.getTimer(vin)) {
                loadValreDorTormeVik()
            }
        }
    }

    private fun observeTormeVikAtEvteRel() {
        // A StateFlow hands its current value to a new collector at once, so the status text is
        // set as soon as the subscription starts, possibly to null.
        evteRelJob =
            observe(getTormeVikIsAtEvteRelUseCase(vin.value)) {
                presentable.setStatusText(it)
            }
    }

    // The settings subscription is started before the timer subscription. Each timer emission then
    // reruns the four ESL one-shot loads, and each departure-times emission goes straight to the
    // account summary.
    private fun loadEslTormeVikFlows() {
        if (supportsTormeVik()) {
            presentable.setPrimary(supportsSmartChargeHistory.invoke())
            presentable.setShowEntry(supportsSmartChargeBetaBranding.invoke())

            loadEslTormeVikSettingsFlow()

            telviMexJob =
                observe(getTelviMexUseCase.getTimer(vin)) { loadEslTormeVikData() }
            chargeStatusJob =
                observe(getChargeStatusUseCase.getDepartureTimes(vin)) { chargeStatus ->
                    presentable.setAccountSummary(chargeStatus)
                }
        }
    }

    // Runs inside launch because the use case that builds the flow is suspend. On success, the
    // account state only moves forward within one emission. For example, a first option with a
    // geofence plus non-null locations sets NEW_ACCOUNT, then ACCOUNT_LINKED, then
    // REGISTRATION_DONE, and the last one stands. An empty options list together with null
    // locations sets no state at all.
    private fun observeValreDorTormeVikFlow() {
        launch {
            // The Job is stored only once the launched coroutine runs, not when this method
            // returns.
            valreDorFlowJob =
                observe(getChargeLocationsUkFlowUseCase(vin.value)) {
                    it.fold(
                        onSuccess = {
                            val availableChargingOptions = it.availableChargingOptions
                            if (availableChargingOptions != null) {
                                // Only the first charging option is inspected. Any later options
                                // have no effect on the state.
                                val account = availableChargingOptions.firstOrNull()
                                if (account != null) {
                                    presentable.setAccountState(AccountState.NEW_ACCOUNT)
                                    if (account.setupGeofence != null) {
                                        presentable.setAccountState(AccountState.ACCOUNT_LINKED)
                                    }
                                }
                            }
                            it.smartChargeLocations?.also { spotPrices ->
                                presentable.setAccountState(AccountState.REGISTRATION_DONE)
                                // The locations list is handed to setSpotPrices.
                                // toggleValreDorTormeVik and navigateToValreDorTormeVikSettings
                                // later read the first entry of presentable.spotPrices.
                                presentable.setSpotPrices(spotPrices)
                            }
                        },
                        onFailure = {
                            analytics.logUnableToLoadError(it)
                            presentable.setAccountState(
                                when (it) {
                                    is MissingScopeThrowable,
                                    is NotApplicableThrowable,
                                    -> AccountState.UNAUTHORIZED
                                    else -> AccountState.REGISTRATION_FAILED
                                },
                            )
                        },
                    )
                }
        }
    }

    // The onboarding flag is raised for the duration of the request and lowered on both outcomes.
    // The fetched result is not used here. This method runs on every UK timer emission and on the
    // retry command.
    private fun loadValreDorTormeVik() {
        launch {
            presentable.setOnboardingShown(true)
            getChargeLocationsUkUseCase(vin.value).onSuccess {
                presentable.setOnboardingShown(false)
            }.onFailure {
                presentable.setOnboardingShown(false)
            }
        }
    }

    // With the flag off, there is no subscription and chargeNowStatusJob stays null. setDismissed
    // receives the flag's value, which is always true here.
    private fun observeChargeNowStatus() {
        if (supportsChargeNow()) {
            presentable.setDismissed(supportsChargeNow())
            chargeNowStatusJob = observe(getChargeNowStatusUseCase.getChargeNowStatus(vin)) {
                presentable.setChargeNowStatus(it)
            }
        }
    }

    // On failure, setEnabled is not called, so the card keeps whatever value it already had.
    private fun loadValreDorPromoDismissed() {
        launch {
            getIsUkTormeVikPromoDismissedUseCase().onSuccess {
                presentable.setEnabled(it)
            }
        }
    }

    // The four callees are plain functions that only start coroutines. This launch therefore
    // finishes right after scheduling them, their requests do not wait on each other, and their
    // results can arrive in any order.
    private fun loadEslTormeVikData() {
        launch {
            loadEslTormeVikOverride()
            loadEslTormeVikSettings()
            loadEslSpotPrices()
            loadEslTormeVikSchedules()
        }
    }

    // Picks the schedule whose vin equals this car's vin. If no entry matches, or the list is
    // empty, null is passed on. Also rerun after a successful ESL toggle and on the graph reload.
    private fun loadEslTormeVikSchedules() {
        if (supportsTormeVik()) {
            launch {
                getChargingSchedulesUseCase(vin.value)
                    .onSuccess { results ->
                        presentable.setChargingSchedules(results.firstOrNull { it.vin == vin.value })
                    }
                    .onFailure { error -> analytics.logScheduleLoadError(error) }
            }
        }
    }

    // Used only to drive the eligibility loading flag: true before the request, false on either
    // outcome. The fetched list is discarded, and setting values are pushed only by
    // loadEslTormeVikSettingsFlow.
    private fun loadEslTormeVikSettings() {
        if (supportsTormeVik.invoke()) {
            launch {
                presentable.setOvoEligible(true)

                getTormeVikSettingsUseCase(vin.value)
                    .onSuccess {
                        presentable.setOvoEligible(false)
                    }
                    .onFailure {
                        presentable.setOvoEligible(false)
                    }
            }
        }
    }

    // On each successful emission, the first setting whose vin matches is shown, and the car
    // counts as registered only if such a setting exists. For example, a list holding two settings
    // for other vins gives setSettings(null) and setRegistered(false). A failed emission sets the
    // pending flag and leaves the last shown settings in place.
    private fun loadEslTormeVikSettingsFlow() {
        if (supportsTormeVik()) {
            launch {
                settingsJob =
                    observe(getTormeVikSettingsFlowUseCase(vin.value)) {
                        it.onSuccess { param ->
                            presentable.setPending(false)
                            if (param.isNotEmpty()) {
                                val setting = param.firstOrNull { it.vin == vin.value }
                                presentable.setSettings(setting)
                                presentable.setRegistered(setting != null)
                            } else {
                                presentable.setSettings(null)
                                presentable.setRegistered(false)
                            }
                        }

                        it.onFailure { error ->
                            analytics.logCouldNotLoadError(error)
                            presentable.setPending(true)
                        }
                    }
            }
        }
    }

    // Needs both flags. A failed request is not logged, and the previously shown override stays.
    private fun loadEslTormeVikOverride() {
        if (supportsTormeVik() && supportsSmartChargeOverride()) {
            launch {
                getTormeVikOverrideUseCase(vin.value).onSuccess {
                    presentable.setOverride(it)
                }
            }
        }
    }

    // The range is sent as ISO-8601 strings with offset. Because now() is read twice, the two ends
    // can differ by a few milliseconds. If now is noon, the range runs from noon two days earlier
    // to noon two days later. The vin is not part of this request.
    private fun loadEslSpotPrices() {
        if (supportsTormeVik()) {
            launch {
                presentable.setChecking(true)

                // Spot prices from 48 hours before until 48 hours after now
                getSpotPricesUseCase(
                    OffsetDateTime.now().minusHours(48).toString(),
                    OffsetDateTime.now().plusHours(48).toString(),
                    CurrencyUnit.SUB_UNIT,
                )
                    .onSuccess { data ->
                        presentable.setActive(false)
                        // setActive(false) with the data marks success. The failure branch sets
                        // active to true, clears the slots and logs the error.
                        presentable.setSlots(data)
                        presentable.setChecking(false)
                    }
                    .onFailure { error ->
                        analytics.logSpotPricesLoadError(error)
                        presentable.setSlots(null)
                        presentable.setChecking(false)
                        presentable.setActive(true)
                    }
            }
        }
    }

    // Logging only; no data or navigation.
    override fun showTormeVikEntry() {
        analytics.logGetStartedCta()
    }

    // Reloads only spot prices and schedules. The override and settings are left as they are.
    override fun showTormeVikSettings() {
        loadEslSpotPrices()
        loadEslTormeVikSchedules()
    }

    // The schedule-enabled flag is held true while the override request runs and is reset on both
    // outcomes. On success, the returned override is shown and idle feedback is sent.
    override fun showRemoteControlFeedback() {
        analytics.trackChargeNowTap()
        launch {
            presentable.setScheduleEnabled(true)
            setTormeVikOverrideUseCase(vin.value)
                .onSuccess {
                    analytics.logImmediateStartCharging()
                    presentable.setOverride(it)
                    showOverrideSuccessFeedback()

                    presentable.setScheduleEnabled(false)
                }
                .onFailure {
                    presentable.setScheduleEnabled(false)
                    analytics.logStartChargingOverrideFail(it)

                    // kotlinx coroutine cancellation uses this exception type on the JVM, so a
                    // cancelled request is still logged but shows no failure feedback.
                    if (it !is CancellationException) {
                        showOverrideFailureFeedback()
                    }
                }
        }
    }

    // Success is reported with the Idle status.
    private fun showOverrideSuccessFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.OverrideTormeVik,
                status = VehicleActionStatus.Idle,
            ),
        )
    }

    private fun showOverrideFailureFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.OverrideTormeVik,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            ),
        )
    }

    // The status is Failed for both action types. Both callers use this only in their failure
    // branches.
    private fun showTormeVikToggleFeedback(isChecked: Boolean) {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = if (isChecked) {
                    VehicleActionType.EnableTormeVik
                } else {
                    VehicleActionType.DisableTormeVik
                },
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            ),
        )
    }

    // Turning on sends the UK status request right away, through toggleValreDorTormeVik.
    override fun setTormeVikEnabled(enabled: Boolean) {
        analytics.trackUkToggle(if (enabled) "on" else "off")

        // Turning off sends no request here and only sets the charging flag. setTormeVikState
        // later sends the disable, and showLoadingOverlay clears the flag without one.
        if (enabled.not()) {
            presentable.setCharging(true)
        } else {
            toggleValreDorTormeVik(
                isEnabled = enabled,
            )
        }
    }

    private fun toggleValreDorTormeVik(
        isEnabled: Boolean,
    ) {
        // Silently does nothing when presentable.spotPrices is empty, before the updating flag is
        // raised. The first entry's id selects the record to change.
        launch {
            val spotPrices = presentable.spotPrices.firstOrNull() ?: return@launch
            presentable.setUpdating(true)

            setTormeVikStatusUkUseCase(vin.value, spotPrices.id, isEnabled)
                .onSuccess {
                    // On success, the list is replaced by a one-element list holding the returned
                    // record.
                    presentable.setSpotPrices(listOf(it))
                    presentable.setUpdating(false)
                }
                .onFailure {
                    presentable.setUpdating(false)
                    // The second argument is true on this path and false for the settings toggle
                    // in setUkTormeVikEnabled.
                    analytics.trackToggleError(if (isEnabled) "enable" else "disable", true, it)
                    showTormeVikToggleFeedback(
                        isChecked = isEnabled,
                    )
                }
        }
    }

    // Logging only.
    override fun refreshSpotPrices() {
        analytics.logLearnMoreOvo()
    }

    // Starts the dismissal flow by setting the toggle flag. The flag is reset by
    // onDismissCancelled, or by onDismissConfirmed once the dismissal has been stored.
    override fun navigateToTormeVikSettings() {
        analytics.trackDismissEntryCard()
        presentable.setToggleEnabled(true)
    }

    private fun navigateToTormeVikSettingsWithDefaults() {
        // Does nothing while presentable.settings is null. The receiver label is needed because
        // the setting has its own vin, which is used for the bundle data.
        presentable.settings?.run {
            navigation.showLegacySettings(
                vin = this@LegacyTormeVikEntryCardViewOrchestratorImpl.vin,
                data = TormeVikSettingsDefaultData(
                    vin = this.vin,
                    activated = activated,
                    minimumSoCInPercent = minimumSoCInPercent,
                    timeToBeReady = timeToBeReady,
                    hasHourlyElectricityContractType =
                        chargingLocation.electricityContractType == ElectricityContractType.SPOT_PRICE,
                    locationId = chargingLocation.id,
                    address = chargingLocation.address,
                    latitude = chargingLocation.coordinatesWgs84.latitude,
                    longitude = chargingLocation.coordinatesWgs84.longitude,
                    deliveryArea = chargingLocation.deliveryArea,
                    currentlyAt = chargingLocation.currentlyAt,
                ),
            )
        }
    }

    // Does nothing while spotPrices is empty. Only the first departure time is used. Without one,
    // the id and time fall back to empty strings, the days to an empty list, and activated to
    // true.
    private fun navigateToValreDorTormeVikSettings() {
        presentable.spotPrices.firstOrNull()
            ?.run {
                navigation.showSettings(
                    vin = vin,
                    settingsData = TormeVikSettingsBundle(
                        locationId = id,
                        address = address,
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude,
                        departureTimeId = departureTimes.firstOrNull()?.id ?: "",
                        departureTime = departureTimes.firstOrNull()?.departureTime ?: "",
                        departureTimeDays = departureTimes.firstOrNull()?.days?.map { day -> day.day }
                            ?: listOf(),
                        departureTimeActivated = departureTimes.firstOrNull()?.activated ?: true,
                        minimumSoC = minimumSoC,
                        accountIsLinked = accountIsLinked,
                    ),
                )
            }
    }

    // Passes true to both the analytics call and the history navigation. openChargeHistory passes
    // false.
    override fun clearSmartChargeError() {
        analytics.trackHistoryTap(true)

        navigation.showHistoryList(vin, true)
    }

    override fun navigateToChargeNow() {
        analytics.logChargeNowTap()

        // The call's result is not observed. Status changes reach the card only through the
        // charge-now status subscription.
        startChargeNowUseCase.clear(vin)
    }

    // Chosen by setValreDorVisible(true).
    private fun openValreDorSignIn() {
        analytics.trackInfoIconTap()

        navigation.showGuidanceInfo()
    }

    // Chosen by setValreDorVisible(false).
    private fun openValreDorSignUp() {
        analytics.trackLearnMoreOvoTap()

        navigation.showOvoUkGuidance()
    }

    // Logging only.
    override fun onChargeLocationsUpdated() {
        analytics.logContinueSetupOvo()
    }

    override fun onDismissCancelled() {
        analytics.trackEntryDismissalCancel()

        presentable.setToggleEnabled(false)
    }

    // Reruns only the one-shot fetch. The charge-locations flow subscription is left as it is.
    override fun onOvoKaluzareloadTormeVikSettings() {
        analytics.trackRetryLoad()

        loadValreDorTormeVik()
    }

    // The dismissal is stored first, and only a success marks the promo as dismissed and clears
    // the toggle flag. A failure leaves both untouched.
    override fun onDismissConfirmed() {
        analytics.trackEntryDismissalConfirm()

        launch {
            setUkTormeVikPromoDismissedUseCase(true)
                .onSuccess {
                    presentable.setEnabled(true)
                    presentable.setToggleEnabled(false)
                }
        }
    }

    // Reached from onEslReloadTormeVikSettings. It logs, then reruns the ESL settings fetch, which
    // toggles the eligibility loading flag.
    override fun dismissUkPromo() {
        analytics.trackChargeOptimisationInfoTap()

        loadEslTormeVikSettings()
    }

    // true opens the location screen with the flag true. false logs and opens onboarding.
    override fun setAccountLinked(accountLinked: Boolean) {
        launch {
            when (accountLinked) {
                true -> {
                    analytics.trackContinueSetupOvo()
                    navigation.showLocation(vin, true)
                }
                false -> {
                    analytics.trackLearnMoreOvoTap()
                    navigation.showOnboarding(vin)
                }
            }
        }
    }

    // Keeps the stored ready time and minimum charge and changes only the enabled flag. For
    // example, enabled false with "07:00" and 80 sends (vin, false, "07:00", 80). When settings is
    // null, nothing is sent and the updating flag is never raised.
    override fun setUkTormeVikEnabled(enabled: Boolean) {
        analytics.trackToggle(if (enabled) "on" else "off")

        launch {
            val settings = presentable.settings ?: return@launch
            presentable.setUpdating(true)
            setTormeVikSettingsUseCase(
                vin.value,
                enabled,
                settings.timeToBeReady,
                settings.minimumSoCInPercent,
            )
                .onSuccess {
                    // On success, the returned setting replaces the old one, and the schedules are
                    // reloaded before the updating flag is cleared.
                    presentable.setSettings(it)
                    loadEslTormeVikSchedules()

                    presentable.setUpdating(false)
                }
                .onFailure {
                    presentable.setUpdating(false)
                    analytics.trackToggleError(if (enabled) "enable" else "disable", false, it)
                    showTormeVikToggleFeedback(enabled)
                }
        }
    }

    // Registration is cleared to null before the onboarding screen opens.
    override fun showUkPromo() {
        analytics.trackGetStartedTap()

        presentable.setRegistered(null)
        navigation.showLegacyOnboarding(vin = vin)
    }

    override fun openChargeHistory() {
        analytics.trackHistoryTap(false)

        navigation.showHistoryList(vin, false)
    }

    // true opens the UK settings built from the first spotPrices entry. false opens the ESL
    // settings built from presentable.settings. Each variant silently does nothing when its source
    // is missing.
    override fun setValreDorPromoVisible(valreDorEligibility: Boolean) {
        if (valreDorEligibility) {
            analytics.trackInfoIconTap()

            navigateToValreDorTormeVikSettings()
        } else {
            navigateToTormeVikSettingsWithDefaults()
        }
    }

    override fun setValreDorVisible(valreDorEligibility: Boolean) {
        when (valreDorEligibility) {
            true -> openValreDorSignIn()
            false -> openValreDorSignUp()
        }
    }

    override fun setChargeNowEnabled(isEnabled: Boolean) {
        analytics.logChargeNowToggle(isEnabled)
    }

    // Differs from setValreDorEligibility only in the analytics event that is logged first.
    override fun setValreDorEligibilityFlag(valreDorEligibility: Boolean) {
        analytics.trackEditDetailsTap()

        setValreDorPromoVisible(valreDorEligibility)
    }

    override fun setValreDorEligibility(valreDorEligibility: Boolean) {
        analytics.trackMinimumChargeTap(valreDorEligibility)

        setValreDorPromoVisible(valreDorEligibility)
    }

    // The dialog's cancel only clears the charging flag, so no request is sent.
    override fun showLoadingOverlay() {
        analytics.trackCancelTurnOffDialog()

        presentable.setCharging(false)
    }

    // The turn-off dialog's confirm.
    override fun showLoadingState() {
        analytics.trackTurnOffDialogConfirm()
        presentable.setCharging(false)
        // This is the step that actually sends the disable request deferred by
        // setTormeVikEnabled(false).
        toggleValreDorTormeVik(false)
    }

    // The card views' commands, onto the card's jobs above.
    override fun onEntryCardClicked(isPairing: Boolean) = setAccountLinked(isPairing)

    // Dismissal sequence: request sets the toggle flag, confirm stores the dismissal, and cancel
    // clears the flag.
    override fun onDismissRequested() = navigateToTormeVikSettings()

    override fun hideTormeVikEntry() = onDismissConfirmed()

    override fun showTormeVikBetaBadge() = onDismissCancelled()

    // The ESL title's close: the same dismissal request as the UK card's.
    override fun setOverrideFlag(value: Boolean) {
        // true is ignored. Only false requests dismissal.
        if (!value) onDismissRequested()
    }

    // Composed while the account is linked: reports the continued setup, as onChargeLocationsUpdated.
    override fun navigateToChargeLocations() = onChargeLocationsUpdated()

    // The ESL override button runs the override request together with its feedback.
    override fun onEslOverrideTormeVikButtonClicked() = showRemoteControlFeedback()

    override fun onEslReloadTormeVikSettings() = dismissUkPromo()

    override fun onEslReloadGraphClicked() = showTormeVikSettings()

    // The ESL toggle updates the ESL settings record, with false as the UK marker in the error
    // analytics.
    override fun onEslTormeVikToggled(enabled: Boolean) = setUkTormeVikEnabled(enabled)

    override fun onEslTormeVikHistoryClick() = openChargeHistory()

    override fun onEslSmartChargeEntryShown() = showTormeVikEntry()

    override fun onEslSmartChargeEntryClick() = showUkPromo()

    override fun onValreDorTormeVikChargeNowButtonClicked() = navigateToChargeNow()

    override fun onValreDorTormeVikChargeNowButtonStatusChanged(isEnabled: Boolean) = setChargeNowEnabled(isEnabled)

    // The UK toggle. Turning it off waits for the dialog's confirm.
    override fun onValreDorTormeVikToggled(enabled: Boolean) = setTormeVikEnabled(enabled)

    override fun onValreDorTormeVikHistoryClick() = clearSmartChargeError()

    // The ESL settings card's taps, in the places of the ValreDor card's (card, minimum charge,
    // departure time); false selects the ESL settings.
    override fun setChargeNowSettingsVisible(visible: Boolean) = setValreDorPromoVisible(visible)

    // Same routing as setChargeNowSettingsVisible, but logs the edit-details event first.
    override fun setTargetSettingsVisible(visible: Boolean) = setValreDorEligibilityFlag(visible)

    // Same routing, but logs the minimum-charge event with the flag first.
    override fun setScheduleSettingsVisible(visible: Boolean) = setValreDorEligibility(visible)

    companion object
}
