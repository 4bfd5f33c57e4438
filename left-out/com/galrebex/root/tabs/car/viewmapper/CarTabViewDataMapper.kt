/*
 * Turns car information, software update data, install timers, maintenance status, service
 * appointments, journal status, odometer, consumption, subscriptions and enablers into UI models
 * for the car tab. Setters push single values into MutableStateFlows or hand whole source flows to
 * SwitchableFlow holders through switchTo. Four derived StateFlows combine these inputs with the
 * injected mappers into the maintenance, journal, car software and statistics items. Each derived
 * item is recomputed when any of its inputs changes, runs only while collected, and keeps its last
 * value otherwise. Header, visibility and received flags are plain state exposed as
 * MutableStateFlow, so callers can write them directly too.
 */
package com.galrebex.root.tabs.car.viewmapper

import cartabui.CarSoftwareItemUi
import cartabui.CarTabHeaderUi
import cartabui.JournalItemUi
import cartabui.JournalSecondaryTextUi
import cartabui.MaintenanceItemUi
import cartabui.StatisticsItemUi
import cartabui.toJournalSecondaryTextUi

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.car.software.domain.ota.information.CarSoftwareState
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.root.tabs.car.entity.CarSoftwareNavigationType
import com.galrebex.root.tabs.car.usecase.SubscriptionAndDataSharing
import com.galrebex.root.tabs.car.usecase.hasDataAccess
import com.galrebex.root.tabs.car.viewmapper.maintenance.ServiceAndWarningsStatusToUiDataMapper
import com.galrebex.root.tabs.car.viewmapper.maintenance.ServiceBookingToUiDataMapper
import com.galrebex.utils.SwitchableFlow
import com.galrebex.utils.switchableFlowOf
import com.galrebex.torravan.utils.ImageSource
import com.galrebex.torravan.utils.UiText

import illustrationitems.carSoftware
import illustrationitems.valleVel
import illustrations.Illustrations

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import maintenancestatus.MaintenanceStatus
import otainfo.OtaSoftwareInfo
import servicebooking.ServiceBooking
import statistics.AverageConsumption
import statistics.StatisticsEnablers
import statistics.VehicleConsumption
import statisticsmappers.AverageConsumptionToStringResourceMapper
import statisticsmappers.OdometerToStringResourceMapper
import timeformat.TimeFormatter

import cartab.R as CarTabR
import designsystem.R as DesignSystemR
import localization.R as LocalizationR

/**
 * Both Booleans are only passed out through the two override properties; the mappers and the
 * formatter are used only inside the derived flows and text builders. The scope owns the
 * SwitchableFlow holders and the stateIn sharing, so the derived flows stop when it is cancelled.
 */
