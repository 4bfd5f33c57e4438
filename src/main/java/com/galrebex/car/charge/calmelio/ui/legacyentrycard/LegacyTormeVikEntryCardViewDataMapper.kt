package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import app.evterel.ChargeStatus
import app.evterel.ChargingState2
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
 * Holds the legacy entry card state. Setters write raw inputs into private flows, and the derived
 * flows are computed in coroutineScope only while something collects them.
 */
class LegacyTormeVikEntryCardViewDataMapper(
    private val is24HourFormat: Boolean,
    private val zoneId: ZoneId,
    private val timeFormatter: TimeFormatter,
    private val coroutineScope: CoroutineScope,
) : LegacyEntryCard.LegacyEntryCardStore {
    private val _accountSummaryFlow = MutableStateFlow<ChargeStatus?>(null)

    private val _isValreDorSupportedFlow = MutableStateFlow(false)
    private val _isEslSupportedFlow = MutableStateFlow(false)

    /**
     * Property initializers run top to bottom, so every flow combined or mapped in an initializer
     * must be declared above it. A flow declared lower would still be null at that point.
     */
    override val entryCardType: StateFlow<ChargeStandard> =
        combine(
            _isValreDorSupportedFlow,
            _isEslSupportedFlow,
        ) { isValreDorSupported, isEslSupported ->
            when {
                // ESL takes precedence when both standards are supported.
                isEslSupported -> ChargeStandard.ChargeStandardEsl
                isValreDorSupported -> ChargeStandard.ChargeStandardValreDor
                else -> ChargeStandard.ChargeStandardNone
            }
        }.toStateFlow(ChargeStandard.ChargeStandardNone)

    private val _valreDorEligibleFlow = MutableStateFlow(false)
    override val valreDorEligible: StateFlow<Boolean> = _valreDorEligibleFlow

    private val _tormeVikAvailableFlow = MutableStateFlow(false)
    override val tormeVikAvailable: StateFlow<Boolean> = _tormeVikAvailableFlow

    private val _showEntryCardFlow = MutableStateFlow(false)
    override val showEntryCard: StateFlow<Boolean> = _showEntryCardFlow

    private val _tormeVikOverrideFlow = MutableStateFlow<TormeVikOverride?>(null)
    override val tormeVikOverride: StateFlow<TormeVikOverride?> = _tormeVikOverrideFlow

    /**
     * Exposed as MutableStateFlow, so callers can write to it directly as well as through
     * setExpanded.
     */
    override val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _isLoadingFlow = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _isLoadingFlow

    private val _isOverridePendingFlow = MutableStateFlow(false)
    override val isOverridePending: StateFlow<Boolean> = _isOverridePendingFlow

    private val _settingsFlow = MutableStateFlow<TormeVikSetting?>(null)
    override val settingsFlow: StateFlow<TormeVikSetting?> = _settingsFlow

    /**
     * Null until setRegistered is called, and null can also be set explicitly.
     */
    private val _isRegisteredFlow = MutableStateFlow<Boolean?>(null)
    override val isRegistered: StateFlow<Boolean?> = _isRegisteredFlow

    private val _toggleEnabledFlow = MutableStateFlow(false)
    override val toggleEnabled: StateFlow<Boolean> = _toggleEnabledFlow

    private val _showSpotPriceInfoFlow = MutableStateFlow(false)
    override val showSpotPriceInfo: StateFlow<Boolean> = _showSpotPriceInfoFlow

    private val _spotPricesFlow = MutableStateFlow<SpotPrices2?>(null)

    private val _chargingSchedulesFlow = MutableStateFlow<List<ChargingSchedule>>(emptyList())

    override val tormeVikSchedules: StateFlow<List<HighlightPointData>> =
        combine(
            settingsFlow,
            _chargingSchedulesFlow,
            tormeVikOverride,
        ) { settings, chargingSchedules, override ->
            when {
                // An active override hides the schedule highlights, whatever the settings say.
                override?.isOverridden() == true -> emptyList()

                // Schedules are only highlighted when settings exist, are activated and the car is
                // currently at the charging location.
                settings == null || !settings.isActivated() || !settings.chargingLocation.isCurrentlyAt() -> emptyList()

                else -> {
                    chargingSchedules.map { chargingSchedule ->
                        HighlightPointData(
                            startTime = timeFormatter.toEpochMillis(chargingSchedule.startTime),
                            endTime = timeFormatter.toEpochMillis(chargingSchedule.endTime),
                        )
                    }
                }
            }
        }.toStateFlow(emptyList())

    override val expandPriceSlider: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isScheduledFlow: Flow<Boolean> =
        _accountSummaryFlow.mapNotNull {
            // The lambda never returns null, so mapNotNull drops nothing. A null summary maps to
            // false, which means this flow emits as soon as it is collected and the combine below
            // is not held back.
            it?.chargingState is ChargingState2.Scheduled
        }

    /**
     * The button needs a scheduled charge or an active override, plus loaded and activated
     * settings at the current location. It stays hidden while an override is pending.
     */
    override val showOverrideTormeVikButton: StateFlow<Boolean> =
        combine(
            settingsFlow,
            tormeVikOverride,
            isScheduledFlow,
            isOverridePending,
        ) { settings, override, isScheduled, overridePending ->
            (isScheduled || override?.isOverridden() == true) &&
                settings != null &&
                settings.chargingLocation.isCurrentlyAt() &&
                settings.isActivated() &&
                !overridePending
        }.toStateFlow(false)

    /**
     * Null settings count as not a spot price contract.
     */
    override val isSpotPriceContract: StateFlow<Boolean> =
        settingsFlow.map { settings ->
            settings != null &&
                settings.chargingLocation.electricityContractType == ElectricityContractType.SPOT_PRICE
        }.toStateFlow(false)

    // Only the last 48 slots are shown
    private val lastSpotPricesFlow: StateFlow<List<CostPerKwh>> =
        _spotPricesFlow.map { spotPrices ->
            spotPrices?.costPerKwh?.let { list ->
                if (list.isNotEmpty() && list.size >= 48) {
                    // Keeps the newest 48 entries. For 50 entries lastIndex is 49, so subList(2,
                    // 50) takes indices 2 to 49. With fewer than 48 entries the whole list is
                    // kept.
                    list.subList(list.lastIndex - 47, list.lastIndex + 1)
                } else {
                    list
                }
            } ?: emptyList()
        }.toStateFlow(emptyList())

    override val spotPriceUnit: StateFlow<String> =
        _spotPricesFlow.map {
            // Missing prices or a missing currency give an empty unit.
            it?.currency?.unit ?: ""
        }.toStateFlow("")

    override val spotPricesData: StateFlow<List<PointData>> =
        combine(
            lastSpotPricesFlow,
            isSpotPriceContract,
            spotPriceUnit,
        ) { slots, isSpotPrice, unit ->
            val pointData = mutableListOf<PointData>()
            if (slots.isNotEmpty()) {
                slots.forEach { slot ->
                    val startTime = timeFormatter.toEpochMillis(slot.startTime)
                    val endTime = timeFormatter.toEpochMillis(slot.endTime)
                    // The price is truncated toward zero by toInt. For example, price 12.9 with
                    // unit "C" gives "12 c".
                    val pointInfo = "${slot.price.toInt()} ${unit.lowercase(Locale.getDefault())}"
                    val description =
                        timeFormatter.toDateTime(slot.startTime, zoneId).dayOfWeek
                            .getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                            timeFormatter.formatHour(
                                timeFormatter.toDateTime(slot.startTime, zoneId).hour,
                                is24HourFormat,
                            ) + "-" +
                            timeFormatter.formatHour(
                                timeFormatter.toDateTime(slot.endTime, zoneId).hour,
                                is24HourFormat,
                            )
                    // Every slot gets a point at its start time, with the price as yValue.
                    pointData.add(
                        PointData(
                            startTime = startTime,
                            pointInfo = pointInfo,
                            description = description,
                            xValue = startTime,
                            yValue = slot.price.toFloat(),
                        ),
                    )
                    // Spot price contracts also get a point at the end of the slot
                    if (isSpotPrice) {
                        // The day name comes from the slot's end, while the hours still read start
                        // to end. A slot ending after midnight therefore shows the next day's
                        // name.
                        val endDescription =
                            timeFormatter.toDateTime(slot.endTime, zoneId).dayOfWeek
                                .getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                                timeFormatter.formatHour(
                                    timeFormatter.toDateTime(slot.startTime, zoneId).hour,
                                    is24HourFormat,
                                ) + "-" +
                                timeFormatter.formatHour(
                                    timeFormatter.toDateTime(slot.endTime, zoneId).hour,
                                    is24HourFormat,
                                )
                        // With a spot price contract, 48 slots produce 96 points, two per slot
                        // with the same yValue. Other contracts produce 48.
                        pointData.add(
                            PointData(
                                startTime = endTime,
                                pointInfo = pointInfo,
                                description = endDescription,
                                xValue = endTime,
                                yValue = slot.price.toFloat(),
                            ),
                        )
                    }
                }
            }
            pointData
        }.toStateFlow(emptyList())

    // One hour label for every fourth slot
    override val spotPriceHourLabels: StateFlow<List<String>> =
        lastSpotPricesFlow.map { slots ->
            slots.filterIndexed { index, _ ->
                index % 4 == 0
            }.map { slot ->
                val hour = timeFormatter.toDateTime(slot.startTime, zoneId).hour
                // 48 slots produce 12 labels, taken from indices 0, 4, …, 44.
                timeFormatter.formatHour(hour, is24HourFormat, true)
            }
        }.toStateFlow(emptyList())

    /**
     * Missing settings, a missing time, or a time that parseMinutes cannot read all give an empty
     * label.
     */
    override val timeToBeReadyLabel: StateFlow<String> =
        settingsFlow.map { settings ->
            settings?.timeToBeReady?.let { time ->
                timeFormatter.parseMinutes(time)?.let { timeFormatter.formatMinutes(it, is24HourFormat) } ?: ""
            } ?: ""
        }.toStateFlow("")

    private val _smartChargeLocationsFlow = MutableStateFlow<List<SmartEvteRel>>(emptyList())
    override val smartChargeLocationsFlow: StateFlow<List<SmartEvteRel>> = _smartChargeLocationsFlow

    private val _showErrorFlow = MutableStateFlow(false)
    override val showError: StateFlow<Boolean> = _showErrorFlow

    private val _accountStateFlow = MutableStateFlow<AccountState?>(null)
    override val accountState: StateFlow<AccountState?> = _accountStateFlow

    private val _minimumChargeEnabledFlow = MutableStateFlow(false)
    override val minimumChargeEnabled: StateFlow<Boolean> = _minimumChargeEnabledFlow

    private val _showChargeNowButtonFlow = MutableStateFlow(false)

    private val _chargeNowStatusFlow = MutableStateFlow(ChargeNowStatus.NOT_SUPPORTED)

    override val isChargeNowSaving: StateFlow<Boolean> =
        _chargeNowStatusFlow.map {
            it == ChargeNowStatus.IS_SAVING
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val isChargeNowPending: StateFlow<Boolean> =
        _chargeNowStatusFlow.map {
            // RESUME_SCHEDULE also counts as pending.
            it == ChargeNowStatus.IS_PENDING || it == ChargeNowStatus.RESUME_SCHEDULE
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * NOT_SUPPORTED is also the initial status, so the button stays hidden until a supported
     * status is set.
     */
    override val showValreDorChargeNowTormeVikButton: StateFlow<Boolean> =
        combine(
            _showChargeNowButtonFlow,
            _chargeNowStatusFlow,
        ) { show, status ->
            show && status != ChargeNowStatus.NOT_SUPPORTED
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val _activeLocationIdFlow = MutableStateFlow<String?>(null)

    override val showValreDorTormeVikActiveBanner: StateFlow<Boolean> =
        combine(
            smartChargeLocationsFlow,
            _activeLocationIdFlow,
        ) { locations, activeLocationId ->
            val location = locations.lastOrNull()
            // The banner needs the last location to be active and its id to match the id given to
            // setActiveLocationId.
            location != null && location.isActive && location.id == activeLocationId
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val _promoHidingEnabledFlow = MutableStateFlow(true)

    /**
     * Starts as true, so the promo stays hidden until the inputs are known. A null account state
     * counts the same as a new account.
     */
    override val hideValreDorTormeVikPromoEntryCard: StateFlow<Boolean> =
        combine(
            valreDorEligible,
            _promoHidingEnabledFlow,
            accountState,
        ) { eligible, promoHidingEnabled, state ->
            eligible && promoHidingEnabled && (state == AccountState.NEW_ACCOUNT || state == null)
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    override val triggerAnimation: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Uses the last departure time of the last location. An empty list or an unparseable time
     * gives an empty label.
     */
    override val departureTimeLabel: StateFlow<String> =
        smartChargeLocationsFlow.map { locations ->
            locations.lastOrNull()?.departureTimes?.lastOrNull()?.time
                ?.let { time ->
                    timeFormatter.parseMinutes(time)?.let { timeFormatter.formatMinutes(it, is24HourFormat) }
                } ?: ""
        }.toStateFlow("")

    /**
     * Reads the backing MutableStateFlow, so this is current even with no collectors.
     */
    override val currentSmartChargeLocations: List<SmartEvteRel>
        get() = smartChargeLocationsFlow.value

    override val settings: TormeVikSetting?
        get() = settingsFlow.value

    override fun setValreDorSupported(value: Boolean) {
        _isValreDorSupportedFlow.value = value
    }

    override fun setEslSupported(value: Boolean) {
        _isEslSupportedFlow.value = value
    }

    override fun setSmartChargeLocations(value: List<SmartEvteRel>) {
        _smartChargeLocationsFlow.value = value
    }

    override fun setTormeVikOverride(tormeVikOverride: TormeVikOverride?) {
        _tormeVikOverrideFlow.value = tormeVikOverride
    }

    override fun setShowChargeNowButton(show: Boolean) {
        _showChargeNowButtonFlow.value = show
    }

    override fun setShowError(value: Boolean) {
        _showErrorFlow.value = value
    }

    override fun setTriggerAnimation(value: Boolean) {
        triggerAnimation.value = value
    }

    override fun setExpanded(value: Boolean) {
        isExpanded.value = value
    }

    override fun setToggleEnabled(value: Boolean) {
        _toggleEnabledFlow.value = value
    }

    override fun setActiveLocationId(value: String) {
        _activeLocationIdFlow.value = value
    }

    override fun setRegistered(isRegistered: Boolean?) {
        _isRegisteredFlow.value = isRegistered
    }

    override fun setChargingSchedules(chargingSchedules: ChargingSchedules?) {
        // A null schedules object is stored as an empty list, the same as having no schedules.
        _chargingSchedulesFlow.value = chargingSchedules?.schedules ?: emptyList()
    }

    override fun setSettings(settings: TormeVikSetting?) {
        _settingsFlow.value = settings
    }

    override fun setExpandPriceSlider(value: Boolean) {
        expandPriceSlider.value = value
    }

    override fun setShowSpotPriceInfo(value: Boolean) {
        _showSpotPriceInfoFlow.value = value
    }

    override fun setAccountSummary(value: ChargeStatus) {
        _accountSummaryFlow.value = value
    }

    override fun setOverridePending(value: Boolean) {
        _isOverridePendingFlow.value = value
    }

    override fun setPromoHidingEnabled(value: Boolean) {
        _promoHidingEnabledFlow.value = value
    }

    override fun setTormeVikAvailable(value: Boolean) {
        _tormeVikAvailableFlow.value = value
    }

    override fun setShowEntryCard(show: Boolean) {
        _showEntryCardFlow.value = show
    }

    override fun setAccountState(value: AccountState) {
        _accountStateFlow.value = value
    }

    override fun setLoading(value: Boolean) {
        _isLoadingFlow.value = value
    }

    /**
     * With WhileSubscribed, upstream work stops when there are no collectors. Reading .value on a
     * derived flow without a collector returns the initial value or the last value computed, not a
     * fresh one.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    override fun setChargeNowStatus(value: ChargeNowStatus) {
        _chargeNowStatusFlow.value = value
    }

    override fun setMinimumChargeEnabled(value: Boolean) {
        _minimumChargeEnabledFlow.value = value
    }

    override fun setSpotPrices(value: SpotPrices2?) {
        _spotPricesFlow.value = value
    }

    override fun setValreDorEligible(value: Boolean) {
        _valreDorEligibleFlow.value = value
    }

    companion object
}
