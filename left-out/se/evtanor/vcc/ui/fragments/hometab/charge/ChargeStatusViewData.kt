/*
 * Holds the state that a charge status screen binds to for one vehicle. It turns a stream of
 * vehicle data into LiveData and StateFlow values for status texts, battery level, range, and
 * which cards and buttons to show. Most derived values follow vehicleData through map or asFlow,
 * but a group of Boolean checks reads vehicleData.value once at construction and then stays fixed.
 * Other state, such as TormeVik settings, spot prices, schedules and public charging eligibility,
 * arrives only through the setter methods and is combined with the vehicle-derived flows. A
 * separate chain finds and polls the active public charging session once
 * currentChargingStationEnabled turns true.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import car.availability.UnavailableState
import app.display.ChargeTimeUtil
import app.display.asLiveData as toReadOnlyLiveData
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.featureflags.domain.HasConfigurationChecker as FeatureFlag
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.utils.StableMutableLiveData as InitializedLiveData
import com.galrebex.volvoappui.tooltip.TooltipData
import app.featureflags9.EligibilityFlag
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformWhile
import logging.Logger
import resources.StringResources
import se.evtanor.vcc.ui.fragments.hometab.tormevik.AccountState
import se.evtanor.vcc.utils.format.UnitUtil
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.FuelType
import se.evtanor.vcc.vehicle.entities.VehicleType
import app.insights.ChargingSchedule
import app.insights.ChargingSchedules
import app.insights.SetupUrls
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting as TormeVikSettings
import app.insights.CostPerKwh as SpotPrice
import app.insights.SpotPrices
import tormevik.UkEvteRel
import app.device.ZentaLio as ChargeLocation
import app.device.Charging
import app.device.DelayCharging2 as DelayCharging
import app.device.VehicleData2 as VehicleData
import com.galrebex.mvpvm.BaseViewData

/**
 * Most feature flags are invoked once during initialization and their results are kept, so a later
 * change to a flag is not seen. supportsVocmoEstimatedRange is different: it is invoked again on
 * every vehicle data update inside rangeTextLiveData. getCarAvailabilityStatusUseCase is called
 * once, with vin.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChargeStatusViewData(
    /*
     * VIN
     */
    private val vin: String,
    /*
     * Vehicle data livedata
     */
    private val vehicleData: LiveData<VehicleData>,
    /*
     * Charge time util
     */
    private val chargeUtil: ChargeTimeUtil,
    /*
     * Unit util
     */
    private val unitUtil: UnitUtil,
    /*
     * Vehicle type
     */
    private val vehicleType: VehicleType?,
    /*
     * Check if feature flag for smart charging is on
     */
    private val supportsTormeVik: FeatureFlag,
    /*
     *  Does this vehicle support estimated range according to VOCMO?
     */
    private val supportsVocmoEstimatedRange: FeatureFlag,
    /*
     * Check if feature flag for Google Maps Find Charging Station is on
     */
    private val supportsGoogleMapsFindChargingStation: FeatureFlag,
    /*
     * Check if feature flag for Plugsurfing deep link is on
     */
    private val supportsPlugsurfingDeepLink: FeatureFlag,
    /*
     * Check if feature flag for Should show Charge guides Entry
     */
    private val supportsChargeGuidesEntry: FeatureFlag,
    /*
     * Check if feature flag for Should show vocmo scheduled timer status
     */
    private val supportsScheduledTimerStatus: FeatureFlag,
    /*
      * Check if feature flag for Should show ICUP scheduled timer status
      */
    private val supportsIcupScheduledTimerStatus: FeatureFlag,
    /*
     * Check if feature flag for Public Charging is on
     */
    private val supportsFenriTix: FeatureFlag,
    /*
     * Check if feature flag Amp Limit is on
     */
    private val supportsAmpLimit: FeatureFlag,
    /*
     * Is the clock set to 24 hour format?
     */
    private val is24HourFormat: Boolean,
    /*
     * Poll the active public charging session
     */
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    /*
     * Is the user ineligible for public charging?
     */
    private val getIneligibleFenriTixUseCase: EligibilityFlag,
    /*
     * Get latest charging session
     */
    private val getLatestChargingSessionUseCase: GetLatestChargingSessionUseCase,
    /*
      * Get Car Availability Status
      */
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    /*
     * Get UK  smart charging support status
     */
    private val supportsTormeVikUK: FeatureFlag,
    /*
     *Supports Dismissible Entry status
     */
    private val supportsTormeVikUKDismissibleEntry: FeatureFlag,

    ) : BaseViewData() {
    /**
     * Log tag used by the debug lines in the status text mapping and in the two scheduled-timer
     * text builders.
     */
    private val tag = ChargeStatusViewData::class.java.simpleName

    /**
     * Read once here and used only by electricVocmoCharging.
     */
    private val chargeGuidesEntryEnabled = supportsChargeGuidesEntry()

    val showSpinnerFlow = MutableStateFlow(false)

    val tormeVikEnabled = supportsTormeVik()

    val tormeVikUkEnabled = supportsTormeVikUK()

    /**
     * Reads vehicleData.value once at construction. If the LiveData holds no value yet, the safe
     * calls give null and this stays false for the life of the object, as do the other snapshot
     * checks below.
     */
    val electricVocmo = supportsAmpLimit() && vehicleType == VehicleType.VOCMO &&
        vehicleData.value?.attributes?.propulsion == Propulsion.ELECTRIC

    /**
     * Missing charging data counts as no electric powertrain, which puts a hybrid TSP vehicle in
     * isHybridTspNotCharging rather than isHybridTspCharging.
     */
    private val hasHybridOrElectricPowertrain = vehicleData.value?.charging?.hasElectricPowertrain ?: false

    val isHybridTspCharging = vehicleType == VehicleType.TSP &&
        vehicleData.value?.attributes?.fuelType == FuelType.HYBRID && hasHybridOrElectricPowertrain

    val isHybridTspNotCharging = vehicleType == VehicleType.TSP &&
        vehicleData.value?.attributes?.fuelType == FuelType.HYBRID && hasHybridOrElectricPowertrain.not()

    /**
     * Snapshot from construction time; false when no vehicle data was present yet.
     */
    val isPluggedInHybrid = vehicleData.value?.charging?.isPluggedIn ?: false

    /**
     * The let runs on the nullable propulsion, so a missing value matches none of the three and
     * gives false. The TormeVik flag must also be on.
     */
    val isElectricOrNonHybrid =
        tormeVikEnabled && vehicleData.value?.attributes?.propulsion.let {
            it == Propulsion.ELECTRIC || it == Propulsion.PHEV || it == Propulsion.UNKNOWN
        }

    /**
     * Also a construction-time snapshot; it needs the charge guides flag, a VOCMO vehicle and
     * ELECTRIC propulsion.
     */
    val electricVocmoCharging =
        chargeGuidesEntryEnabled && vehicleType == VehicleType.VOCMO &&
            vehicleData.value?.attributes?.propulsion == Propulsion.ELECTRIC

    private val chargingStateLiveData = vehicleData.map { it.charging.state }

    // VOCMO follows the ICUP scheduled timer flag, TSP the scheduled timer flag
    private val scheduleSupported: Boolean = when (vehicleType) {
        VehicleType.VOCMO -> supportsIcupScheduledTimerStatus()
        VehicleType.TSP -> supportsScheduledTimerStatus()
        else -> false
    }

    val isChargingLiveData: LiveData<Boolean> =
        vehicleData.map { it.charging.state == ChargingState.CHARGING }

    /**
     * Clamps the level into 0 to 100, so 105 becomes 100 and -3 becomes 0. A null level stays
     * null.
     */
    val batteryPercentLiveData: LiveData<Int?> = vehicleData.map { vd ->
        val level = vd.charging.battery.level
        if (level != null) {
            when {
                level >= 100 -> 100
                level <= 0 -> 0
                else -> level
            }
        } else {
            vd.charging.battery.level
        }
    }

    /**
     * The low threshold includes 20: level 20 while charging gives LOW_CHARGING, and 21 while
     * paused gives NORMAL. A null level gives UNKNOWN whatever the charging state is.
     */
    val batteryLevelStatusLiveData: LiveData<BatteryLevelStatus> = vehicleData.map { vd ->
        vd.charging.battery.level?.let { level ->
            if (level <= 20) {
                if (vd.charging.state == ChargingState.CHARGING) {
                    BatteryLevelStatus.LOW_CHARGING
                } else {
                    BatteryLevelStatus.LOW
                }
            } else if (vd.charging.state == ChargingState.CHARGING) {
                BatteryLevelStatus.NORMAL_CHARGING
            } else {
                BatteryLevelStatus.NORMAL
            }
        } ?: BatteryLevelStatus.UNKNOWN
    }

    /**
     * Maps each charging state to one status line and logs the state name on every update.
     * CHARGING, PAUSED and SCHEDULED text comes from chargeUtil, which is also passed
     * scheduleSupported; the other states use fixed resource strings. The when covers every
     * ChargingState, so adding a state needs a branch here and in the subtitle mapping.
     */
    var chargeStatusTextLiveData: LiveData<String> = vehicleData.map {
        Logger.debug(tag, "Charge status: " + it.charging.state.name)
        when (it.charging.state) {
            ChargingState.NOT_PLUGGED -> StringResources.getString(2131953266)
            ChargingState.CHARGING -> chargeUtil.getChargeTimeText(it.charging, vehicleType, scheduleSupported)
            ChargingState.FULLY_CHARGED -> StringResources.getString(2131953257)
            ChargingState.PAUSED,
            ChargingState.SCHEDULED,
            -> chargeUtil.getScheduleStatusText(it.charging, scheduleSupported, vehicleType)
            ChargingState.INITIALISING -> StringResources.getString(2131953263)
            ChargingState.INTERRUPTED -> StringResources.getString(2131953260)
            ChargingState.UNKNOWN -> StringResources.getString(2131953265)
        }
    }
        private set

    /**
     * While charging, this shows the active schedule window when chargeUtil reports schedule
     * status as enabled. Otherwise it shows the remaining time to full, or an empty string when
     * that time is null. PAUSED and SCHEDULED also show the window, or a fixed fallback string.
     */
    var chargeStatusSubtitleLiveData: LiveData<String> = vehicleData.map { vd ->
        when (vd.charging.state) {
            ChargingState.NOT_PLUGGED -> ""
            ChargingState.CHARGING ->
                if (chargeUtil.isScheduleStatusEnabled(scheduleSupported, vd.charging, vehicleType)) {
                    chargingWithScheduleText(vd.charging, vehicleType)
                } else {
                    vd.charging.timeToFullyCharged?.let { chargeUtil.formatChargeTime(it.toLong()) } ?: ""
                }
            ChargingState.FULLY_CHARGED -> StringResources.getString(2131952987)
            ChargingState.PAUSED,
            ChargingState.SCHEDULED,
            ->
                if (chargeUtil.isScheduleStatusEnabled(scheduleSupported, vd.charging, vehicleType)) {
                    scheduledChargingTimesText(vd.charging, vehicleType)
                } else {
                    StringResources.getString(2131953261)
                }
            ChargingState.INITIALISING -> StringResources.getString(2131953261)
            ChargingState.INTERRUPTED -> StringResources.getString(2131952988)
            ChargingState.UNKNOWN -> ""
        }
    }
        private set

    /**
     * The distance passes through Long, so any fraction is dropped before the checks. Any value
     * under 50, negative values included, is shown. Any value is also shown while
     * supportsVocmoEstimatedRange returns true. A null distance gives an empty string.
     */
    var rangeTextLiveData: LiveData<String> = vehicleData.map { vd ->
        vd.charging.battery.distanceToEmpty?.let { range ->
            val distance = range.toLong().toDouble()
            if (distance < 50.0 || supportsVocmoEstimatedRange()) {
                StringResources.getFormattedString(2131953122, unitUtil.formatDistanceKm(distance, 0))
            } else if (distance >= 0.0) {
                // Because && binds tighter than ||, this reads as TSP, or VOCMO together with
                // PHEV. For example, 120 on a VOCMO ELECTRIC vehicle with the flag off gives an
                // empty string.
                if (vehicleType == VehicleType.TSP ||
                    vehicleType == VehicleType.VOCMO && vd.attributes.propulsion == Propulsion.PHEV
                ) {
                    StringResources.getFormattedString(2131953122, unitUtil.formatDistanceKm(distance, 0))
                } else {
                    ""
                }
            } else {
                ""
            }
        } ?: ""
    }
        private set

    /**
     * Only the first accepted charge location is consulted. An empty list or missing delay
     * settings gives false.
     */
    private val delayChargingLiveData = vehicleData.map { vd ->
        vd.charging.acceptedChargeLocations.firstOrNull()?.delayCharging?.isEnabled ?: false
    }

    /**
     * Follows the same first-location rule and gives null when there is no location or no start
     * time.
     */
    private val delayChargingStartTimeLiveData = vehicleData.map { vd ->
        vd.charging.acceptedChargeLocations.firstOrNull()?.delayCharging?.startTime
    }

    /**
     * Both public charging checks are invoked once and kept for the life of this object.
     */
    val fenriTixSupported = supportsFenriTix()

    val fenriTixIneligible = getIneligibleFenriTixUseCase()

    /**
     * Holds a default FenriTixEligibilityState until setFenriTixEligibilityState posts a real one.
     * Every eligibility-derived value below maps from this holder.
     */
    private val fenriTixEligibilityHolder = InitializedLiveData(FenriTixEligibilityState())

    val fenriTixEligibilityLiveData: LiveData<FenriTixEligibilityState> =
        fenriTixEligibilityHolder.toReadOnlyLiveData()

    /**
     * The entry is visible when public charging is supported and the user is ELIGIBLE, or is
     * REGISTERED but lacks a payment method or RFID. Registered with a payment method but no RFID
     * gives true; registered with both gives false. INELIGIBLE and DISABLED hide it.
     */
    val fenriTixVisibleLiveData: LiveData<Boolean> =
        fenriTixEligibilityHolder.map { eligibilityState ->
            if (fenriTixSupported) {
                when (eligibilityState.userStatus) {
                    FenriTixEligibilityState.UserStatus.INELIGIBLE,
                    FenriTixEligibilityState.UserStatus.DISABLED,
                    -> false
                    FenriTixEligibilityState.UserStatus.ELIGIBLE -> true
                    FenriTixEligibilityState.UserStatus.REGISTERED ->
                        !(eligibilityState.hasPaymentMethod && eligibilityState.hasRfid)
                }
            } else {
                false
            }
        }

    /**
     * Setup counts as done only for a REGISTERED user with both RFID and a payment method and no
     * current charging session. switchMap then follows currentChargingStation, so an active
     * session turns this false and the null emitted when it ends turns it back to true. When
     * fenriTixIneligible was true at construction, this is a constant false.
     */
    val isFenriTixSetupDone: LiveData<Boolean> = if (!fenriTixIneligible) {
        fenriTixEligibilityHolder.map { eligibilityState ->
            eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasRfid && eligibilityState.hasPaymentMethod
        }.switchMap { isSetUp ->
            if (isSetUp) {
                currentChargingStation.map { it == null }.asLiveData()
            } else {
                InitializedLiveData(false)
            }
        }
    } else {
        InitializedLiveData(false)
    }

    /**
     * Fixed at construction. It is true only when public charging is not supported, the deep link
     * flag is on and the vehicle is an electric VOCMO.
     */
    private val showFenriTixSetupHolder =
        if (!fenriTixSupported) {
            InitializedLiveData(
                supportsPlugsurfingDeepLink() &&
                    vehicleType == VehicleType.VOCMO &&
                    vehicleData.value?.attributes?.propulsion == Propulsion.ELECTRIC,
            )
        } else {
            InitializedLiveData(false)
        }

    /**
     * The !! relies on showFenriTixSetupHolder being declared above and created with a
     * value. Moving it below this line would leave it uninitialised here. The button is offered
     * only when the setup entry is not, so the two are never shown together.
     */
    val showFenriTixButtonHolder =
        if (!fenriTixSupported) {
            // When public charging is supported, both this holder and the setup holder are fixed
            // at false.
            InitializedLiveData(
                supportsGoogleMapsFindChargingStation() &&
                    vehicleType == VehicleType.VOCMO &&
                    !showFenriTixSetupHolder.value!!,
            )
        } else {
            InitializedLiveData(false)
        }

    /**
     * A missing payment method is checked before a missing RFID, so a registered user lacking both
     * sees the payment hint. Fully set-up, ineligible and disabled users get an empty string.
     */
    val fenriTixHintUkLiveData: LiveData<String> = fenriTixEligibilityHolder.map { eligibilityState ->
        when (eligibilityState.userStatus) {
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> StringResources.getString(2131956332)
            FenriTixEligibilityState.UserStatus.REGISTERED ->
                if (!eligibilityState.hasPaymentMethod) {
                    StringResources.getString(2131956333)
                } else if (!eligibilityState.hasRfid) {
                    StringResources.getString(2131956334)
                } else {
                    ""
                }
            else -> ""
        }
    }

    /**
     * Same order of checks as the UK variant, with its own strings.
     */
    val fenriTixHintLiveData: LiveData<String> = fenriTixEligibilityHolder.map { eligibilityState ->
        when (eligibilityState.userStatus) {
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> StringResources.getString(2131956326)
            FenriTixEligibilityState.UserStatus.REGISTERED ->
                if (!eligibilityState.hasPaymentMethod) {
                    StringResources.getString(2131956327)
                } else if (!eligibilityState.hasRfid) {
                    StringResources.getString(2131956328)
                } else {
                    ""
                }
            else -> ""
        }
    }

    private val _chargeLocationsFlow: Flow<List<ChargeLocation>> =
        vehicleData.asFlow().map { it.charging.acceptedChargeLocations }

    /**
     * Starts at null, so chargeLocationsFlow reports null rather than an empty list until either
     * source has emitted.
     */
    private val _chargeLocationsState: MutableStateFlow<List<ChargeLocation>?> = MutableStateFlow(null)

    /**
     * The most recent emission from setChargeLocations or from vehicle data wins. Locations whose
     * delay charging counts as unset are then removed: disabled with start equal to end, for
     * example start 300 and end 300.
     */
    val chargeLocationsFlow: StateFlow<List<ChargeLocation>?> =
        merge(_chargeLocationsState, _chargeLocationsFlow)
            .map { chargeLocations ->
                chargeLocations?.filterNot { isDelayChargingUnset(it.delayCharging) }
            }
            .toStateFlow(null)

    val tormeVikSupported = MutableStateFlow(false)

    val showUkCharging = MutableStateFlow(false)

    /**
     * The vehicle data value is ignored and only triggers recomputation. combine emits only after
     * both sources have emitted, so this stays false until vehicle data arrives. An Unavailable
     * car state disables scheduling.
     */
    val isScheduleDisabledByVehicleStatus: StateFlow<Boolean> =
        combine(vehicleData.asFlow(), getCarAvailabilityStatusUseCase(vin)) { _, carAvailability ->
            carAvailability is UnavailableState.Unavailable
        }.toStateFlow(false)

    val tormeVikEnabledState = MutableStateFlow(false)

    val chargeNowShownFlow = MutableStateFlow(false)

    val chargeLimit = MutableStateFlow(0)

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value, and a
     * value emitted with no collector is dropped.
     */
    private val chargingStopSignal = MutableSharedFlow<Boolean>()

    private val isChargingFlow: Flow<Boolean> =
        vehicleData.asFlow().map { it.charging.state == ChargingState.CHARGING }

    /**
     * Merging with isChargingFlow lets emitChargingStopSignal(false) show the button before the
     * next vehicle data update, which then overrides it. The button appears only when not charging
     * and at least one location exists; null or empty locations hide it.
     */
    val showStartChargingButton: StateFlow<Boolean> =
        combine(merge(chargingStopSignal, isChargingFlow), chargeLocationsFlow) { isCharging, chargeLocations ->
            !isCharging && !chargeLocations.isNullOrEmpty()
        }.toStateFlow(false)

    val showChargeNowFlow = MutableStateFlow(false)

    /**
     * Items are enabled only when scheduling is not blocked by availability, tormeVikEnabledState
     * is false and showChargeNowFlow is false. The value is true before the sources have produced
     * anything.
     */
    val itemEnable: StateFlow<Boolean> =
        combine(
            isScheduleDisabledByVehicleStatus,
            tormeVikEnabledState,
            showChargeNowFlow,
        ) { scheduleDisabled, tormeVikEnabled, chargeNowShown ->
            !scheduleDisabled && !tormeVikEnabled && !chargeNowShown
        }.toStateFlow(true)

    val showStartButtonState = MutableStateFlow(false)

    val tooltipFlow = MutableStateFlow<TooltipData?>(null)

    /**
     * Acts as the gate for currentChargingStation. The chain starts once this is true; later false
     * values are filtered out and do not stop it.
     */
    val currentChargingStationEnabled = MutableStateFlow(false)

    // Looks up the active public charging session and follows it until it has ended
    val currentChargingStation: StateFlow<ChargingSession?> =
        currentChargingStationEnabled
            .filter { it }
            .flatMapLatest { fenriTixEligibilityHolder.asFlow() }
            .filter { it.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED }
            .distinctUntilChanged()
            .mapLatest {
                // Only REGISTERED eligibility passes, and distinctUntilChanged keeps an identical
                // repeated state from fetching again. mapLatest cancels a lookup still running
                // when a new state arrives. A failed result, where getOrNull gives null, or no
                // active session yields null. The next flatMapLatest then emits a single null
                // instead of polling.
                getLatestChargingSessionUseCase(ChargingSessionRequest())
                    .getOrNull()
                    ?.firstOrNull { session -> session.sessionStatus.isActiveSession() }
            }
            .flatMapLatest { session ->
                if (session == null) flowOf(null) else pollActiveChargingSessionUseCase(session.sessionId)
            }
            .transformWhile<ChargingSession?, ChargingSession?> { session ->
                val sessionStatus = session?.sessionStatus ?: return@transformWhile false
                // A null session ends the whole chain without emitting, so the state keeps its
                // previous value. Otherwise each polled session is published, and the stopping
                // flag stays raised while the session waits to start or stop.
                emit(session)
                setStopping(
                    listOf(SessionStatus.WAITING_TO_START, SessionStatus.WAITING_TO_STOP).contains(sessionStatus),
                )
                // Any other status keeps polling. FAILED, START_TIMEOUT, STOPPED and CANCELLED
                // show the final session for 500 ms, then null, and then complete collection.
                // After that, no new session is picked up until the WhileSubscribed sharing stops
                // and starts again.
                if (!listOf(
                        SessionStatus.FAILED,
                        SessionStatus.START_TIMEOUT,
                        SessionStatus.STOPPED,
                        SessionStatus.CANCELLED,
                    ).contains(sessionStatus)
                ) {
                    return@transformWhile true
                }
                delay(500.milliseconds)
                emit(null)
                false
            }
            .stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), null)

    /**
     * Written only through setStopping, which the session chain calls on every polled status.
     */
    val stoppingFlow = MutableStateFlow(false)

    private val _showChargingStationCard = MutableStateFlow(false)

    val showChargingStationCard: StateFlow<Boolean> = _showChargingStationCard

    private val _showTormeVikCard = MutableStateFlow(false)

    val showTormeVikCard: StateFlow<Boolean> = _showTormeVikCard

    private val _showChargeGuidesCard = MutableStateFlow(false)

    val showChargeGuidesCard: StateFlow<Boolean> = _showChargeGuidesCard

    private val _showAmpLimitCard = MutableStateFlow(false)

    val showAmpLimitCard: StateFlow<Boolean> = _showAmpLimitCard

    private val _showScheduledTimerCard = MutableStateFlow(false)

    val showScheduledTimerCard: StateFlow<Boolean> = _showScheduledTimerCard

    private val _tormeVikActive = MutableStateFlow(false)

    val tormeVikActive: StateFlow<Boolean> = _tormeVikActive

    /**
     * Null until setTormeVikSettings runs. It feeds the override button, isTormeVikEnabled and the
     * schedule highlights.
     */
    private val tormeVikSettings = MutableStateFlow<TormeVikSettings?>(null)

    val tormeVikSettingsState: StateFlow<TormeVikSettings?> = tormeVikSettings

    private val tormeVikOverride = MutableStateFlow<TormeVikOverride?>(null)

    val tormeVikOverrideState: StateFlow<TormeVikOverride?> = tormeVikOverride

    private val _supportsUkTormeVik = MutableStateFlow(false)

    val supportsUkTormeVik: StateFlow<Boolean> = _supportsUkTormeVik

    private val setupUrls = MutableStateFlow<SetupUrls?>(null)

    private val setupUrlsState: StateFlow<SetupUrls?> = setupUrls

    private val ukChargeLocations = MutableStateFlow<List<UkEvteRel>>(emptyList())

    /**
     * Exposes the list from setUkChargeLocations and also drives ukTormeVikShowActiveBanner.
     */
    val chargeLocationsWithSetup: StateFlow<List<UkEvteRel>> = ukChargeLocations

    private val _showUkTormeVikEntry = MutableStateFlow(false)

    val showUkTormeVikEntry: StateFlow<Boolean> = _showUkTormeVikEntry

    /**
     * Null until setAccountState runs. Any non-null account hides the UK promo entry when that
     * entry is dismissible.
     */
    private val accountStateFlow = MutableStateFlow<AccountState?>(null)

    val accountState: StateFlow<AccountState?> = accountStateFlow

    private val _ukTormeVikActive = MutableStateFlow(false)

    val ukTormeVikActive: StateFlow<Boolean> = _ukTormeVikActive

    /**
     * Any state other than NOT_PLUGGED counts as plugged in, UNKNOWN included.
     */
    private val isPluggedInFlow: Flow<Boolean> =
        vehicleData.asFlow().map { it.charging.state != ChargingState.NOT_PLUGGED }

    /**
     * Shown only when settings are activated, no override is active, the car is plugged in and
     * tormeVikActive is true. A null override counts as inactive. combine waits for the first
     * vehicle data, so the value is false until then.
     */
    val showOverrideTormeVikButton: StateFlow<Boolean> =
        combine(
            tormeVikSettingsState,
            tormeVikOverrideState,
            isPluggedInFlow,
            tormeVikActive,
        ) { settings, override, isPluggedIn, isActive ->
            settings?.activated == true && override?.isActive != true && isPluggedIn && isActive
        }.toStateFlow(false)

    val tormeVikOverrideFlag = MutableStateFlow(false)

    /**
     * Null settings count as disabled.
     */
    val isTormeVikEnabled: StateFlow<Boolean> =
        tormeVikSettingsState.map { it?.activated == true }.toStateFlow(false)

    /**
     * Null means not yet known, which is kept apart from false.
     */
    private val _ukTormeVikRegistered = MutableStateFlow<Boolean?>(null)

    val ukTormeVikRegistered: StateFlow<Boolean?> = _ukTormeVikRegistered

    private val tormeVikSetupFlow = MutableStateFlow<SpotPrices?>(null)

    /**
     * Null setup data gives an empty price list.
     */
    private val spotPrices: StateFlow<List<SpotPrice>> =
        tormeVikSetupFlow.map { it?.costPerKwh.orEmpty() }.toStateFlow(emptyList())

    /**
     * Each price becomes a bar at its start second. When isTormeVikEnabled is true, a second bar
     * with the same price is added at its end second, so each slot is drawn as a flat segment.
     * Bars keep the order of the price list.
     */
    val spotPricesData: StateFlow<List<PointData>> =
        combine(spotPrices, isTormeVikEnabled) { prices, showEndBars ->
            val bars = ArrayList<PointData>()
            if (prices.isNotEmpty()) {
                prices.map { spotPrice ->
                    val startSeconds = toEpochSecondUtc(spotPrice.startTime)
                    val endSeconds = toEpochSecondUtc(spotPrice.endTime)
                    // Truncates toward zero for the label, so 2.7 is shown as 2, while the bar
                    // height keeps the full 2.7.
                    val priceValue = spotPrice.price.toInt()
                    // Reads the currency unit as it stands when the bars are built. A currency
                    // change alone does not rebuild the labels until prices or isTormeVikEnabled
                    // emit.
                    val unit = chargeStatusTextSource.value.lowercase(Locale.getDefault())
                    val priceText = "$priceValue $unit"
                    val barValue = spotPrice.price.toFloat()
                    val dayOfWeek = toLocalDateTime(spotPrice.startTime).dayOfWeek
                    val style = TextStyle.SHORT
                    // Uses the device zone and locale. In 24-hour format, a slot from 13:00 to
                    // 14:00 gives the short weekday name followed by 13-14.
                    val timeText = dayOfWeek.getDisplayName(style, Locale.getDefault()) + " " +
                        toLocalDateTime(spotPrice.startTime).hour.toHourString() + "-" +
                        toLocalDateTime(spotPrice.endTime).hour.toHourString()
                    bars.add(PointData(startSeconds, priceText, timeText, startSeconds.toFloat(), barValue))
                    if (showEndBars) {
                        val endBarValue = spotPrice.price.toFloat()
                        // The end bar takes the weekday of the end time but the same hour range as
                        // the start bar. For a slot crossing midnight, the two weekday names
                        // differ.
                        val endTimeText = toLocalDateTime(spotPrice.endTime).dayOfWeek
                            .getDisplayName(style, Locale.getDefault()) + " " +
                            toLocalDateTime(spotPrice.startTime).hour.toHourString() + "-" +
                            toLocalDateTime(spotPrice.endTime).hour.toHourString()
                        bars.add(PointData(endSeconds, priceText, endTimeText, endSeconds.toFloat(), endBarValue))
                    }
                }
            }
            bars
        }.toStateFlow(emptyList())

    /**
     * Gives an empty string when there is no setup data or no currency.
     */
    val chargeStatusTextSource: StateFlow<String> =
        tormeVikSetupFlow.map { it?.currency?.currencyUnitDisplayName.orEmpty() }.toStateFlow("")

    /**
     * These are hour-only axis labels. In 12-hour mode, showOnlyHour drops the AM/PM marker, so
     * hour 13 becomes 01.
     */
    val spotPriceHourLabels: StateFlow<List<String>> =
        spotPrices.map { prices ->
            prices.map { toLocalDateTime(it.startTime).hour.toHourString(true) }
        }.toStateFlow(emptyList())

    private val chargingSchedules = MutableStateFlow<List<ChargingSchedule>>(emptyList())

    /**
     * Highlights are empty when an override is active, settings are missing or not activated, or
     * the charging window is inactive. Otherwise each schedule becomes a pair of start and end
     * epoch seconds.
     */
    val tormeVikSchedules: StateFlow<List<HighlightPointData>> =
        combine(tormeVikSettingsState, chargingSchedules, tormeVikOverrideState) { settings, schedules, override ->
            if (override != null && override.isActive || settings == null || !settings.activated ||
                !settings.chargingWindow.isActive
            ) {
                emptyList()
            } else {
                schedules.map {
                    HighlightPointData(toEpochSecondUtc(it.startTime), toEpochSecondUtc(it.endTime))
                }
            }
        }.toStateFlow(emptyList())

    // Last non-empty schedule list, used when the current one is empty
    private var chargingSchedulesList: List<ChargingSchedule> = emptyList()

    /**
     * True when there is no charge location, null or empty. Otherwise it is true when no schedule
     * matches the first location's delay window to the minute. An empty schedule list reuses the
     * last non-empty one kept in chargingSchedulesList, so a passing empty emission does not flip
     * the result. That list is written while this combine runs.
     */
    val tormeVikShowIcupManualCharger: StateFlow<Boolean> =
        combine(chargingSchedules, chargeLocationsFlow) { schedules, chargeLocations ->
            val evteRel = chargeLocations?.firstOrNull() ?: return@combine true
            var activeSchedules = schedules
            if (activeSchedules.isEmpty()) {
                activeSchedules = chargingSchedulesList
            } else {
                chargingSchedulesList = activeSchedules
            }
            activeSchedules.none { schedule ->
                val scheduleStart = toLocalDateTime(schedule.startTime)
                val scheduleEnd = toLocalDateTime(schedule.endTime)
                // Delay times are minutes after midnight and wrap past a day: 90 becomes 01:30 and
                // 1500 becomes 01:00. A null time counts as 0, which is midnight. Schedule times
                // are compared in the device zone by hour and minute only, so the date plays no
                // part.
                val delayStart = LocalTime.MIDNIGHT.plusMinutes(
                    evteRel.delayCharging.startTime?.toLong() ?: 0L,
                )
                val delayStop = LocalTime.MIDNIGHT.plusMinutes(
                    evteRel.delayCharging.endTime?.toLong() ?: 0L,
                )
                scheduleStart.hour == delayStart.hour && scheduleStart.minute == delayStart.minute &&
                    scheduleEnd.hour == delayStop.hour && scheduleEnd.minute == delayStop.minute
            }
        }.toStateFlow(true)

    private val tormeVikMessage = MutableStateFlow<String?>(null)

    /**
     * The banner needs at least one UK location and a message. The message is only ever set to
     * non-null values, so once set it stays.
     */
    val ukTormeVikShowActiveBanner: StateFlow<Boolean> =
        combine(chargeLocationsWithSetup, tormeVikMessage) { chargeLocations, message ->
            chargeLocations.isNotEmpty() && message != null
        }.stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), false)

    private val chargeNowUkButtonState = MutableStateFlow(false)

    /**
     * Stays at NOT_SUPPORTED until setChargeNowStatus is called.
     */
    private val chargeNowStatus = MutableStateFlow(ChargeNowStatus.NOT_SUPPORTED)

    /**
     * This and chargeNowNotSupported both start at false even though they are opposites. With
     * WhileSubscribed, they are computed only while observed.
     */
    val chargeNowSupported: StateFlow<Boolean> =
        chargeNowStatus.map { it != ChargeNowStatus.NOT_SUPPORTED }
            .stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), false)

    val chargeNowNotSupported: StateFlow<Boolean> =
        chargeNowStatus.map { it == ChargeNowStatus.NOT_SUPPORTED }
            .stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), false)

    /**
     * Shown only when the UK button is enabled and charge now is supported in any form.
     */
    val showChargeNowTormeVikUkButton: StateFlow<Boolean> =
        combine(chargeNowUkButtonState, chargeNowStatus) { enabled, status ->
            enabled && status != ChargeNowStatus.NOT_SUPPORTED
        }.stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), false)

    /**
     * The dismissible-entry flag is invoked once and decides which form
     * hideUkTormeVikPromoEntryCard takes.
     */
    val ukChargeNowEnabled = supportsTormeVikUKDismissibleEntry()

    /**
     * Starts visible until setUkTormeVikPromoEntryVisible(false).
     */
    private val ukTormeVikPromoEntryVisible = MutableStateFlow(true)

    /**
     * With the flag off, this is a constant false. Otherwise the card is hidden once the entry is
     * marked invisible or any account state is present.
     */
    val hideUkTormeVikPromoEntryCard: StateFlow<Boolean> =
        if (!ukChargeNowEnabled) {
            MutableStateFlow(false)
        } else {
            combine(ukTormeVikPromoEntryVisible, accountState) { visible, account ->
                !visible || account != null
            }.stateIn(viewModelScope(), SharingStarted.WhileSubscribed(), false)
        }

    val showUkTormeVikBanner = MutableStateFlow(false)

    companion object;

    /**
     * Builds the window text for a paused or scheduled car from chargeUtil's active timer. For
     * VOCMO, the times are minutes after midnight formatted by toTimeOfDayString. Other types go
     * through chargeUtil.formatTime, which is called twice per value, once for the log. A missing
     * time leaves an empty string in its slot, and no active timer gives a fixed fallback string.
     */
    private fun scheduledChargingTimesText(chargeStatus: Charging, vehicleType: VehicleType?): String {
        val evteRel = chargeUtil.findActiveTimer(chargeStatus, vehicleType)
        return if (evteRel != null) {
            if (vehicleType == VehicleType.VOCMO) {
                StringResources.getFormattedString(
                    2131953253,
                    evteRel.delayCharging.startTime?.toInt()?.toTimeOfDayString() ?: "",
                    evteRel.delayCharging.endTime?.toInt()?.toTimeOfDayString() ?: "",
                )
            } else {
                val start = evteRel.delayCharging.startTime?.let {
                    Logger.debug(tag, "Scheduled Timer - Start: ${chargeUtil.formatTime(it)}")
                    chargeUtil.formatTime(it)
                } ?: ""
                val end = evteRel.delayCharging.endTime?.let {
                    Logger.debug(tag, "Scheduled Timer - Stop: ${chargeUtil.formatTime(it)}")
                    chargeUtil.formatTime(it)
                } ?: ""
                StringResources.getFormattedString(2131953253, start, end)
            }
        } else {
            StringResources.getString(2131953261)
        }
    }

    /**
     * Parses an ISO-8601 instant and expresses it in the device's default zone, so hour and
     * weekday labels follow local time. Input that does not parse throws DateTimeParseException.
     */
    internal fun toLocalDateTime(time: String): LocalDateTime = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(time))
        .let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }

    /**
     * Converting to LocalDateTime at UTC and back at UTC returns the instant's own epoch seconds,
     * so the device zone has no effect on the number.
     */
    private fun toEpochSecondUtc(time: String): Long = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(time))
        .let {
            LocalDateTime.ofInstant(it, ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
        }

    /**
     * Works like scheduledChargingTimesText but uses the charging-with-schedule string. When there
     * is no active timer, it falls back to the remaining time to full, or an empty string.
     */
    private fun chargingWithScheduleText(chargeStatus: Charging, vehicleType: VehicleType?): String {
        val evteRel = chargeUtil.findActiveTimer(chargeStatus, vehicleType)
        return if (evteRel != null) {
            if (vehicleType == VehicleType.VOCMO) {
                StringResources.getFormattedString(
                    2131953252,
                    evteRel.delayCharging.startTime?.toInt()?.toTimeOfDayString() ?: "",
                    evteRel.delayCharging.endTime?.toInt()?.toTimeOfDayString() ?: "",
                )
            } else {
                val start = evteRel.delayCharging.startTime?.let {
                    Logger.debug(tag, "Charging with scheduled timer - Start: ${chargeUtil.formatTime(it)}")
                    chargeUtil.formatTime(it)
                } ?: ""
                val end = evteRel.delayCharging.endTime?.let {
                    Logger.debug(tag, "Charging with scheduled timer - Stop: ${chargeUtil.formatTime(it)}")
                    chargeUtil.formatTime(it)
                } ?: ""
                StringResources.getFormattedString(2131953252, start, end)
            }
        } else {
            chargeStatus.timeToFullyCharged?.let { chargeUtil.formatChargeTime(it.toLong()) } ?: ""
        }
    }

    /**
     * The receiver is minutes after midnight, valid from 0 to 1439. For example, 1395 gives 23:15,
     * or 11:15 followed by the locale's PM marker. A value of 1440 or more yields hour 24, which
     * LocalTime.of rejects with DateTimeException.
     */
    private fun Int.toTimeOfDayString(): String {
        return if (is24HourFormat) {
            val hours = this.div(60) // 510 dev 60 -> 8
            val minutes = this.rem(60) // 510 rem 60 -> 30
            val localTime = LocalTime.of(hours, minutes)
            localTime.format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()))
        } else {
            LocalTime.of(this.div(60), this.rem(60))
                .format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
        }
    }

    /**
     * The receiver is an hour from 0 to 23. The 24-hour format gives two digits and ignores
     * showOnlyHour. The 12-hour format pads to two digits, so 13 gives 01 with the PM marker, or
     * just 01 with showOnlyHour, and 0 gives 12 with the AM marker.
     */
    private fun Int.toHourString(showOnlyHour: Boolean = false): String {
        return if (is24HourFormat) {
            LocalTime.of(this, 0).format(DateTimeFormatter.ofPattern("HH", Locale.getDefault()))
        } else {
            if (showOnlyHour) {
                LocalTime.of(this, 0).format(DateTimeFormatter.ofPattern("hh", Locale.getDefault()))
            } else {
                LocalTime.of(this, 0)
                    .format(DateTimeFormatter.ofPattern("hh a", Locale.getDefault()))
            }
        }
    }

    // True when delay charging is off and its start and stop times are the same
    private fun isDelayChargingUnset(delayCharging: DelayCharging?): Boolean {
        val isDelayEnabled = delayCharging?.isEnabled
        val startTimeOfDay = delayCharging?.startTime?.toInt()
        val endTimeOfDay = delayCharging?.endTime?.toInt()

        // If the delay settings, the enabled state or either time is missing, this gives false, so
        // the location is kept in chargeLocationsFlow.
        return if (isDelayEnabled != null && startTimeOfDay != null && endTimeOfDay != null) {
            isDelayEnabled.not() && startTimeOfDay == endTimeOfDay
        } else {
            false
        }
    }

    /**
     * A null argument is passed on as an empty string, and chargeUtil decides what that formats
     * to.
     */
    fun formatTime(timeInString: String?) = chargeUtil.formatTime(timeInString ?: "")

    fun setShowUkCharging(value: Boolean) {
        showUkCharging.value = value
    }

    fun setUkTormeVikPromoEntryVisible(value: Boolean) {
        ukTormeVikPromoEntryVisible.value = value
    }

    /**
     * postValue delivers on the main thread later. If several values are posted before delivery,
     * observers see only the last one.
     */
    fun setFenriTixEligibilityState(fenriTixEligibilityState: FenriTixEligibilityState) {
        fenriTixEligibilityHolder.postValue(fenriTixEligibilityState)
    }

    fun setTormeVikActive(value: Boolean) {
        _tormeVikActive.value = value
    }

    fun setUkTormeVikActive(value: Boolean) {
        _ukTormeVikActive.value = value
    }

    fun setTormeVikEnabledState(value: Boolean) {
        tormeVikEnabledState.value = value
    }

    fun setTormeVikMessage(value: String) {
        tormeVikMessage.value = value
    }

    fun setChargeNowStatus(value: ChargeNowStatus) {
        chargeNowStatus.value = value
    }

    fun setSupportsUkTormeVik(supportsUKTormeVik: Boolean) {
        _supportsUkTormeVik.value = supportsUKTormeVik
    }

    /**
     * Suspends until every current collector of showStartChargingButton has received the value;
     * with no collector, the value is lost.
     */
    suspend fun emitChargingStopSignal(value: Boolean) {
        chargingStopSignal.emit(value)
    }

    /**
     * Replaces the vehicle-derived location list until the next vehicle data update emits.
     */
    fun setChargeLocations(chargeLocations: List<ChargeLocation>) {
        _chargeLocationsState.value = chargeLocations
    }

    fun setUkChargeLocations(ukChargeLocations: List<UkEvteRel>) {
        this.ukChargeLocations.value = ukChargeLocations
    }

    /**
     * Null schedules become an empty list, which tormeVikShowIcupManualCharger treats as a reason
     * to reuse the last non-empty list.
     */
    fun setChargingSchedules(chargingSchedules: ChargingSchedules?) {
        this.chargingSchedules.value = chargingSchedules?.schedules ?: emptyList()
    }

    fun setTormeVikSettings(settings: TormeVikSettings?) {
        tormeVikSettings.value = settings
    }

    fun setTormeVikOverride(tormeVikOverride: TormeVikOverride?) {
        this.tormeVikOverride.value = tormeVikOverride
    }

    /**
     * Feeds spotPrices, spotPricesData, spotPriceHourLabels and chargeStatusTextSource together.
     */
    fun setSpotPrices(value: SpotPrices?) {
        tormeVikSetupFlow.value = value
    }

    fun setTormeVikOverrideFlag(value: Boolean) {
        tormeVikOverrideFlag.value = value
    }

    fun setShowStartButton(value: Boolean) {
        showStartButtonState.value = value
    }

    fun setShowScheduledTimerCard(value: Boolean) {
        _showScheduledTimerCard.value = value
    }

    fun setShowTormeVikCard(value: Boolean) {
        _showTormeVikCard.value = value
    }

    fun setShowUkTormeVikEntry(value: Boolean) {
        _showUkTormeVikEntry.value = value
    }

    fun setTormeVikSupported(value: Boolean) {
        tormeVikSupported.value = value
    }

    fun setShowUkTormeVikBanner(value: Boolean) {
        showUkTormeVikBanner.value = value
    }

    fun setSetupUrls(setupUrls: SetupUrls) {
        this.setupUrls.value = setupUrls
    }

    fun setShowChargeNow(value: Boolean) {
        showChargeNowFlow.value = value
    }

    fun setChargeNowShown(value: Boolean) {
        chargeNowShownFlow.value = value
    }

    fun setChargeNowUkButtonEnabled(value: Boolean) {
        chargeNowUkButtonState.value = value
    }

    fun setAccountState(accountState: AccountState) {
        accountStateFlow.value = accountState
    }

    fun setUkTormeVikRegistered(isRegistered: Boolean?) {
        _ukTormeVikRegistered.value = isRegistered
    }

    fun setShowChargeGuidesCard(value: Boolean) {
        _showChargeGuidesCard.value = value
    }

    fun setShowChargingStationCard(show: Boolean) {
        _showChargingStationCard.value = show
    }

    fun setTooltip(data: TooltipData) {
        tooltipFlow.value = data
    }

    /**
     * Each call creates a new LiveData over the same StateFlow.
     */
    fun currentChargingStationEnabledLiveData(): LiveData<Boolean> = currentChargingStationEnabled.asLiveData()

    /**
     * Writes only when the value differs. It is called both by outside callers and by the session
     * polling chain.
     */
    fun setStopping(isStopping: Boolean) {
        if (stoppingFlow.value != isStopping) {
            stoppingFlow.value = isStopping
        }
    }

    fun setShowAmpLimitCard(value: Boolean) {
        _showAmpLimitCard.value = value
    }

    // State the presenter sets while it loads, saves and opens dialogs.

    val isNorthAmerica = MutableStateFlow(false)

    /**
     * Backs canStartFenriTix, which reads the current value on each access and does not observe
     * changes.
     */
    val isFenriTixStartAndStopSupported = MutableStateFlow(false)

    /**
     * Public charging can be started from the app only where start and stop is supported.
     */
    val canStartFenriTix: Boolean get() = isFenriTixStartAndStopSupported.value

    val showTspTooltip = MutableStateFlow(false)

    fun setShowTspTooltip(value: Boolean) {
        showTspTooltip.value = value
    }

    /**
     * Null until the settings flow has reported for this vehicle.
     */
    val hasTormeVikSettings = MutableStateFlow<Boolean?>(null)

    fun setHasTormeVikSettings(value: Boolean?) {
        hasTormeVikSettings.value = value
    }

    val atEvteRelId = MutableStateFlow<String?>(null)

    fun setAtEvteRelId(value: String?) {
        atEvteRelId.value = value
    }

    val acceptedChargingLocationsLoading = MutableStateFlow(false)

    fun setAcceptedChargingLocationsLoading(value: Boolean) {
        acceptedChargingLocationsLoading.value = value
    }

    val chargeLocationsLoading = MutableStateFlow(false)

    fun setChargeLocationsLoading(value: Boolean) {
        chargeLocationsLoading.value = value
    }

    val chargeLocationsError = MutableStateFlow(false)

    fun setChargeLocationsError(value: Boolean) {
        chargeLocationsError.value = value
    }

    val showDisableUkTormeVikDialog = MutableStateFlow(false)

    fun setShowDisableUkTormeVikDialog(value: Boolean) {
        showDisableUkTormeVikDialog.value = value
    }

    val showDismissPromoDialog = MutableStateFlow(false)

    fun setShowDismissPromoDialog(value: Boolean) {
        showDismissPromoDialog.value = value
    }

    val spotPricesError = MutableStateFlow(false)

    fun setSpotPricesError(value: Boolean) {
        spotPricesError.value = value
    }

    val spotPricesLoading = MutableStateFlow(false)

    fun setSpotPricesLoading(value: Boolean) {
        spotPricesLoading.value = value
    }

    val startScheduleLoading = MutableStateFlow(false)

    fun setStartScheduleLoading(value: Boolean) {
        startScheduleLoading.value = value
    }

    val startingSchedule = MutableStateFlow(false)

    fun setStartingSchedule(value: Boolean) {
        startingSchedule.value = value
    }

    val supportsChargeNow = MutableStateFlow(false)

    fun setSupportsChargeNow(value: Boolean) {
        supportsChargeNow.value = value
    }

    val supportsSmartChargeBetaBranding = MutableStateFlow(false)

    fun setSupportsSmartChargeBetaBranding(value: Boolean) {
        supportsSmartChargeBetaBranding.value = value
    }

    val supportsSmartChargeHistory = MutableStateFlow(false)

    fun setSupportsSmartChargeHistory(value: Boolean) {
        supportsSmartChargeHistory.value = value
    }

    val tormeVikOverrideLoading = MutableStateFlow(false)

    fun setTormeVikOverrideLoading(value: Boolean) {
        tormeVikOverrideLoading.value = value
    }

    val tormeVikSettingsError = MutableStateFlow(false)

    fun setTormeVikSettingsError(value: Boolean) {
        tormeVikSettingsError.value = value
    }

    val tormeVikSettingsLoading = MutableStateFlow(false)

    fun setTormeVikSettingsLoading(value: Boolean) {
        tormeVikSettingsLoading.value = value
    }

    val tormeVikToggleLoading = MutableStateFlow(false)

    fun setTormeVikToggleLoading(value: Boolean) {
        tormeVikToggleLoading.value = value
    }

    val ukChargeLocationsLoading = MutableStateFlow(false)

    fun setUkChargeLocationsLoading(value: Boolean) {
        ukChargeLocationsLoading.value = value
    }

    val ukTormeVikPromoDismissed = MutableStateFlow(false)

    fun setUkTormeVikPromoDismissed(value: Boolean) {
        ukTormeVikPromoDismissed.value = value
    }

    /**
     * Produced only by batteryLevelStatusLiveData. The LOW variants cover levels of 20 and below,
     * and UNKNOWN covers a missing level.
     */
    enum class BatteryLevelStatus {
        UNKNOWN,
        LOW,
        LOW_CHARGING,
        NORMAL,
        NORMAL_CHARGING,
    }
}
