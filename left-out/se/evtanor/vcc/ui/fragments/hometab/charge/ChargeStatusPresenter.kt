/*
 * Presents the charge status tab and keeps its view data in step with charging locations, FenriTix
 * eligibility, region, tooltips, TSP status and TormeVik data. start() fires the independent
 * loaders and then picks one of two paths from the supportsUKTormeVik flag: the UK path
 * (charge-now status, account state, UK charge locations, promo state) or the standard path
 * (settings flow plus refresh-driven reloads of override, settings, spot prices and schedules).
 * User actions call use cases whose Result values drive viewData setters, analytics events and
 * vehicle action feedback. Long-running collectors are kept in Job fields so onStop can cancel
 * them, and the next start() opens them again. Timer toggles poll the accepted charging locations
 * service through a main-looper Handler until the service stops or a minute passes.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.MissingScopeThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NotApplicableThrowable
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.ui.tormevik.settings.TormeVikSettingsDefaultData
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.featureflags.domain.HasConfigurationChecker as FeatureFlag
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSettingsBundle
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.volvoappui.tooltip.TooltipData
import extensions.getLocalizedString
import vehicle.info.VehicleService as SelectedVehicle
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.valdadex.usecase.SaveValdaDexUseCase
import se.evtanor.vcc.domain.charginglocations.AcceptedChargingLocationsUseCase
import se.evtanor.vcc.domain.charginglocations.ChargingLocationsUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetIsAcceptedChargingLocationsServiceRunningUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetTspStatusUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.StartTspChargingNowUseCase
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario
import se.evtanor.vcc.ui.fragments.hometab.tormevik.AccountState
import se.evtanor.vcc.vehicle.entities.VehicleType
import tormevik.ChargingSchedule
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting as TormeVikSettings
import app.insights.SpotPrices
import tormevik.UkEvteRel
import tormevik.UkChargeLocationsResult
import app.tsp.TspDranoVo
import app.timer2.toTspDranoVo
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import app.device.ZentaLio as EvteRel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException

/**
 * Most data sources arrive as plain or suspend function types, and feature flags as FeatureFlag
 * checkers invoked like functions. fenriTixEligibilityState is a var, so a successful eligibility
 * fetch replaces the value passed in, and later starts show it first.
 */
