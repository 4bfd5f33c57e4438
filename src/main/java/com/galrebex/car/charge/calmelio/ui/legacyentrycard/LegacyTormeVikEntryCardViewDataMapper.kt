/*
 * Keeps the view state of a smart-charging entry card as private MutableStateFlows and exposes it
 * as read-only and derived StateFlows. Callers push raw inputs through setters: settings,
 * schedules, override, spot prices, account summary, locations and flags. The derived flows
 * recombine those inputs with combine or map and share the result in coroutineScope with
 * WhileSubscribed. They compute only while something collects them, so reading their value before
 * the first collector yields the initial value. The interface members at the end route
 * LegacyEntryCardStore setters and flows onto these same backing flows, many by forwarding, so one
 * backing flow often feeds several differently named flows.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.evterel.ChargeStatus
import app.evterel.ChargingState
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.model.AccountState
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import charge.standard.ChargeStandard
import app.insights.ChargingSchedule
import app.insights.ChargingSchedules
import app.insights.CostPerKwh
import app.insights.SmartEvteRel
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import time.format.TimeFormatter
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Derived flows are built during construction in declaration order, so each one may only use flows
 * declared above it; moving a declaration upward would hand an uninitialized null into combine or
 * map.
 */
class LegacyTormeVikEntryCardViewDataMapper(
    private val is24HourFormat: Boolean,
    private val zoneId: ZoneId,
    private val timeFormatter: TimeFormatter,
    private val coroutineScope: CoroutineScope,
) : LegacyEntryCard.LegacyEntryCardStore {
    /**
     * Written by setAccountSummary; read only through isScheduledFlow, where a null summary counts
     * as not scheduled.
     */
    private val _accountSummaryFlow = MutableStateFlow<ChargeStatus?>(null)

    /**
     * The two support flags feed entryCardType; both start false, so the card type starts as None.
     */
    private val _isValreDorSupportedFlow = MutableStateFlow(false)
    private val _isEslSupportedFlow = MutableStateFlow(false)

    /**
     * Picks the charging standard from the two support flags, e.g. (valreDor=true, esl=true) gives
     * Esl, (true, false) gives ValreDor and (false, false) gives None.
     */
    val entryCardType: StateFlow<ChargeStandard> =
        combine(
            _isValreDorSupportedFlow,
            _isEslSupportedFlow,
        ) { isValreDorSupported, isEslSupported ->
            when {
                // Esl is checked first, so it wins whenever both flags are true.
                isEslSupported -> ChargeStandard.Esl
                isValreDorSupported -> ChargeStandard.ValreDor
                else -> ChargeStandard.None
            }
        }.toStateFlow(ChargeStandard.None)

    private val _valreDorEligibleFlow = MutableStateFlow(false)
    val valreDorEligible: StateFlow<Boolean> = _valreDorEligibleFlow

    private val _tormeVikAvailableFlow = MutableStateFlow(false)
    val tormeVikAvailable: StateFlow<Boolean> = _tormeVikAvailableFlow

    private val _showEntryCardFlow = MutableStateFlow(false)
    val showEntryCard: StateFlow<Boolean> = _showEntryCardFlow

    private val _tormeVikOverrideFlow = MutableStateFlow<TormeVikOverride?>(null)
    val tormeVikOverride: StateFlow<TormeVikOverride?> = _tormeVikOverrideFlow

    /**
     * Public and mutable, so views may write it directly as well as through setExpanded.
     */
    val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _isLoadingFlow = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoadingFlow

    private val _isOverridePendingFlow = MutableStateFlow(false)
    val isOverridePending: StateFlow<Boolean> = _isOverridePendingFlow

    /**
     * Settings gate several derived flows: tormeVikSchedules, showOverrideTormeVikButton,
     * isSpotPriceContract, timeToBeReadyLabel and tormeVikEnabledFlow.
     */
    private val _settingsFlow = MutableStateFlow<TormeVikSetting?>(null)
    override val settingsFlow: StateFlow<TormeVikSetting?> = _settingsFlow

    /**
     * Null stands for a registration state that is not yet known, as opposed to false.
     */
    private val _isRegisteredFlow = MutableStateFlow<Boolean?>(null)
    val isRegistered: StateFlow<Boolean?> = _isRegisteredFlow

    private val _toggleEnabledFlow = MutableStateFlow(false)
    val toggleEnabled: StateFlow<Boolean> = _toggleEnabledFlow

    private val _showSpotPriceInfoFlow = MutableStateFlow(false)
    val showSpotPriceInfo: StateFlow<Boolean> = _showSpotPriceInfoFlow

    /**
     * Aliased SpotPrices2 at the import; null until setSpotPriceData or setSlots provides data.
     */
    private val _spotPricesFlow = MutableStateFlow<SpotPrices2?>(null)

    private val _chargingSchedulesFlow = MutableStateFlow<List<ChargingSchedule>>(emptyList())

    /**
     * Turns charging schedules into highlight ranges in epoch milliseconds for the price chart,
     * but only while charging is activated at the current location and not overridden.
     */
    val tormeVikSchedules: StateFlow<List<HighlightPointData>> =
        combine(
            settingsFlow,
            _chargingSchedulesFlow,
            tormeVikOverride,
        ) { settings, chargingSchedules, override ->
            when {
                // An active override hides every highlight, even with valid settings and
                // schedules.
                override?.isOverridden == true -> emptyList()

                // Missing settings, deactivated charging, or not being at the charging location
                // each yield an empty list.
                settings == null || !settings.activated || !settings.chargingLocation.currentlyAt -> emptyList()

                else -> {
                    // Each schedule maps to one HighlightPointData, e.g. start "…T01:00:00Z"
                    // becomes epoch seconds times 1000 through toEpochMillis.
                    chargingSchedules.map { chargingSchedule ->
                        HighlightPointData(
                            startTimeInEpoch = toEpochMillis(chargingSchedule.startTime),
                            endTimeInEpoch = toEpochMillis(chargingSchedule.endTime),
                        )
                    }
                }
            }
        }.toStateFlow(emptyList())

    val expandPriceSlider: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The lambda never returns null, so mapNotNull behaves like map here and emits for every
     * summary, including false for a null one.
     */
    private val isScheduledFlow: Flow<Boolean> =
        _accountSummaryFlow.mapNotNull {
            // The check is by type, so it is true only when chargingStatus is a
            // ChargingState.Scheduled instance.
            it?.chargingStatus is ChargingState.Scheduled
        }

    /**
     * The override button shows when charging is scheduled or already overridden, settings are
     * activated at the current location and no override request is pending. For example,
     * scheduled=true, override=null, activated=true, currentlyAt=true and pending=false gives
     * true, while setting pending to true hides it.
     */
    val showOverrideTormeVikButton: StateFlow<Boolean> =
        combine(
            settingsFlow,
            tormeVikOverride,
            isScheduledFlow,
            isOverridePending,
        ) { settings, override, isScheduled, overridePending ->
            (isScheduled || override?.isOverridden == true) &&
                settings != null &&
                settings.chargingLocation.currentlyAt &&
                settings.activated &&
                !overridePending
        }.toStateFlow(false)

    /**
     * True only for non-null settings whose contract type is SPOT_PRICE; spotPricesData reads it
     * to add end-of-slot points.
     */
    val isSpotPriceContract: StateFlow<Boolean> =
        settingsFlow.map { settings ->
            settings != null &&
                settings.chargingLocation.electricityContractType == ElectricityContractType.SPOT_PRICE
        }.toStateFlow(false)

    // Only the last 48 slots are shown
    private val lastSpotPricesFlow: StateFlow<List<CostPerKwh>> =
        _spotPricesFlow.map { spotPrices ->
            spotPrices?.costPerKwh?.let { list ->
                if (list.isNotEmpty() && list.size >= 48) {
                    // With 60 slots, lastIndex is 59, so subList(12, 60) keeps indices 12..59,
                    // which is 48 items; with exactly 48 it keeps all of them from index 0. The
                    // result is a view over the received list.
                    list.subList(list.lastIndex - 47, list.lastIndex + 1)
                } else {
                    // Lists shorter than 48, including empty ones, pass through unchanged.
                    list
                }
            } ?: emptyList()
        }.toStateFlow(emptyList())

    /**
     * Empty string when there is no data or no currency; the same value is reused as the graph
     * title and selectedProviderFlow.
     */
    val spotPriceUnit: StateFlow<String> =
        _spotPricesFlow.map {
            it?.currency?.currencyUnitDisplayName ?: ""
        }.toStateFlow("")

    /**
     * Builds chart points from the trimmed slots: one point at each slot start, plus one at each
     * slot end for spot price contracts. For example, 48 slots give 48 points normally and 96 on a
     * spot price contract.
     */
    val spotPricesData: StateFlow<List<PointData>> =
        combine(
            lastSpotPricesFlow,
            isSpotPriceContract,
            spotPriceUnit,
        ) { slots, isSpotPrice, unit ->
            val pointData = mutableListOf<PointData>()
            // With no slots the mutable list stays empty and is emitted as is.
            if (slots.isNotEmpty()) {
                slots.forEach { slot ->
                    val startTime = toEpochMillis(slot.startTime)
                    // endTime is converted for every slot but used only in the spot-price branch
                    // below.
                    val endTime = toEpochMillis(slot.endTime)
                    // The label truncates the price toward zero, so 12.9 with unit "Öre" becomes
                    // "12 öre"; the unit is lowercased in the device locale.
                    val pointInfo = "${slot.price.toInt()} ${unit.lowercase(Locale.getDefault())}"
                    // The label is the short day name of the start followed by "start hour-end
                    // hour", e.g. "Mon 13-14" in 24-hour format; times are parsed in zoneId.
                    val description =
                        timeFormatter.parseDateTime(slot.startTime, zoneId).dayOfWeek
                            .getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                            timeFormatter.formatHour(
                                timeFormatter.parseDateTime(slot.startTime, zoneId).hour,
                                is24HourFormat,
                            ) + "-" +
                            timeFormatter.formatHour(
                                timeFormatter.parseDateTime(slot.endTime, zoneId).hour,
                                is24HourFormat,
                            )
                    // x is the start epoch in milliseconds as a Float and y is the unconverted
                    // price, so the chart is positioned by time and price.
                    pointData.add(
                        PointData(
                            dateInEpoch = startTime,
                            price = pointInfo,
                            time = description,
                            x = startTime.toFloat(),
                            y = slot.price.toFloat(),
                        ),
                    )
                    // Spot price contracts also get a point at the end of the slot
                    if (isSpotPrice) {
                        // This label takes its day name from the slot end but keeps the same
                        // start-end hour range, so it differs from description only when the slot
                        // crosses midnight.
                        val endDescription =
                            timeFormatter.parseDateTime(slot.endTime, zoneId).dayOfWeek
                                .getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                                timeFormatter.formatHour(
                                    timeFormatter.parseDateTime(slot.startTime, zoneId).hour,
                                    is24HourFormat,
                                ) + "-" +
                                timeFormatter.formatHour(
                                    timeFormatter.parseDateTime(slot.endTime, zoneId).hour,
                                    is24HourFormat,
                                )
                        // The second point shares price and y with the start point, so the two
                        // points draw a flat step across the slot.
                        pointData.add(
                            PointData(
                                dateInEpoch = endTime,
                                price = pointInfo,
                                time = endDescription,
                                x = endTime.toFloat(),
                                y = slot.price.toFloat(),
                            ),
                        )
                    }
                }
            }
            // The emitted list is a fresh MutableList for each recomputation, typed as
            // List<PointData>.
            pointData
        }.toStateFlow(emptyList())

    // One hour label for every fourth slot
    val spotPriceHourLabels: StateFlow<List<String>> =
        lastSpotPricesFlow.map { slots ->
            slots.filterIndexed { index, _ ->
                index % 4 == 0
            }.map { slot ->
                val hour = timeFormatter.parseDateTime(slot.startTime, zoneId).hour
                // Uses the three-argument formatHour, unlike the two-argument calls in
                // spotPricesData.
                timeFormatter.formatHour(hour, is24HourFormat, true)
            }
        }.toStateFlow(emptyList())

    /**
     * Empty when settings, timeToBeReady or its parse result is null; otherwise the parsed minutes
     * of day are formatted in the 12- or 24-hour style.
     */
    val timeToBeReadyLabel: StateFlow<String> =
        settingsFlow.map { settings ->
            settings?.timeToBeReady?.let { time ->
                timeFormatter.parseTime(time)?.let { timeFormatter.formatMinutesOfDay(it, is24HourFormat) } ?: ""
            } ?: ""
        }.toStateFlow("")

    /**
     * Only the last element of this list is used, by showValreDorTormeVikActiveBanner and
     * departureTimeLabel.
     */
    private val _smartChargeLocationsFlow = MutableStateFlow<List<SmartEvteRel>>(emptyList())
    val smartChargeLocationsFlow: StateFlow<List<SmartEvteRel>> = _smartChargeLocationsFlow

    private val _showErrorFlow = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = _showErrorFlow

    private val _accountStateFlow = MutableStateFlow<AccountState?>(null)
    val accountState: StateFlow<AccountState?> = _accountStateFlow

    private val _minimumChargeEnabledFlow = MutableStateFlow(false)
    val minimumChargeEnabled: StateFlow<Boolean> = _minimumChargeEnabledFlow

    private val _showChargeNowButtonFlow = MutableStateFlow(false)

    /**
     * Starts as NOT_SUPPORTED, which keeps showValreDorChargeNowTormeVikButton false until a
     * status arrives.
     */
    private val _chargeNowStatusFlow = MutableStateFlow(ChargeNowStatus.NOT_SUPPORTED)

    /**
     * Calls stateIn directly with the same arguments toStateFlow uses, so it behaves the same way.
     */
    val isChargeNowSaving: StateFlow<Boolean> =
        _chargeNowStatusFlow.map {
            it == ChargeNowStatus.IS_SAVING
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Both IS_PENDING and RESUME_SCHEDULE count as pending.
     */
    val isChargeNowPending: StateFlow<Boolean> =
        _chargeNowStatusFlow.map {
            it == ChargeNowStatus.IS_PENDING || it == ChargeNowStatus.RESUME_SCHEDULE
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Shown only when both the show flag is set and the status is anything other than
     * NOT_SUPPORTED.
     */
    val showValreDorChargeNowTormeVikButton: StateFlow<Boolean> =
        combine(
            _showChargeNowButtonFlow,
            _chargeNowStatusFlow,
        ) { show, status ->
            show && status != ChargeNowStatus.NOT_SUPPORTED
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val _activeLocationIdFlow = MutableStateFlow<String?>(null)

    /**
     * True only if the last location has the feature enabled and its id equals the active id; an
     * empty list or a null active id gives false.
     */
    val showValreDorTormeVikActiveBanner: StateFlow<Boolean> =
        combine(
            smartChargeLocationsFlow,
            _activeLocationIdFlow,
        ) { locations, activeLocationId ->
            val location = locations.lastOrNull()
            location != null && location.isTormeVikEnabled && location.id == activeLocationId
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Starts true, so promo hiding is on until setPromoHidingEnabled or setEnabled turns it off.
     */
    private val _promoHidingEnabledFlow = MutableStateFlow(true)

    /**
     * A null account state is treated like NEW_ACCOUNT. The initial value is true, so the promo
     * card stays hidden until the combined value is first computed.
     */
    val hideValreDorTormeVikPromoEntryCard: StateFlow<Boolean> =
        combine(
            valreDorEligible,
            _promoHidingEnabledFlow,
            accountState,
        ) { eligible, promoHidingEnabled, state ->
            eligible && promoHidingEnabled && (state == AccountState.NEW_ACCOUNT || state == null)
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Public and mutable, so it can be written directly or through setTriggerAnimation.
     */
    val triggerAnimation: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Takes the last departure time of the last location; an empty list, an empty departure list
     * or an unparsable time gives "".
     */
    val departureTimeLabel: StateFlow<String> =
        smartChargeLocationsFlow.map { locations ->
            locations.lastOrNull()?.departureTimes?.lastOrNull()?.departureTime
                ?.let { time ->
                    timeFormatter.parseTime(time)?.let { timeFormatter.formatMinutesOfDay(it, is24HourFormat) }
                } ?: ""
        }.toStateFlow("")

    /**
     * A backing MutableStateFlow, not a stateIn flow, so this synchronous read is current even
     * with no collector.
     */
    val currentSmartChargeLocations: List<SmartEvteRel>
        get() = smartChargeLocationsFlow.value

    /**
     * Despite its name and type, this returns the smart charge locations list.
     */
    override val spotPrices: List<SmartEvteRel>
        get() = currentSmartChargeLocations

    /**
     * Reads the backing MutableStateFlow directly, so it is current without a collector.
     */
    override val settings: TormeVikSetting?
        get() = settingsFlow.value

    /**
     * Either support flag changes entryCardType and through it isAvailableFlow and
     * overrideStatusFlow.
     */
    fun setValreDorSupported(value: Boolean) {
        _isValreDorSupportedFlow.value = value
    }

    fun setEslSupported(value: Boolean) {
        _isEslSupportedFlow.value = value
    }

    fun setSmartChargeLocations(value: List<SmartEvteRel>) {
        _smartChargeLocationsFlow.value = value
    }

    fun setTormeVikOverride(tormeVikOverride: TormeVikOverride?) {
        _tormeVikOverrideFlow.value = tormeVikOverride
    }

    fun setShowChargeNowButton(show: Boolean) {
        _showChargeNowButtonFlow.value = show
    }

    fun setShowError(value: Boolean) {
        _showErrorFlow.value = value
    }

    fun setTriggerAnimation(value: Boolean) {
        triggerAnimation.value = value
    }

    fun setExpanded(value: Boolean) {
        isExpanded.value = value
    }


    fun setActiveLocationId(value: String?) {
        _activeLocationIdFlow.value = value
    }

    override fun setRegistered(isRegistered: Boolean?) {
        _isRegisteredFlow.value = isRegistered
    }

    override fun setChargingSchedules(chargingSchedules: ChargingSchedules?) {
        // A null container clears the schedules to an empty list, which empties tormeVikSchedules.
        _chargingSchedulesFlow.value = chargingSchedules?.chargingSchedules ?: emptyList()
    }

    override fun setSettings(settings: TormeVikSetting?) {
        _settingsFlow.value = settings
    }

    fun setExpandPriceSlider(value: Boolean) {
        expandPriceSlider.value = value
    }

    fun setShowSpotPriceInfo(value: Boolean) {
        _showSpotPriceInfoFlow.value = value
    }

    /**
     * Feeds isScheduledFlow and through it showOverrideTormeVikButton.
     */
    override fun setAccountSummary(value: ChargeStatus?) {
        _accountSummaryFlow.value = value
    }

    /**
     * Setting this to true hides the override button immediately through
     * showOverrideTormeVikButton.
     */
    fun setOverridePending(value: Boolean) {
        _isOverridePendingFlow.value = value
    }

    fun setPromoHidingEnabled(value: Boolean) {
        _promoHidingEnabledFlow.value = value
    }

    fun setTormeVikAvailable(value: Boolean) {
        _tormeVikAvailableFlow.value = value
    }

    fun setShowEntryCard(show: Boolean) {
        _showEntryCardFlow.value = show
    }

    override fun setAccountState(value: AccountState) {
        _accountStateFlow.value = value
    }

    fun setLoadingState(value: Boolean) {
        _isLoadingFlow.value = value
    }

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves; the
     * last computed value stays readable, and the upstream restarts on the next collector.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    override fun setChargeNowStatus(value: ChargeNowStatus) {
        _chargeNowStatusFlow.value = value
    }

    fun setMinimumChargeEnabled(value: Boolean) {
        _minimumChargeEnabledFlow.value = value
    }

    /**
     * The data drives lastSpotPricesFlow, spotPriceUnit, spotPricesData, spotPriceHourLabels and
     * spotPricesLoadedFlow.
     */
    fun setSpotPriceData(value: SpotPrices2?) {
        _spotPricesFlow.value = value
    }

    fun setValreDorEligible(value: Boolean) {
        _valreDorEligibleFlow.value = value
    }

    // The card's commands, by what the orchestrator does around each call.

    // Spot prices request in flight.
    private val _spotPricesLoadingFlow = MutableStateFlow(false)
    // The last spot prices request failed.
    private val _spotPricesFailedFlow = MutableStateFlow(false)
    // Override (charge now) request in flight.
    private val _overrideUpdatingFlow = MutableStateFlow(false)
    // Smart charging on/off request in flight.
    private val _toggleUpdatingFlow = MutableStateFlow(false)
    // The turn-off confirmation dialog is open.
    private val _turnOffDialogFlow = MutableStateFlow(false)
    // The UK locations request in flight (the reload button's progress).
    private val _ukReloadFlow = MutableStateFlow(false)
    // The ESL settings reload in flight.
    private val _eslReloadFlow = MutableStateFlow(false)
    // The settings could not be loaded.
    private val _settingsErrorFlow = MutableStateFlow(false)
    // The dismiss confirmation sheet is open.
    private val _dismissSheetFlow = MutableStateFlow(false)
    /**
     * Written by setPrimary; read back as pendingFlow and historyEntryVisibleFlow.
     */
    private val _historySupportedFlow = MutableStateFlow(false)
    /**
     * Written by setShowEntry; read back as progressFlow.
     */
    private val _betaBrandingFlow = MutableStateFlow(false)

    /**
     * setError writes the ValreDor support flag, so its value flows into entryCardType and
     * isAvailableFlow.
     */
    override fun setError(value: Boolean) = setValreDorSupported(value)
    /**
     * setLoading writes the Esl support flag, which takes precedence in entryCardType.
     */
    override fun setLoading(value: Boolean) = setEslSupported(value)
    override fun setMinimumCharge(value: Boolean) = setMinimumChargeEnabled(value)
    /**
     * Shares its backing flow with two readers, pendingFlow and historyEntryVisibleFlow.
     */
    override fun setPrimary(value: Boolean) {
        _historySupportedFlow.value = value
    }
    override fun setShowEntry(show: Boolean) {
        _betaBrandingFlow.value = show
    }
    /**
     * The string becomes the active location id, which drives statusTextFlow and the
     * active-location banner.
     */
    override fun setStatusText(value: String?) = setActiveLocationId(value)
    /**
     * Controls the show flag of the charge-now button.
     */
    override fun setDismissed(show: Boolean) = setShowChargeNowButton(show)
    /**
     * Turns promo hiding on or off for hideValreDorTormeVikPromoEntryCard.
     */
    override fun setEnabled(value: Boolean) = setPromoHidingEnabled(value)
    /**
     * Read back through both toggleOnFlow and onboardingFlow.
     */
    override fun setOnboardingShown(value: Boolean) {
        _ukReloadFlow.value = value
    }
    /**
     * Read back as reloadInProgressFlow.
     */
    override fun setOvoEligible(value: Boolean) {
        _eslReloadFlow.value = value
    }
    /**
     * Writes two flows: errorFlow reads the first, and the second suppresses the override button
     * while true.
     */
    override fun setPending(value: Boolean) {
        _settingsErrorFlow.value = value
        setOverridePending(value)
    }
    /**
     * Read back as graphLoadingFlow.
     */
    override fun setChecking(value: Boolean) {
        _spotPricesLoadingFlow.value = value
    }
    /**
     * Read back as activeFlow and inverted in graphAvailableFlow.
     */
    override fun setActive(value: Boolean) {
        _spotPricesFailedFlow.value = value
    }
    /**
     * Same effect as setSpotPriceData, so every spot-price-derived flow recomputes.
     */
    override fun setSlots(value: SpotPrices2?) = setSpotPriceData(value)
    /**
     * Read back as both updatingFlow and scheduleEnabledFlow.
     */
    override fun setScheduleEnabled(value: Boolean) {
        _overrideUpdatingFlow.value = value
    }
    /**
     * Read back as both dismissedFlow and toggleLoadingFlow.
     */
    override fun setUpdating(value: Boolean) {
        _toggleUpdatingFlow.value = value
    }
    /**
     * Read back as checkingFlow.
     */
    override fun setCharging(value: Boolean) {
        _turnOffDialogFlow.value = value
    }
    /**
     * Read back as minimumChargeEnabledFlow, not as toggleEnabledFlow.
     */
    override fun setToggleEnabled(value: Boolean) {
        _dismissSheetFlow.value = value
    }
    override fun setSpotPrices(value: List<SmartEvteRel>) = setSmartChargeLocations(value)
    /**
     * Takes a non-null override, so through this entry point the override can be replaced but not
     * cleared.
     */
    override fun setOverride(tormeVikOverride: TormeVikOverride) = setTormeVikOverride(tormeVikOverride)

    // The state the card views read.
    override val isAvailableFlow: StateFlow<Boolean> =
        entryCardType.map { it != ChargeStandard.None }.toStateFlow(false)
    /**
     * Properties with get() return the existing flow instance, so several interface names share
     * one source, e.g. graphPointsFlow and pointDataFlow both return spotPricesData.
     */
    override val errorMessageFlow: StateFlow<String> get() = departureTimeLabel
    override val checkingFlow: StateFlow<Boolean> get() = _turnOffDialogFlow
    override val activeFlow: StateFlow<Boolean> get() = _spotPricesFailedFlow
    override val togglesFlow: StateFlow<List<String>> get() = spotPriceHourLabels
    override val updatingFlow: StateFlow<Boolean> get() = _overrideUpdatingFlow
    override val pendingFlow: StateFlow<Boolean> get() = _historySupportedFlow
    /**
     * A null active location id is shown as an empty string.
     */
    override val statusTextFlow: StateFlow<String> =
        _activeLocationIdFlow.map { it.orEmpty() }.toStateFlow("")
    override val slotsFlow: StateFlow<List<SmartEvteRel>> get() = smartChargeLocationsFlow
    override val overrideFlow: StateFlow<TormeVikOverride?> get() = tormeVikOverride
    /**
     * False for null settings as well as for deactivated ones.
     */
    override val tormeVikEnabledFlow: StateFlow<Boolean> =
        settingsFlow.map { it?.activated == true }.toStateFlow(false)
    override val chargeNowEnabledFlow: StateFlow<Boolean> get() = isChargeNowSaving
    /**
     * Null here means registration is not yet known.
     */
    override val entryCardVisibleFlow: StateFlow<Boolean?> get() = isRegistered
    override val loadingFlow: StateFlow<Boolean> get() = isLoading
    override val errorFlow: StateFlow<Boolean> get() = _settingsErrorFlow
    override val accountStateFlow: StateFlow<AccountState?> get() = accountState
    override val ovoEligibleFlow: StateFlow<Boolean> get() = valreDorEligible
    override val minimumChargeEnabledFlow: StateFlow<Boolean> get() = _dismissSheetFlow
    override val selectedProviderFlow: StateFlow<String> get() = spotPriceUnit
    override val toggleOnFlow: StateFlow<Boolean> get() = _ukReloadFlow
    /**
     * Reads the minimum-charge flag written by setMinimumChargeEnabled and setMinimumCharge.
     */
    override val toggleEnabledFlow: StateFlow<Boolean> get() = minimumChargeEnabled
    override val scheduleLoadedFlow: StateFlow<Boolean> get() = showValreDorChargeNowTormeVikButton
    override val overrideStatusFlow: StateFlow<ChargeStandard> get() = entryCardType
    /**
     * True only for a non-null override whose isOverridden is true.
     */
    override val overrideActiveFlow: StateFlow<Boolean> =
        tormeVikOverride.map { it?.isOverridden == true }.toStateFlow(false)
    /**
     * Becomes true once at least one trimmed slot exists; a missing or empty slot list gives
     * false.
     */
    override val spotPricesLoadedFlow: StateFlow<Boolean> =
        lastSpotPricesFlow.map { it.isNotEmpty() }.toStateFlow(false)
    override val chargingSlotsFlow: StateFlow<List<HighlightPointData>> get() = tormeVikSchedules
    override val scheduleEnabledFlow: StateFlow<Boolean> get() = _overrideUpdatingFlow
    override val pointDataFlow: StateFlow<List<PointData>> get() = spotPricesData
    override val dismissedFlow: StateFlow<Boolean> get() = _toggleUpdatingFlow
    override val onboardingFlow: StateFlow<Boolean> get() = _ukReloadFlow
    override val chargeNowVisibleFlow: StateFlow<Boolean> get() = showOverrideTormeVikButton
    override val spotPriceGraphFlow: StateFlow<Boolean> get() = isSpotPriceContract
    override val graphPointsFlow: StateFlow<List<PointData>> get() = spotPricesData
    override val graphTitleFlow: StateFlow<String> get() = spotPriceUnit
    override val graphLabelsFlow: StateFlow<List<String>> get() = spotPriceHourLabels
    override val highlightPointsFlow: StateFlow<List<HighlightPointData>> get() = tormeVikSchedules
    override val graphLoadingFlow: StateFlow<Boolean> get() = _spotPricesLoadingFlow
    /**
     * Starts true and becomes false while the failure flag set by setActive is true.
     */
    override val graphAvailableFlow: StateFlow<Boolean> =
        _spotPricesFailedFlow.map { !it }.toStateFlow(true)
    override val toggleLoadingFlow: StateFlow<Boolean> get() = _toggleUpdatingFlow
    override val reloadInProgressFlow: StateFlow<Boolean> get() = _eslReloadFlow
    override val progressFlow: StateFlow<Boolean> get() = _betaBrandingFlow
    override val historyEntryVisibleFlow: StateFlow<Boolean> get() = _historySupportedFlow
    override val subtitleFlow: StateFlow<String> get() = timeToBeReadyLabel
    /**
     * True for either IS_PENDING or RESUME_SCHEDULE.
     */
    override val pairingOpenFlow: StateFlow<Boolean> get() = isChargeNowPending

    // The backend's times are ISO instants; the charts take epoch milliseconds.
    private fun toEpochMillis(time: String): Long = timeFormatter.parseEpochSeconds(time) * 1000

    companion object
}