public class CarTabViewDataMapper public constructor(
    coroutineScope: CoroutineScope,
    private val supportsCardLayoutExperiment: Boolean,
    private val useExteriorSideImageForCarTabHeader: Boolean,
    private val odometerToStringResourceMapper: OdometerToStringResourceMapper,
    private val averageConsumptionToStringResourceMapper: AverageConsumptionToStringResourceMapper,
    private val serviceAndWarningsStatusToUiDataMapper: ServiceAndWarningsStatusToUiDataMapper,
    private val serviceBookingToUiDataMapper: ServiceBookingToUiDataMapper,
    private val timeFormatter: TimeFormatter
) : CarTabViewDataProvider.ViewDataMapper {
    /**
     * Starts from CarTabHeaderUi.initial() and changes only through copy in setImageUrl and
     * setModel, each of which touches only its own fields.
     */
    private val headerState: MutableStateFlow<CarTabHeaderUi> = MutableStateFlow(CarTabHeaderUi.initial())

    /**
     * The four SwitchableFlow holders get whole source flows through switchTo in
     * setJournalStatusFlow, setOdometerStatus, setMaintenanceStatus and setAppointment; the first
     * argument is the value each is seeded with.
     */
    private val journalStatus = switchableFlowOf(JournalStatus.NONE, coroutineScope)
    private val odometerStatus: SwitchableFlow<OdometerStatus> = switchableFlowOf(OdometerStatus(), coroutineScope)
    private val maintenanceStatus: SwitchableFlow<MaintenanceStatus> =
        switchableFlowOf(MaintenanceStatus.Loading, coroutineScope)
    private val appointment: SwitchableFlow<ServiceBooking?> = switchableFlowOf(null, coroutineScope)
    /**
     * Starts Unavailable and is replaced only by setVehicleConsumption, so a fuel-only car leaves
     * the electric figure Unavailable.
     */
    private val electricConsumption: MutableStateFlow<AverageConsumption> =
        MutableStateFlow(AverageConsumption.Unavailable)
    private val fuelConsumption: MutableStateFlow<AverageConsumption> =
        MutableStateFlow(AverageConsumption.Unavailable)
    /**
     * Stored and exposed only; no derived flow reads it.
     */
    private val navigationType: MutableStateFlow<CarSoftwareNavigationType> =
        MutableStateFlow(CarSoftwareNavigationType.NONE)
    /**
     * Stays null until setCarInformation. carSoftwareItem maps it to the installed software
     * version, and getLanveZoVin reads its vin.
     */
    private val carInformation: MutableStateFlow<CarInformation?> = MutableStateFlow(null)
    private val otaSwInfo: MutableStateFlow<OtaSoftwareInfo?> = MutableStateFlow(null)
    private val otaInstallTimer: MutableStateFlow<OtaInstallTimer?> = MutableStateFlow(null)
    /**
     * When true, carSoftwareItem uses the timer-aware text builder.
     */
    private val supported: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Gates the value returned by getLanveZoVin.
     */
    private val showPnC: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These visibility and received flags are stored and exposed only, and none of them feeds a
     * derived flow. carSoftwareVisible can only be turned on here, through showCarSoftware.
     */
    private val carSoftwareVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val odometerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val journalVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val statisticsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val vehicleConsumptionReceived: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read through hasDataAccess by maintenanceItem and statisticsItem to choose between real
     * values and fallback text.
     */
    private val subscriptionAndDataSharing: MutableStateFlow<SubscriptionAndDataSharing> =
        MutableStateFlow(SubscriptionAndDataSharing())
    /**
     * Its show flags pass straight into StatisticsItemUi whether or not data access is granted.
     */
    private val enablers: MutableStateFlow<StatisticsEnablers> = MutableStateFlow(StatisticsEnablers())

    // Without data access only a fallback text is shown.
    private val maintenanceItem: StateFlow<MaintenanceItemUi?> = combine(
        maintenanceStatus,
        appointment,
        subscriptionAndDataSharing
    ) { status, appointment, subscriptions ->
        when {
            // This check comes first, so even a Loaded status shows the fallback text when data
            // access is missing.
            !subscriptions.hasDataAccess() ->
                MaintenanceItemUi(
                    text = Pair(CarTabR.string.unknown_metric_fallback_value, ""),
                    isEnabled = false
                )

            // The service mapper supplies the text and the warning level. The appointment, which
            // may be null, goes to the booking mapper and becomes the sub text.
            status is MaintenanceStatus.Loaded -> {
                val (text, warningLevel) = serviceAndWarningsStatusToUiDataMapper.map(
                    status.serviceAndWarningsStatus
                )
                val formattedAppointment = serviceBookingToUiDataMapper.map(appointment)
                MaintenanceItemUi(
                    warningLevel = warningLevel,
                    text = text,
                    subText = formattedAppointment,
                    isEnabled = true
                )
            }

            // A status that is neither Loaded nor Loading reaches the else branch, which throws
            // NoWhenBranchMatchedException inside the combine.
            status == MaintenanceStatus.Loading -> MaintenanceItemUi(
                text = Pair(LocalizationR.string.loading_loading, ""),
                isEnabled = false
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    /**
     * Each JournalStatus becomes a journal item with fixed text and image, and only the secondary
     * text varies. The value is null until the first status is mapped.
     */
    private val journalItem: StateFlow<JournalItemUi?> = journalStatus.map {
        journalStatus -> buildJournalItem(journalStatus.toJournalSecondaryTextUi())
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    // When timer support is enabled, the text also reflects scheduled or ongoing installations.
    private val carSoftwareItem: StateFlow<CarSoftwareItemUi> = combine(
        carInformation.map { it?.softwareVersion },
        otaSwInfo.map { it?.availableVersion },
        otaSwInfo.map { info ->
            info?.state == CarSoftwareState.DOWNLOAD_COMPLETED ||
                    info?.state == CarSoftwareState.INSTALLATION_DEFERRED
        },
        supported,
        otaInstallTimer
    ) { carInfoSoftwareVersion,
        otaSoftwareVersion,
        isUpdateAvailable,
        isCarSoftwareMappingEnabled,
        otaTimerStatus ->
        if (isCarSoftwareMappingEnabled) {
            // An update counts as available only when the OTA state is DOWNLOAD_COMPLETED or
            // INSTALLATION_DEFERRED. A null otaSwInfo gives false and a null available version.
            // With supported true, the install timer decides the text in buildOtaPrimaryText.
            buildCarSoftwareItem(
                isUpdateAvailable, otaSoftwareVersion, carInfoSoftwareVersion, otaTimerStatus
            )
        } else {
            // With supported false, the install timer is ignored even if one is set.
            buildCarSoftwareItemWithoutTimer(
                isUpdateAvailable, otaSoftwareVersion, carInfoSoftwareVersion
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CarSoftwareItemUi()
    )

    /**
     * Recomputes when any of the five inputs changes. Because combine waits for a value from each
     * input, the MutableStateFlow inputs provide theirs at once.
     */
    private val statisticsItem: StateFlow<StatisticsItemUi?> = combine(
        odometerStatus,
        electricConsumption,
        fuelConsumption,
        enablers,
        subscriptionAndDataSharing
    ) { odometerPrivate, electricConsumption, fuelConsumption, enablers, subscriptions ->
        when {
            // With data access, each metric goes through its mapper, which returns a string
            // resource paired with its argument.
            subscriptions.hasDataAccess() -> {
                StatisticsItemUi(
                    electricConsumptionStringResource = averageConsumptionToStringResourceMapper.map(
                        electricConsumption
                    ),
                    fuelConsumptionStringResource = averageConsumptionToStringResourceMapper.map(
                        fuelConsumption
                    ),
                    odometerStringResource = odometerToStringResourceMapper.map(
                        odometerPrivate
                    ),
                    shouldShowElectricConsumption = enablers.showElectricConsumption,
                    shouldShowFuelConsumption = enablers.showFuelConsumption,
                    shouldShowMileageView = enablers.showMileage
                )
            }
            else -> {
                // Without access, all three metrics show the fallback resource with an empty
                // argument. The show flags still come from enablers, so the rows stay visible with
                // placeholder text.
                StatisticsItemUi(
                    electricConsumptionStringResource = Pair(
                        CarTabR.string.unknown_metric_fallback_value, ""
                    ),
                    fuelConsumptionStringResource = Pair(
                        CarTabR.string.unknown_metric_fallback_value, ""
                    ),
                    odometerStringResource = Pair(
                        CarTabR.string.unknown_metric_fallback_value, ""
                    ),
                    shouldShowElectricConsumption = enablers.showElectricConsumption,
                    shouldShowFuelConsumption = enablers.showFuelConsumption,
                    shouldShowMileageView = enablers.showMileage
                )
            }
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    /**
     * Set to true by setMaintenanceStatus; nothing in this class resets it.
     */
    private val maintenanceStatusReceived = MutableStateFlow(false)

    /**
     * Both constructor flags are fixed for the life of the instance.
     */
    override val isCardLayoutExperimentSupported: Boolean
        get() = supportsCardLayoutExperiment

    override val useExteriorSideImageForHeader: Boolean
        get() = useExteriorSideImageForCarTabHeader

    override
    /**
     * Returns the mutable flow itself, so callers can write to it directly as well as through
     * setJournalVisible.
     */
    fun getJournalVisible(): MutableStateFlow<Boolean> = journalVisible

    override
    /**
     * The timer feeds carSoftwareItem. Setting null removes the scheduled and installing texts,
     * leaving the update-available or up-to-date cases.
     */
    fun setOtaInstallTimer(otaInstallTimer: OtaInstallTimer?) {
        this.otaInstallTimer.value = otaInstallTimer
    }

    override
    fun getCarSoftwareNavigationType(): MutableStateFlow<CarSoftwareNavigationType> = navigationType

    override
    fun getMaintenanceStatusReceived(): MutableStateFlow<Boolean> = maintenanceStatusReceived

    override
    fun getJournalItem(): StateFlow<JournalItemUi?> = journalItem

    override
    fun setShowPnC(showPnC: Boolean) {
        // Writes through getShowPnC, so the next getLanveZoVin call reads the new value.
        getShowPnC().value = showPnC
    }

    override
    fun getCarSoftwareItem(): StateFlow<CarSoftwareItemUi> = carSoftwareItem

    override
    fun getShowPnC(): MutableStateFlow<Boolean> = showPnC

    override
    fun getStatisticsVisible(): MutableStateFlow<Boolean> = statisticsVisible

    override
    fun getCarSoftwareVisible(): MutableStateFlow<Boolean> = carSoftwareVisible

    override
    fun getOdometerVisible(): MutableStateFlow<Boolean> = odometerVisible

    override
    fun getStatisticsItem(): StateFlow<StatisticsItemUi?> = statisticsItem

    override
    fun getVehicleConsumptionReceived(): MutableStateFlow<Boolean> = vehicleConsumptionReceived

    override
    fun setJournalVisible(isVisible: Boolean) {
        getJournalVisible().value = isVisible
    }

    override
    fun setSubscriptionAndDataSharing(subscriptionAndDataSharing: SubscriptionAndDataSharing) {
        // update with a lambda that ignores the old value acts as a plain assignment. The new
        // value immediately changes the data access check in maintenanceItem and statisticsItem.
        this.subscriptionAndDataSharing.update { subscriptionAndDataSharing }
    }

    override
    fun setSupported(supported: Boolean) {
        this.supported.value = supported
    }

    override
    fun setCarSoftwareNavigationType(type: CarSoftwareNavigationType) {
        getCarSoftwareNavigationType().update { type }
    }

    override
    fun setOdometerVisible(isVisible: Boolean) {
        getOdometerVisible().value = isVisible
    }

    override
    fun getHeader(): MutableStateFlow<CarTabHeaderUi> = headerState

    override
    fun setMaintenanceStatus(maintenanceStatus: Flow<MaintenanceStatus>) {
        // The flag is raised before the source is switched, so it reads true even before the new
        // flow emits.
        getMaintenanceStatusReceived().value = true
        this.maintenanceStatus.switchTo(maintenanceStatus)
    }

    override
    /**
     * Reads the current values once instead of observing them. It returns the vin only while
     * showPnC is true, and an empty string when showPnC is false or no car information has been
     * set.
     */
    fun getLanveZoVin(): String = if (getShowPnC().value) carInformation.value?.vin.orEmpty() else ""

    override
    fun setOdometerStatus(odometerStatus: Flow<OdometerStatus>) {
        // Giving an odometer source also raises vehicleConsumptionReceived, the same flag that
        // setVehicleConsumption sets.
        getVehicleConsumptionReceived().value = true
        this.odometerStatus.switchTo(odometerStatus)
    }

    override
    fun getMaintenanceItem(): StateFlow<MaintenanceItemUi?> = maintenanceItem

    override
    fun setAppointment(appointment: Flow<ServiceBooking?>) {
        // A null booking from the source reaches the booking mapper unchanged.
        this.appointment.switchTo(appointment)
    }

    override
    fun setStatisticsVisible(isVisible: Boolean) {
        getStatisticsVisible().value = isVisible
    }

    override
    fun showCarSoftware() {
        // Only ever sets the flag to true.
        getCarSoftwareVisible().value = true
    }

    override
    fun setCarInformation(carInformation: CarInformation) {
        // New car information changes the installed version shown by carSoftwareItem and the vin
        // returned by getLanveZoVin.
        this.carInformation.value = carInformation
    }

    override
    fun setOtaSoftwareInfo(otaSwInfo: OtaSoftwareInfo) {
        // Its state decides whether an update counts as available. Its availableVersion is the
        // version shown in the installing or update-available text.
        this.otaSwInfo.value = otaSwInfo
    }

    override
    fun setEnablers(enablers: StatisticsEnablers) {
        this.enablers.value = enablers
    }

    override
    fun setJournalStatusFlow(journalStatusFlow: Flow<JournalStatus>) {
        journalStatus.switchTo(journalStatusFlow)
    }

    override
    fun setVehicleConsumption(vehicleConsumption: VehicleConsumption) {
        // Marks consumption as received even for None, which changes no value.
        getVehicleConsumptionReceived().value = true
        // Fuel or Electric replaces only its own flow, so the other keeps its last value. For
        // example, Electric after an earlier Hybrid leaves the Hybrid fuel figure in place.
        when (vehicleConsumption) {
            is VehicleConsumption.Fuel -> fuelConsumption.update { vehicleConsumption.consumption }
            is VehicleConsumption.Electric -> electricConsumption.update { vehicleConsumption.consumption }
            is VehicleConsumption.Hybrid -> {
                // These are two separate updates, so statisticsItem may recompute once between
                // them with new fuel and old electric values.
                fuelConsumption.update { vehicleConsumption.fuel }
                electricConsumption.update { vehicleConsumption.electric }
            }
            VehicleConsumption.None -> Unit
        }
    }

    override
    fun setImageUrl(url: String) {
        // update applies the copy atomically, so a concurrent setModel cannot drop the new URL,
        // and the reverse holds as well.
        getHeader().update { it.copy(imageUrl = url) }
    }

    override
    fun setModel(modelName: String, modelYear: String) {
        getHeader().update { it.copy(modelName = modelName, modelYear = modelYear) }
    }

    /**
     * The alert icon is shown only when an update is available. The text comes from
     * buildOtaPrimaryText and may be null.
     */
    private fun buildCarSoftwareItem(
        isUpdateAvailable: Boolean,
        carSoftwareVersionAvailable: String?,
        carSoftwareVersionInstalled: String?,
        otaTimerStatus: OtaInstallTimer?
    ): CarSoftwareItemUi {
        return CarSoftwareItemUi(
            icon = if (isUpdateAvailable) {
                ImageSource.resource(DesignSystemR.drawable.ic_car_software_alert)
            } else {
                null
            },
            text = buildOtaPrimaryText(
                isUpdateAvailable,
                carSoftwareVersionAvailable,
                carSoftwareVersionInstalled,
                otaTimerStatus
            ),
            drawable = Illustrations.carSoftware
        )
    }

    private fun buildOtaPrimaryText(
        isUpdateAvailable: Boolean,
        carSoftwareVersionAvailable: String?,
        carSoftwareVersionInstalled: String?,
        otaTimerStatus: OtaInstallTimer?
    ): UiText? {
        // Branches are tried in order and the first match wins even if it yields null. A scheduled
        // timer with no time, or with a time the formatter cannot format, gives null text instead
        // of falling through to later branches.
        return when {
            // A time until install of exactly zero counts as not negative, so it still shows the
            // scheduled time.
            otaTimerStatus?.status == OtaTimerStatus.SCHEDULED
                    && otaTimerStatus.timeUntilInstall.isNegative.not() -> {
                otaTimerStatus.scheduledTime?.let { date ->
                    timeFormatter.format(date)?.let { formattedDate ->
                        UiText.formatted(
                            LocalizationR.string.ota_car_tab_cell_text_update_scheduled,
                            formattedDate
                        )
                    }
                }
            }
            // A scheduled time that has already passed is shown as installing. For example,
            // SCHEDULED with a timeUntilInstall of minus five minutes and an available version of
            // 2.1 gives the installing text with 2.1. A null available version gives null text.
            otaTimerStatus?.status == OtaTimerStatus.INSTALL
                    || (otaTimerStatus?.status == OtaTimerStatus.SCHEDULED
                    && otaTimerStatus.timeUntilInstall.isNegative) -> {
                carSoftwareVersionAvailable?.let {
                    UiText.formatted(LocalizationR.string.ota_car_tab_cell_text_installing, it)
                }

            }
            // Reached only when there is no timer or the timer is in some other status. Uses a
            // fixed text without a version.
            isUpdateAvailable -> {
                UiText.resource(LocalizationR.string.ota_car_tab_cell_text_update_available)
            }
            else -> {
                // An up-to-date car shows the installed version, or null text when no car
                // information has been set.
                carSoftwareVersionInstalled?.let {
                    UiText.formatted(LocalizationR.string.ota_car_tab_cell_text_uptodate, it)
                }
            }
        }
    }

    /**
     * Variant without the timer, used when supported is false. Unlike buildCarSoftwareItem, it
     * sets no drawable.
     */
    private fun buildCarSoftwareItemWithoutTimer(
        isUpdateAvailable: Boolean,
        carSoftwareVersionAvailable: String?,
        carSoftwareVersionInstalled: String?
    ): CarSoftwareItemUi {
        return CarSoftwareItemUi(
            icon = if (isUpdateAvailable) {
                ImageSource.resource(DesignSystemR.drawable.ic_car_software_alert)
            } else {
                null
            },
            text = when {
                isUpdateAvailable -> {
                    // Falls back to the text without a version when the available version is null.
                    carSoftwareVersionAvailable?.let {
                        UiText.formatted(
                            LocalizationR.string.ota_car_software_secondary_text_version,
                            it
                        )
                    } ?: UiText.resource(
                        LocalizationR.string.ota_car_software_secondary_text
                    )
                }
                else -> {
                    // Gives null text when the installed version is unknown.
                    carSoftwareVersionInstalled?.let {
                        UiText.formatted(
                            LocalizationR.string.ota_installation_software_version,
                            it
                        )
                    }
                }
            }
        )
    }

    /**
     * Every journal item shares the same primary text, content description and image; only the
     * secondary text comes from the status.
     */
    private fun buildJournalItem(journalSecondaryTextUi: JournalSecondaryTextUi): JournalItemUi {
        return JournalItemUi(
            primaryText = LocalizationR.string.carSettings_valleVel,
            secondaryText = journalSecondaryTextUi,
            contentDescription = "driving journal image",
            image = Illustrations.valleVel
        )
    }
}