class ChargeStatusPresenter(
    private val chargeStatusViewData: ChargeStatusViewData,
    private val navigation: TormeVikNavigator,
    private val analytics: TormeVikAnalytics,
    private val saveValdaDexUseCase: SaveValdaDexUseCase,
    private val selectedVehicle: SelectedVehicle?,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private var fenriTixEligibilityState: FenriTixEligibilityState?,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val getAcceptedChargingLocationsUseCase: AcceptedChargingLocationsUseCase,
    private val getCachedAcceptedChargingLocationsUseCase: ChargingLocationsUseCase,
    private val editTspDranoVoUseCase: ClearTspDranoVoUseCase,
    private val startTspChargingNowUseCase: StartTspChargingNowUseCase,
    private val getIsAcceptedChargingLocationsServiceRunningUseCase: GetIsAcceptedChargingLocationsServiceRunningUseCase,
    private val getTspStatusUseCase: GetTspStatusUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val tooltip: TormeVikEducation,
    private val getTormeVikSettingsFlowUseCase: suspend (String) -> Flow<Result<List<TormeVikSettings>>>,
    private val getTormeVikSettingsUseCase: suspend (String) -> Result<List<TormeVikSettings>>,
    private val setTormeVikSettingsUseCase: suspend (String, Boolean, String, Int) -> Result<TormeVikSettings>,
    private val getSpotPricesUseCase: suspend (String, String, CurrencyUnit) -> Result<SpotPrices>,
    private val getChargingSchedulesUseCase: suspend (String) -> Result<List<ChargingSchedule>>,
    private val supportsFenriTixStartAndStop: FeatureFlag,
    private val getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val supportsSmartChargeBetaBranding: FeatureFlag,
    private val setTormeVikOverrideUseCase: suspend (String) -> Result<TormeVikOverride>,
    private val getTormeVikOverrideUseCase: suspend (String) -> Result<TormeVikOverride>,
    private val supportsSmartChargeOverride: FeatureFlag,
    private val supportsSmartChargeHistory: FeatureFlag,
    private val supportsUKTormeVik: FeatureFlag,
    internal val getChargeLocationsUkUseCase: suspend (String) -> Result<UkChargeLocationsResult>,
    private val getChargeLocationsUkFlowUseCase: suspend (String) -> Flow<Result<UkChargeLocationsResult>>,
    private val setTormeVikStatusUkUseCase: suspend (String, String, Boolean) -> Result<UkEvteRel>,
    private val supportsChargeNow: FeatureFlag,
    private val getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    private val startChargeNowUseCase: ClearVinChargeUseCase,
    private val getTormeVikIsAtEvteRelUseCase: (String) -> Flow<String?>,
    private val closeTormeVikEvteRelChannelsUseCase: () -> Unit,
    private val getIsUkTormeVikPromoDismissedUseCase: IsUkTormeVikPromoDismissedUseCase,
    private val setUkTormeVikPromoDismissedUseCase: SetUkTormeVikPromoDismissedUseCase
) : VocPresenter<ChargeStatusViewData>(chargeStatusViewData, navigation) {

    // Only the first start() asks AcceptedChargingLocationsUseCase for locations. Every later
    // start() reads them through ChargingLocationsUseCase instead.
    private var firstStart = true

    // Built once and sent again for each failed start-charging-now attempt. The failure type is
    // always UnknownError.
    private val startTspChargingFailedFeedback = VehicleAction(
        VehicleActionType.StartTSPChargingNow,
        VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
    )
    // Idle is the status sent after a successful start-charging-now. The override success feedback
    // also uses Idle.
    private val startTspChargingSucceededFeedback = VehicleAction(
        VehicleActionType.StartTSPChargingNow,
        VehicleActionStatus.Idle
    )

    // Both getTormeVik and prepareTormeVikUk assign this job. start() runs only one of them per
    // call, chosen by supportsUKTormeVik, so onStop cancels whichever refresh collector is
    // running.
    private var tormeVikJob: Job? = null
    private var tormeVikSettingsJob: Job? = null
    private var tormeVikSpotPricesJob: Job? = null
    private var ukChargeLocationsJob: Job? = null
    private var chargeNowJob: Job? = null
    private var evteRelJob: Job? = null

    // Counts the simulated time of one polling run in 2000 ms steps. It is reset to 0 whenever a
    // run ends, so the next toggle gets a fresh minute. The counter is a single field, so every
    // polling run updates the same value.
    private var pollElapsedMillis = 0
    private var isServiceRunning = false

    // Runs delayed repeat polls on the main thread. The failure branch of pollChargeLocations
    // drops all of its pending callbacks.
    private var mainHandler = Handler(Looper.getMainLooper())

    // Runs on every start. The loaders before launchUnit don't depend on one another. The UK or
    // standard TormeVik setup is chosen inside the launched block, after the other loaders have
    // been started.
    override fun start() {
        if (firstStart) {
            firstStart = false
            getAcceptedChargingLocations()
        } else {
            getCachedAcceptedChargingLocations()
        }
        checkForFenriTixEligibility()
        getNewGarleTiaToolTip()
        getIcupChargeLocations()
        refreshTspStatus()
        observeSelectedRegion()

        // supportsUKTormeVik() is invoked twice: once to publish the flag to the view, and once to
        // choose the branch.
        launchUnit {
            viewData.setSupportsUkTormeVik(supportsUKTormeVik())
            if (supportsUKTormeVik()) {
                refreshChargeNowStatus()
                prepareTormeVikUk()
                viewData.setSupportsSmartChargeHistory(supportsSmartChargeHistory())
            } else {
                getTormeVikSettingsFlow()
                getTormeVik()
            }
        }
    }

    // Cancels every collector job that start() or the observe helpers may have created. The jobs
    // are never reset to null, so once observeIsAtEvteRel has run, each later stop cancels that
    // job again and calls closeTormeVikEvteRelChannelsUseCase again.
    override fun onStop() {
        super.onStop()
        tormeVikJob?.cancel()
        tormeVikSettingsJob?.cancel()
        tormeVikSpotPricesJob?.cancel()
        ukChargeLocationsJob?.cancel()
        evteRelJob?.let {
            it.cancel()
            closeTormeVikEvteRelChannelsUseCase()
        }
        chargeNowJob?.cancel()
    }

    // Collects refresh events for as long as tormeVikJob lives. Each event reloads override,
    // settings, prices and schedules.
    private fun getTormeVik() {
        // With tormeVikEnabled false nothing is launched. refreshEvents then goes uncollected and
        // no TormeVik data loads on this path.
        if (viewData.tormeVikEnabled) {
            launchUnit {
                viewData.setSupportsSmartChargeHistory(supportsSmartChargeHistory())
            }
            // Beta branding is set once, before collection begins. collect then suspends for as
            // long as the job lives, so each refresh event calls getTormeVikData until onStop
            // cancels the job.
            tormeVikJob = launch {
                viewData.setSupportsSmartChargeBetaBranding(supportsSmartChargeBetaBranding())
                viewData.refreshEvents.collect { getTormeVikData() }
            }
        }
    }

    // Uses only the first entry of chargeLocationsWithSetup. Schedule fields come from that
    // entry's first schedule. With no schedule, the times become empty strings, the days become an
    // empty list and isEnabled defaults to true. A missing VIN or location returns without
    // navigating.
    private fun openUkTormeVikSettings() {
        val vin = selectedVehicle?.vin?.value ?: return
        val evteRel = viewData.chargeLocationsWithSetup.value.firstOrNull() ?: return
        val bundle = TormeVikSettingsBundle(
            evteRel.id,
            evteRel.name,
            evteRel.coordinates.latitude,
            evteRel.coordinates.longitude,
            evteRel.schedules.firstOrNull()?.startTime ?: "",
            evteRel.schedules.firstOrNull()?.endTime ?: "",
            evteRel.schedules.firstOrNull()?.days?.map { it.day } ?: emptyList(),
            evteRel.schedules.firstOrNull()?.isEnabled ?: true,
            evteRel.chargeLimit,
            evteRel.isTormeVikEnabled
        )
        navigation.openBffSettings(vin, bundle)
    }

    // The enabled flag picks EnableTormeVik or DisableTormeVik as the action type. Both are
    // reported as a failure with UnknownError.
    private fun showTormeVikToggleFailedFeedback(enabled: Boolean) {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                if (enabled) VehicleActionType.EnableTormeVik else VehicleActionType.DisableTormeVik,
                VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    private fun showOverrideTormeVikFailedFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                VehicleActionType.OverrideTormeVik,
                VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    private fun showOverrideTormeVikSucceededFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(VehicleActionType.OverrideTormeVik, VehicleActionStatus.Idle)
        )
    }

    // Publishes the charge-now flag even when it is false. When the flag is true but no VIN
    // exists, the flag is still published and no status observer starts. Each status emission is
    // passed straight to the view data.
    fun refreshChargeNowStatus() {
        val isChargeNowSupported = supportsChargeNow()
        viewData.setSupportsChargeNow(isChargeNowSupported)
        if (isChargeNowSupported) {
            val vin = selectedVehicle?.vin?.value ?: return
            chargeNowJob = observe(getChargeNowStatusUseCase.getChargeNowStatus(Vin(vin))) {
                viewData.setChargeNowStatus(it)
            }
        }
    }

    // Rebuilds a TspDranoVo from the location and changes only plugInReminderEnabled to the new
    // value. Timer state comes from delayCharging.isEnabled, and latitude and longitude may be
    // null. Success reloads all accepted locations. Failure clears the loading flag itself,
    // because the loader given here only ever sets it to true.
    fun onReminderToggled(enabled: Boolean, evteRel: EvteRel) {
        whileLoading({ viewData.setChargeLocationsLoading(true) }) {
            editTspDranoVoUseCase.clearTspDranoVo(
                TspDranoVo(
                    evteRel = evteRel.evteRel,
                    startTime = evteRel.delayCharging.startTime,
                    stopTime = evteRel.delayCharging.endTime,
                    name = evteRel.name,
                    address = evteRel.address,
                    city = evteRel.city,
                    plugInReminderEnabled = enabled,
                    vehicleAtLocation = evteRel.vehicleAtLocation,
                    timerEnabled = evteRel.delayCharging.isEnabled,
                    locationLat = evteRel.location?.latitude,
                    locationLong = evteRel.location?.longitude
                )
            ).onSuccess {
                launchUnit { getAcceptedChargingLocations() }
            }.onFailure {
                launchUnit {
                    viewData.setChargeLocationsLoading(false)
                    showDranoVoFailedFeedback(enabled)
                }
            }
        }
    }

    // Builds the same action as showManualDranoVoFailedFeedback. enabled picks EnableDranoVo or
    // DisableDranoVo, and the failure is UnknownError.
    fun showDranoVoFailedFeedback(enabled: Boolean) {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                if (enabled) VehicleActionType.EnableDranoVo else VehicleActionType.DisableDranoVo,
                VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    fun onChargeStatusViewed() {
        analytics.chargeStatusViewed()
    }

    // Called from prepareTormeVikUk. The flow emits a nullable location id, and null is passed to
    // setAtEvteRelId unchanged. The job is kept so onStop can cancel it and close the channels.
    fun observeIsAtEvteRel() {
        val vin = selectedVehicle?.vin?.value ?: return
        evteRelJob = observe(getTormeVikIsAtEvteRelUseCase(vin)) {
            viewData.setAtEvteRelId(it)
        }
    }

    // Records the tap with the eligibility flag, then hands off to openSettings. That call chooses
    // the UK or the standard settings screen.
    fun onTormeVikSettingsClicked(ukEligibility: Boolean = false) {
        analytics.tormeVikSettingsClicked(ukEligibility)
        openSettings(ukEligibility)
    }

    // Fetches UK charge locations once. Only a success with non-null chargeLocations updates the
    // view, and a failed result leaves the view data unchanged. Without a VIN the block returns
    // early.
    fun getTormeVikUK() {
        launchUnit {
            whileLoading({ viewData.setUkChargeLocationsLoading(it) }) {
                val vin = selectedVehicle?.vin?.value ?: return@whileLoading
                getChargeLocationsUkUseCase(vin).onSuccess { result ->
                    result.chargeLocations?.let { viewData.setUkChargeLocations(it) }
                }
            }
        }
    }

    // Analytics is tracked only when a VIN exists, just before ClearVinChargeUseCase.clear
    // receives the VIN wrapped in Vin.
    fun onStartChargeNowClicked() {
        val vin = selectedVehicle?.vin?.value ?: return
        analytics.trackChargeNowCta()
        startChargeNowUseCase.clear(Vin(vin))
    }

    fun onChargeSettingsClicked() {
        navigation.openChargeSettings()
    }

    fun onChargingGuideClicked(showSteps: Boolean) {
        navigation.openChargingGuidance(showSteps)
    }

    // Hides the confirmation dialog first, then sends the disable request through
    // toggleUkTormeVik(false).
    fun onConfirmDisableUkTormeVikClicked() {
        analytics.trackTurnOffDialogConfirm()
        viewData.setShowDisableUkTormeVikDialog(false)
        toggleUkTormeVik(false)
    }

    // First publishes any known eligibility state so the view has a value at once, then fetches a
    // fresh one when FenriTix is supported. fenriTixShown is tracked only if the visible LiveData
    // reads true after that fetch. For example, a state cached from an earlier start shows at once
    // and is then replaced.
    fun checkForFenriTixEligibility() {
        fenriTixEligibilityState?.let {
            viewData.setFenriTixEligibilityState(it)
        }
        if (viewData.fenriTixSupported) {
            launchUnit {
                getFenriTixEligibilityStateAsync()

                if (viewData.fenriTixVisibleLiveData.value == true) {
                    analytics.fenriTixShown()
                }
            }
        }
    }

    fun onSwitchToggled(isEnabled: Boolean) {
        analytics.switchToggled(isEnabled)
    }

    // The VIN is read before launching. Navigation happens inside the coroutine, and only when a
    // VIN was found.
    fun onUKSmartChargeEntryClick(accountLinked: Boolean) {
        val vin = selectedVehicle?.vin?.value
        launchUnit {
            if (vin != null) {
                navigation.openUkTormeVikAccount(vin, accountLinked)
            }
        }
    }

    // Skips the load unless the vehicle supports TSP charge locations, charge reminders, or both.
    // Success clears the error and replaces the list. Failure only sets the error flag, so any
    // earlier list stays shown.
    fun getAcceptedChargingLocations() {
        if (!viewData.supportsTspChargeLocations && !viewData.supportsChargeReminders) {
            return
        }
        whileLoading({ viewData.setAcceptedChargingLocationsLoading(it) }) {
            getAcceptedChargingLocationsUseCase()
                .onSuccess {
                    viewData.setChargeLocationsError(false)
                    viewData.setChargeLocations(it)
                }.onFailure {
                    viewData.setChargeLocationsError(true)
                }
        }
    }

    fun showStartTspChargingFailedFeedback() {
        showRemoteControlFeedbackUseCase.send(startTspChargingFailedFeedback)
    }

    fun getTormeVikUkFlow() {
        launchUnit {
            val vin = selectedVehicle?.vin?.value ?: return@launchUnit
            // Account state is set in stages, and later steps overwrite earlier ones. A first
            // account gives NEW_ACCOUNT, which becomes ACCOUNT_LINKED when linkedAccount is
            // non-null. Non-null chargeLocations then sets REGISTRATION_DONE. For example, a
            // linked account with locations ends at REGISTRATION_DONE, and an empty account list
            // with no locations leaves the state untouched.
            ukChargeLocationsJob = observe(getChargeLocationsUkFlowUseCase(vin)) { result ->
                result.onSuccess { ukResult ->
                    ukResult.accounts?.firstOrNull()?.let { account ->
                        viewData.setAccountState(AccountState.NEW_ACCOUNT)
                        account.details?.let { viewData.setUkAccountDetails(it) }
                        if (account.linkedAccount != null) {
                            viewData.setAccountState(AccountState.ACCOUNT_LINKED)
                        }
                    }
                    ukResult.chargeLocations?.let {
                        viewData.setAccountState(AccountState.REGISTRATION_DONE)
                        viewData.setUkChargeLocations(it)
                    }
                }
                result.onFailure { error ->
                    analytics.trackOvoLoadError(error)
                    // MissingScopeThrowable and NotApplicableThrowable map to UNAUTHORIZED. Every
                    // other error maps to REGISTRATION_FAILED. The error is tracked in analytics
                    // before the mapping.
                    viewData.setAccountState(
                        if (error !is MissingScopeThrowable && error !is NotApplicableThrowable) {
                            AccountState.REGISTRATION_FAILED
                        } else {
                            AccountState.UNAUTHORIZED
                        }
                    )
                }
            }
        }
    }

    // Clears hasTormeVikSettings to null before onboarding opens, so the view treats settings as
    // unknown until the settings flow emits again. Without a VIN, only the analytics event is
    // sent.
    fun onSetUpTormeVikClicked() {
        analytics.trackGetStartedCta()
        val vin = selectedVehicle?.vin?.value ?: return
        viewData.setHasTormeVikSettings(null)
        navigation.openLegacyOnboarding(vin)
    }

    fun getTormeVikSettingsFlow() {
        if (viewData.tormeVikEnabled) {
            launchUnit {
                val vin = selectedVehicle?.vin?.value ?: return@launchUnit
                // On success the error flag is always cleared. A null list changes nothing else,
                // and an empty list sets settings to null and the has-settings flag to false. A
                // non-empty list picks the entry whose vin matches the selected VIN. For example,
                // a list holding only other vehicles' VINs also gives null and false.
                tormeVikSettingsJob = observe(getTormeVikSettingsFlowUseCase(vin)) { result ->
                    result.onSuccess { settingsList ->
                        viewData.setTormeVikSettingsError(false)
                        if (settingsList != null) {
                            if (settingsList.isNotEmpty()) {
                                val settings = settingsList.firstOrNull { it.vin == vin }
                                viewData.setTormeVikSettings(settings)
                                viewData.setHasTormeVikSettings(settings != null)
                            } else {
                                viewData.setTormeVikSettings(null)
                                viewData.setHasTormeVikSettings(false)
                            }
                        }
                    }
                    result.onFailure {
                        analytics.trackLoadError(it)
                        viewData.setTormeVikSettingsError(true)
                    }
                }
            }
        }
    }

    fun prepareTormeVikUk() {
        // The whole UK setup runs only when the UK entry is visible. It starts the promo-state
        // read, the UK account and location flow, the at-location observer and the refresh
        // collector, and none of these wait on the others.
        if (viewData.showUkTormeVikEntry.value) {
            getIsUkTormeVikPromoDismissed()
            getTormeVikUkFlow()
            observeIsAtEvteRel()
            launchUnit {
                // Each refresh event reloads the UK charge locations. This reuses
                // tormeVikJob, so onStop cancels it the same way.
                tormeVikJob = launch {
                    viewData.refreshEvents.collect { getTormeVikUK() }
                }
            }
        }
    }

    fun onStartScheduleButtonClicked() {
        // On success the block waits 5000 ms before clearing startingSchedule and sending success
        // feedback, so both wait until that delay is over.
        whileLoading({ viewData.setStartScheduleLoading(it) }) {
            startTspChargingNowUseCase()
                .onSuccess {
                    delay(5000L)
                    viewData.setStartingSchedule(false)
                    showStartTspChargingSucceededFeedback()
                }.onFailure {
                    // Cancellation, for example when the coroutine is cancelled while the request
                    // runs, sends no failure feedback. Only real errors do.
                    if (it !is CancellationException) {
                        showStartTspChargingFailedFeedback()
                    }
                }
        }
    }

    fun refreshTspStatus() {
        // Only TSP vehicles request a status. The result of the use case isn't read in this
        // method.
        if (selectedVehicle?.vehicleType == VehicleType.TSP) {
            launchUnit {
                getTspStatusUseCase()
            }
        }
    }

    fun showStartTspChargingSucceededFeedback() {
        showRemoteControlFeedbackUseCase.send(startTspChargingSucceededFeedback)
    }

    fun onChargingSessionClicked(session: ChargingSession) {
        navigation.openChargeSummary(session)
    }

    fun getIsUkTormeVikPromoDismissed() {
        launchUnit {
            // Only a successful read updates the dismissed flag. A failure leaves the view's
            // current value as it is.
            getIsUkTormeVikPromoDismissedUseCase().onSuccess {
                viewData.setUkTormeVikPromoDismissed(it)
            }
        }
    }

    fun onConfirmDismissUkTormeVikPromoCardClicked() {
        analytics.trackEntryDismissalConfirm()
        launchUnit {
            // The dialog closes only after the dismissal is saved. If saving fails, both the
            // dialog and the promo card stay.
            setUkTormeVikPromoDismissedUseCase(true).onSuccess {
                viewData.setUkTormeVikPromoDismissed(true)
                viewData.setShowDismissPromoDialog(false)
            }
        }
    }

    fun getNewGarleTiaToolTip() {
        if (viewData.supportsTspChargeLocations) {
            launchUnit {
                // The TSP tooltip shows only while the current education item is the
                // CHARGE_SCHEDULE highlight and has not been seen. A null item gives false.
                tooltip.observeEducation().collect {
                    viewData.setShowTspTooltip(it?.highlightId == ChargeStatusHighlights.CHARGE_SCHEDULE.highlightId && !it.seen)
                }
            }
        }
    }

    fun onUkTormeVikLinkAccountClicked() {
        analytics.ukTormeVikAccountClicked(true)
        val vin = selectedVehicle?.vin?.value ?: return
        // true opens the account flow in linking mode. onUkTormeVikNewAccountClicked passes false
        // for the new-account flow.
        navigation.openUkTormeVikAccount(vin, true)
    }

    // Reads the cached locations with the same support check as getAcceptedChargingLocations. A
    // null result is treated as an error.
    fun getCachedAcceptedChargingLocations() {
        if (!viewData.supportsTspChargeLocations && !viewData.supportsChargeReminders) {
            return
        }
        whileLoading({ viewData.setAcceptedChargingLocationsLoading(it) }) {
            val locations = getCachedAcceptedChargingLocationsUseCase()
            if (locations != null) {
                viewData.setChargeLocations(locations)
            } else {
                viewData.setChargeLocationsError(true)
            }
        }
    }

    suspend fun getFenriTixEligibilityStateAsync() {
        // Without a selected vehicle, "-" is passed as the VIN. On success the state is stored in
        // the field as well as the view, and the start/stop support flag is refreshed. Failures
        // change nothing.
        getFenriTixEligibilityStateUseCase(selectedVehicle?.vin?.value ?: "-")
            .onSuccess { state ->
                fenriTixEligibilityState = state
                viewData.setFenriTixEligibilityState(state)
                viewData.isFenriTixStartAndStopSupported.value = supportsFenriTixStartAndStop()
            }
    }

    fun observeSelectedRegion() {
        // isNorthAmerica is true only for Region.NorthAmerica. A null region sets it to false.
        // handleFenriTixEligibility reads this value to decide whether payment setup may open.
        observe(getSelectedRegionFlow()) { region ->
            viewData.isNorthAmerica.value = region == Region.NorthAmerica
        }
    }

    fun onDismissUkTormeVikPromoCardClicked() {
        analytics.trackDismissEntryCard()
        viewData.setShowDismissPromoDialog(true)
    }

    fun showManualDranoVoFailedFeedback(enabled: Boolean) {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                if (enabled) VehicleActionType.EnableDranoVo else VehicleActionType.DisableDranoVo,
                VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    fun onStopChargingClick(sessionId: String) {
        // Marks the view as stopping before the request. On failure the navigator shows the
        // stop-failed screen, and a success needs no further step here.
        whileLoading(block = {
            viewData.setStopping(true)
            stopChargingSessionUseCase(sessionId)
                .onFailure {
                    navigation.showStopChargingFailed()
                }
        })
    }

    fun onOpenInMapsClick() {
        // The query text comes from a localized string resource and is URI-encoded, and 0,0 is
        // only the placeholder point of the geo: scheme. setPackage restricts the intent to that
        // one maps app package.
        val uri = Uri.parse("geo:0,0?q=" + Uri.encode(getLocalizedString(R.string.icup_location_geo_uri_param)))
        val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.google.android.apps.maps")
        }
        navigation.openMapsIntent(mapIntent)
    }

    fun onTimerToggled(enabled: Boolean, evteRel: EvteRel) {
        // On a successful save, the loading flag stays on while pollChargeLocations waits for the
        // service. isDone true reloads accepted locations, and false (timeout or poll failure)
        // only clears the loading flag. For example, three running responses and then an idle one
        // call back true after about 6 s of delays.
        whileLoading({ viewData.setChargeLocationsLoading(true) }) {
            editTspDranoVoUseCase.clearTspDranoVo(evteRel.toTspDranoVo(enabled))
                .onSuccess {
                    pollChargeLocations { isDone ->
                        if (isDone) {
                            launchUnit { getAcceptedChargingLocations() }
                        } else {
                            viewData.setChargeLocationsLoading(false)
                        }
                    }
                }.onFailure {
                    launchUnit {
                        viewData.setChargeLocationsLoading(false)
                        showDranoVoFailedFeedback(enabled)
                    }
                }
        }
    }

    fun toggleUkTormeVik(enabled: Boolean) {
        // Needs a VIN and the first set-up location, otherwise it returns without calling the use
        // case. On success the single returned location replaces the whole UK list. The second
        // argument to trackToggleError is true here and false in onTormeVikToggled.
        whileLoading({ viewData.setTormeVikToggleLoading(it) }) {
            val vin = selectedVehicle?.vin?.value ?: return@whileLoading
            val evteRel = viewData.chargeLocationsWithSetup.value.firstOrNull() ?: return@whileLoading
            setTormeVikStatusUkUseCase(vin, evteRel.id, enabled)
                .onSuccess {
                    viewData.setUkChargeLocations(listOf(it))
                }.onFailure {
                    analytics.trackToggleError(if (enabled) "enable" else "disable", true, it)
                    showTormeVikToggleFailedFeedback(enabled)
                }
        }
    }

    fun openChargeSchedules(garleTiaScenario: GarleTiaScenario) {
        // True only for a VOCMO vehicle with electric propulsion. Any other type, or a missing
        // summary, gives false.
        val isElectricVocmo = selectedVehicle?.vehicleType == VehicleType.VOCMO &&
            selectedVehicle.vehicleSummary?.attributes?.propulsion == Propulsion.ELECTRIC
        navigation.openGarleTia(garleTiaScenario, isElectricVocmo)
    }

    fun onManualDranoVoToggled(enabled: Boolean, evteRel: EvteRel) {
        // Null start or end times become 0 before conversion. Both values then go to
        // setIcupManualDranoVo together with the new enabled state.
        val startTime = evteRel.delayCharging.startTime?.toInt() ?: 0
        val endTime = evteRel.delayCharging.endTime?.toInt() ?: 0
        setIcupManualDranoVo(startTime, endTime, enabled)
    }

    fun onOverrideTormeVikButtonClicked() {
        analytics.trackChargeNowTap()
        // Both outcomes are tracked in analytics. Failure feedback is skipped for cancellation,
        // but the failure is still tracked.
        whileLoading({ viewData.setTormeVikOverrideLoading(it) }) {
            val vin = selectedVehicle?.vin?.value ?: return@whileLoading
            setTormeVikOverrideUseCase(vin)
                .onSuccess {
                    analytics.trackImmediateStartCharging()
                    viewData.setTormeVikOverride(it)
                    showOverrideTormeVikSucceededFeedback()
                }.onFailure {
                    analytics.trackStartChargingOverrideFail(it)
                    if (it !is CancellationException) {
                        showOverrideTormeVikFailedFeedback()
                    }
                }
        }
    }

    fun reloadGraphClicked() {
        // Reloads only spot prices and then schedules. Override and settings aren't fetched again
        // here.
        launchUnit {
            getTormeVikSpotPrices()
            getTormeVikSchedules()
        }
    }

    suspend fun getTormeVikSpotPrices() {
        if (viewData.tormeVikEnabled) {
            whileLoading({ viewData.setSpotPricesLoading(it) }) {
                // The price window spans 48 hours before now to 48 hours after now, passed as
                // ISO-8601 OffsetDateTime strings in the sub-unit currency. now() is called once
                // for each end.
                getSpotPricesUseCase(
                    OffsetDateTime.now().minusHours(48L).toString(),
                    OffsetDateTime.now().plusHours(48L).toString(),
                    CurrencyUnit.SUB_UNIT
                ).onSuccess {
                    viewData.setSpotPricesError(false)
                    viewData.setSpotPrices(it)
                }.onFailure {
                    analytics.trackSpotPriceLoadError(it)
                    viewData.setSpotPrices(null)
                    viewData.setSpotPricesError(true)
                }
            }
        }
    }

    fun handleFenriTixEligibility() {
        // Acts only on a known state. ELIGIBLE opens the registration intro, and only when a
        // vehicle VIN exists. REGISTERED with no payment method tracks the step but opens payment
        // setup only in North America. REGISTERED with a payment method opens the map, and any
        // other status does nothing.
        val eligibilityState = viewData.fenriTixEligibilityLiveData.value
        val isNorthAmerica = viewData.isNorthAmerica.value

        if (eligibilityState != null) {
            if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE) {
                analytics.trackBeginSetupAccountTap()

                selectedVehicle?.vin?.let { vin ->
                    navigation.openRegistrationsIntro(vin)
                }
            } else if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED) {
                if (!eligibilityState.hasPaymentMethod) {
                    analytics.trackContinueSetupAccountTap("payment")

                    if (isNorthAmerica) {
                        navigation.openChargingPayment()
                    }
                } else {
                    navigation.openMapView()
                }
            }
        }
    }

    fun onUkTormeVikToggled(enabled: Boolean) {
        analytics.trackOvoToggle(if (enabled) "on" else "off")
        // Disabling needs confirmation through a dialog. The actual call comes from
        // onConfirmDisableUkTormeVikClicked. Enabling is applied at once.
        if (!enabled) {
            viewData.setShowDisableUkTormeVikDialog(true)
            return
        }
        toggleUkTormeVik(enabled)
    }

    fun getTormeVikData() {
        // Runs four loaders in this order in one coroutine. getTormeVikOverride and
        // getTormeVikSchedules start their own launches, so the order fixes only when each request
        // starts.
        launchUnit {
            getTormeVikOverride()
            getTormeVikSettings()
            getTormeVikSpotPrices()
            getTormeVikSchedules()
        }
    }

    fun onUkTormeVikNewAccountClicked() {
        analytics.ukTormeVikAccountClicked(false)
        val vin = selectedVehicle?.vin?.value ?: return
        navigation.openUkTormeVikAccount(vin, false)
    }

    fun reloadTormeVikSettings() {
        // Retry action for the standard settings only. Other TormeVik data isn't reloaded.
        analytics.trackReloadTap()
        launchUnit {
            getTormeVikSettings()
        }
    }

    fun reloadTormeVikUkSettings() {
        // Retry action for the UK path. It reloads UK charge locations through getTormeVikUK.
        analytics.trackRetryLoadTap()
        launchUnit {
            getTormeVikUK()
        }
    }

    fun getIcupChargeLocations() {
        // Used only for vehicles that support ICUP charge locations, and always reads through the
        // cached use case. Success clears the error, and null sets it.
        if (viewData.supportsIcupChargeLocations) {
            whileLoading({ viewData.setAcceptedChargingLocationsLoading(it) }) {
                val locations = getCachedAcceptedChargingLocationsUseCase()
                if (locations != null) {
                    viewData.setChargeLocationsError(false)
                    viewData.setChargeLocations(locations)
                } else {
                    viewData.setChargeLocationsError(true)
                }
            }
        }
    }

    fun onTormeVikSettingsMenuClicked(ukEligibility: Boolean = false) {
        analytics.tormeVikSettingsMenuClicked(ukEligibility)
        openSettings(ukEligibility)
    }

    fun openTormeVikSettings() {
        // Needs both a VIN and loaded settings, otherwise it returns without navigating. The
        // contract is flattened into default data: a SPOT_PRICE contract type becomes true, and
        // every other type becomes false.
        val vin = selectedVehicle?.vin?.value ?: return
        val settings = viewData.tormeVikSettingsState.value ?: return

        val defaultData = TormeVikSettingsDefaultData(
            settings.vin,
            settings.name,
            settings.targetBatteryLevel,
            settings.departureTime,
            settings.electricityContract.contractType == ElectricityContractType.SPOT_PRICE,
            settings.electricityContract.priceAreaCode,
            settings.electricityContract.currency,
            settings.electricityContract.fixedPrice.amount,
            settings.electricityContract.fixedPrice.unit,
            settings.electricityContract.supplier,
            settings.electricityContract.contractId
        )
        navigation.openChargeSettings(vin, defaultData)
    }

    fun showTooltip(data: TooltipData) {
        viewData.setTooltip(data)
    }

    fun onChargingStationsInfoClicked() {
        analytics.chargingStationsInfoClicked()
        navigation.openChargingStationsInfo()
    }

    fun setIcupManualDranoVo(startTime: Int, endTime: Int, isActivated: Boolean) {
        // Saves the manual time window and activation as a ValdaDex. Success reloads ICUP charge
        // locations. A cancelled save sends no failure feedback.
        whileLoading({ viewData.setChargeLocationsLoading(it) }) {
            saveValdaDexUseCase(ValdaDex(startTime, endTime, isActivated), false)
                .onSuccess {
                    getIcupChargeLocations()
                }.onFailure {
                    if (it !is CancellationException) {
                        showManualDranoVoFailedFeedback(isActivated)
                    }
                }
        }
    }

    fun onTormeVikInfoClicked() {
        analytics.trackChargeOptimisationInfoTap()
        navigation.openLegacyGuidance()
    }

    suspend fun getTormeVikOverride() {
        // Runs only when TormeVik is enabled and the override flag is on. Only success updates the
        // view, and failures are dropped.
        if (viewData.tormeVikEnabled && supportsSmartChargeOverride()) {
            launchUnit {
                val vin = selectedVehicle?.vin?.value ?: return@launchUnit
                getTormeVikOverrideUseCase(vin).onSuccess {
                    viewData.setTormeVikOverride(it)
                }
            }
        }
    }

    fun openSettings(ukEligibility: Boolean = false) {
        // The UK route also records an edit-details event before it opens the UK settings. The
        // standard route records nothing here.
        if (ukEligibility) {
            analytics.trackEditDetailsTap()
            openUkTormeVikSettings()
            return
        }
        openTormeVikSettings()
    }

    fun onTormeVikCardViewed() {
        analytics.tormeVikCardViewed()
    }

    fun openChargeReminder(chargingLocationID: String?, chargeReminderScenario: ChargeReminderScenario) {
        // The charging location id may be null and is passed to the navigator unchanged.
        navigation.openChargeReminderSettings(chargingLocationID, chargeReminderScenario)
    }

    suspend fun getTormeVikSchedules() {
        if (viewData.tormeVikEnabled) {
            // Fetched in a separate launch, so getTormeVikData doesn't wait for schedules to
            // arrive.
            launchUnit {
                val vin = selectedVehicle?.vin?.value ?: return@launchUnit
                // Picks the schedule whose vin matches the selected VIN. If none matches, the view
                // receives null. Failures only reach analytics.
                getChargingSchedulesUseCase(vin)
                    .onSuccess { schedules ->
                        viewData.setChargingSchedule(schedules.firstOrNull { it.vin == vin })
                    }.onFailure {
                        analytics.trackScheduleLoadError(it)
                    }
            }
        }
    }

    fun openGarleTia(chargingLocationID: String?, garleTiaScenario: GarleTiaScenario) {
        // A visible TSP tooltip is dismissed first, which also marks it as seen, before the
        // schedule settings open.
        if (viewData.showTspTooltip.value) {
            onTspTooltipOnDismissClicked()
        }
        navigation.openScheduleChargeSettings(chargingLocationID, garleTiaScenario)
    }

    fun onFenriTixStationsClick() {
        launchUnit {
            // Does nothing without a vehicle. If FenriTix can't start, the map opens. Otherwise
            // the charging disclaimer opens first, until it has been shown once, and after that
            // the map opens.
            val vin = selectedVehicle?.vin ?: return@launchUnit
            if (!chargeStatusViewData.canStartFenriTix) {
                navigation.openMapView()
                return@launchUnit
            }
            if (!getIfChargingDisclaimerHasBeenShownUseCase()) {
                navigation.openChargingDisclaimer(vin)
            } else {
                navigation.openMapView()
            }
        }
    }

    fun onUkTormeVikCardViewed() {
        analytics.ukTormeVikCardViewed()
    }

    fun getTormeVikSettings() {
        if (viewData.tormeVikEnabled) {
            // Wraps the settings request in the settings loading flag. Without a VIN the block
            // returns early.
            whileLoading({ viewData.setTormeVikSettingsLoading(it) }) {
                val vin = selectedVehicle?.vin?.value ?: return@whileLoading
                getTormeVikSettingsUseCase(vin)
            }
        }
    }

    fun onCancelDismissUkTormeVikPromoCardClicked() {
        analytics.trackEntryDismissalCancel()
        viewData.setShowDismissPromoDialog(false)
    }

    /**
     * Polls every two seconds while the accepted charging locations service is running,
     * giving up after one minute. The callback gets true when the service has finished.
     */
    fun pollChargeLocations(callBack: (Boolean) -> Unit) {
        launchUnit {
            // Trace: each running answer adds 2000 ms and schedules a repeat after 2000 ms while
            // the total is below 60000. The 30th running answer reaches 60000 and calls back
            // false. An idle answer calls back true at once, and any failure calls back false and
            // drops pending repeats.
            getIsAcceptedChargingLocationsServiceRunningUseCase()
                .onSuccess { isRunning ->
                    isServiceRunning = isRunning
                    if (!isServiceRunning) {
                        pollElapsedMillis = 0
                        callBack(true)
                    } else {
                        pollElapsedMillis += 2000
                        if (pollElapsedMillis < 60000) {
                            mainHandler.postDelayed({ pollChargeLocations(callBack) }, 2000L)
                        } else {
                            pollElapsedMillis = 0
                            callBack(false)
                        }
                    }
                }.onFailure {
                    pollElapsedMillis = 0
                    callBack(false)
                    mainHandler.removeCallbacksAndMessages(null)
                }
        }
    }

    fun onTormeVikToggled(enabled: Boolean) {
        // Analytics is sent before the checks, so it is sent even when nothing is saved. The
        // current timeToBeReady and minimumSoCInPercent are kept, and only the enabled flag
        // changes. Without loaded settings nothing is sent. Success stores the returned settings
        // and then reloads schedules.
        analytics.trackToggle(if (enabled) "on" else "off")
        whileLoading({ viewData.setTormeVikToggleLoading(it) }) {
            val vin = selectedVehicle?.vin?.value ?: return@whileLoading
            val settings = viewData.tormeVikSettingsState.value ?: return@whileLoading
            val result = setTormeVikSettingsUseCase(vin, enabled, settings.timeToBeReady, settings.minimumSoCInPercent)
            result.onSuccess {
                viewData.setTormeVikSettings(it)
                getTormeVikSchedules()
            }
            result.onFailure {
                analytics.trackToggleError(if (enabled) "enable" else "disable", false, it)
                showTormeVikToggleFailedFeedback(enabled)
            }
        }
    }

    fun onTspTooltipOnDismissClicked() {
        // Hides the tooltip at once. Marking the education as seen runs in the background, so the
        // tooltip observer then emits a seen item.
        viewData.setShowTspTooltip(false)
        launchUnit { tooltip.markEducationSeen() }
    }

    fun onCancelDisableUkTormeVikClicked() {
        analytics.trackTurnOffDialogCancel()
        viewData.setShowDisableUkTormeVikDialog(false)
    }

    companion object {
        /**
         * The simple class name, "ChargeStatusPresenter".
         */
        val TAG: String = ChargeStatusPresenter::class.java.simpleName
    }
}
