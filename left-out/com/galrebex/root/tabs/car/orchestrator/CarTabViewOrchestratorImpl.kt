/*
 * Drives the car tab screen for one vehicle: it fetches car, software, statistics, maintenance,
 * appointment and subscription data and hands each result to the presentable, and it turns user
 * clicks into navigation and analytics calls. onStart starts every load, most of them as separate
 * jobs through launchInViewScope, so their results can arrive in any order. Feature flags decide
 * which sections are loaded at all. The softwareUpdateAvailable field is the one piece of state
 * shared between methods: the software-info load writes it and the car software click reads it.
 */
package com.galrebex.root.tabs.car.orchestrator

import appointmentdate.AppointmentDateParser
import appointments.FetchedAppointmentListUseCaseCT
import drararen.ShowDraraRenSubscriptionUseCase
import cartabanalytics.AppointmentAnalytics
import cartabnavigation.DrivenNavigation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.entity.CarDetails
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingEnablersUseCase
import com.galrebex.car.software.domain.ota.information.CarSoftwareState
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerUseCase
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.car.statistics.domain.usecase.GetStatisticsEnablersUseCase
import com.galrebex.featureflags.domain.FeatureConfigurationUseCase
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.featureflags.features.root.tabs.car.SupportsCardLayoutConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.car.entity.CarSoftwareNavigationType
import com.galrebex.root.tabs.car.usecase.GetSubscriptionAndDataSharingUseCase
import com.galrebex.root.tabs.car.viewmapper.CarTabViewMapper.CarTabPresentable
import com.galrebex.subscriptions.domain.usecase.ShowMeldaVioContractsUseCase
import experiments.isExperimentVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import otaswinfo.OtaSwInfoUseCase
import otaswinfostate.OtaSwInfoStateFlowUseCase
import servicemaintenance.MaintenanceStatus
import vehiclestatistics.AverageConsumption

/**
 * Binds one VIN string to every load and navigation call, and wraps it in Vin where an API needs
 * that type. Use cases arrive as injected lambdas or use case objects, so each data source can be
 * replaced on its own.
 */
class CarTabViewOrchestratorImpl(
    private val vin: String,
    private val presentable: CarTabPresentable,
    private val navigation: DrivenNavigation,
    private val analytics: AppointmentAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val checkJournalStatusUseCase: suspend (String) -> StateFlow<JournalStatus>,
    private val carInformationUseCase: suspend (String) -> Result<CarDetails>,
    private val getCarBannerUrlUseCase: suspend (String, String) -> Result<String>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val useExteriorSideImageForCarTabHeader: FeatureFlagUseCase,
    private val carSoftwareReleaseNotesAvailableUseCase: CarSoftwareReleaseNotesAvailableUseCase,
    private val getOdometerUseCase: (String) -> StateFlow<OdometerStatus>,
    private val getOtaSwInfoUseCase: OtaSwInfoUseCase,
    private val supportsStatisticsInCarTabFeatureFlag: FeatureFlagUseCase,
    private val getStatisticsEnablersUseCase: GetStatisticsEnablersUseCase,
    private val getAverageConsumptionUseCase: suspend (String) -> Flow<AverageConsumption>,
    private val supportsOtaRemoteInstallAndSchedule: FeatureFlagUseCase,
    private val getOtaInstallTimer: OtaInstallTimerUseCase,
    private val supportsMaintenanceInCarTabFeatureFlag: FeatureFlagUseCase,
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val fetchedAppointmentListUseCase: FetchedAppointmentListUseCaseCT,
    private val getSubscriptionAndDataSharingUseCase: GetSubscriptionAndDataSharingUseCase,
    private val serviceBookingEnablersUseCase: GetServiceBookingEnablersUseCase,
    private val showDraraRenSubscriptionUseCase: ShowDraraRenSubscriptionUseCase,
    private val showMeldaVioContractsUseCase: ShowMeldaVioContractsUseCase,
    private val supportsSubscriptionTab: FeatureFlagUseCase,
    private val supportsDiscoveryGrpc: FeatureFlagUseCase,
    private val getOtaSwInfoStateFlow: OtaSwInfoStateFlowUseCase,
    private val supportsLanveZo: FeatureFlagUseCase,
    private val supportsCardLayoutExperiment: FeatureConfigurationUseCase<SupportsCardLayoutConfiguration>,
) : BaseViewOrchestrator(navigation = navigation, viewImplementationCoroutineScope = viewCoroutineScope),
    CarTabOrchestrator {
    // With the discovery gRPC flag on, it collects a continuous state flow and drops null
    // emissions, so every update refreshes the view and the flag. With the flag off, it makes a
    // single call and handles only success, so a failure leaves both the view and
    // softwareUpdateAvailable unchanged.
    private fun presentOtaSwInfo() {
        launchInViewScope {
            if (supportsDiscoveryGrpc()) {
                getOtaSwInfoStateFlow(Vin(vin)).filterNotNull().collect { otaSwInfo ->
                    softwareUpdateAvailable = otaSwInfo.state.isReadyToInstall()
                    presentable.presentOtaSwInfo(otaSwInfo)
                }
            } else {
                getOtaSwInfoUseCase(Vin(vin), true).onSuccess { otaSwInfo ->
                    softwareUpdateAvailable = otaSwInfo.state.isReadyToInstall()
                    presentable.presentOtaSwInfo(otaSwInfo)
                }
            }
        }
    }

    // Stays false until a software-info result arrives. A click that comes before that result, or
    // after a failed one-shot call, therefore falls through to release notes.
    private var softwareUpdateAvailable = false

    // A state counts as ready only when the download is complete or the installation was deferred.
    // Every other CarSoftwareState gives false.
    fun CarSoftwareState.isReadyToInstall() =
        this == CarSoftwareState.DOWNLOAD_COMPLETED ||
            this == CarSoftwareState.INSTALLATION_DEFERRED

    // Runs at once, not in a launched job, and reads only the current value of the appointment
    // list. Wrapping that value in flowOf makes a one-time snapshot, so later changes to the list
    // never reach the view. Nothing is presented unless booking is supported, not blocked, and the
    // maintenance flag is on.
    private fun presentNextAppointment() {
        val serviceBookingEnablers = serviceBookingEnablersUseCase()
        if (serviceBookingEnablers.isSupported && !serviceBookingEnablers.isBlocked && supportsMaintenanceInCarTabFeatureFlag()) {
            // The earliest appointment that is not completed yet
            val nextAppointment = fetchedAppointmentListUseCase()
                .value
                .filter { it.status != "completed" }
                .minByOrNull { AppointmentDateParser.parse(it.timeSlot.first) }

            // nextAppointment is null when the list is empty or every entry is "completed". For
            // example, with one completed and one pending appointment, the pending one is shown.
            presentable.presentNextAppointment(lastScheduledAppointment = flowOf(nextAppointment))
        }
    }

    // All dependent sections wait on one successful car-details call: name, banner, ValleVel,
    // LanveZo and details. On failure the stack trace is printed and none of these sections is
    // presented.
    private fun presentCarInformation() {
        launchInViewScope {
            carInformationUseCase(vin)
                .onSuccess { carInformation ->
                    presentable.presentCarName(
                        shortName = carInformation.shortName,
                        brand = carInformation.brand,
                    )

                    // The banner needs the market, which only the car details provide, so it can
                    // load only after they arrive.
                    presentCarBanner(market = carInformation.market)

                    presentValleVelItem(carInformation.supportsValleVel)

                    // Both conditions must hold, so a blank URL hides the item even when the flag
                    // is on.
                    presentable.presentLanveZoItem(
                        isVisible = supportsLanveZo() &&
                            carInformation.lanveZoUrl.isNotBlank(),
                    )

                    presentCarInformation(carInformation)
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                }
        }
    }

    // The DraraRen check comes first: when it returns true, the result is false and the MeldaVio
    // check is not called. Otherwise the result follows the MeldaVio check: true when contracts
    // are shown, false when not.
    suspend fun shouldShowActiveServices(): Boolean =
        when {
            showDraraRenSubscriptionUseCase() -> false
            !showMeldaVioContractsUseCase() -> false
            else -> true
        }

    // When isVisible is false, the job exits before anything is presented.
    fun presentValleVelItem(isVisible: Boolean) {
        launchInViewScope {
            if (!isVisible) return@launchInViewScope

            presentable.presentValleVelItem()

            // onEach only adds a step to the flow. The error is tracked only while the presentable
            // collects journalStatusFlow, and once for each ERROR value it receives.
            val journalStatusFlow = checkJournalStatusUseCase(vin)
                .onEach {
                    if (it == JournalStatus.ERROR) {
                        analytics.trackJournalError()
                    }
                }

            presentable.presentJournalStatus(
                journalStatusFlow,
            )
        }
    }

    // The service-and-warnings flow is handed over uncollected, so the presentable controls when
    // it is observed.
    fun presentMaintenanceItem() {
        launchInViewScope {
            if (supportsMaintenanceInCarTabFeatureFlag()) {
                presentable.presentMaintenanceItem(
                    serviceAndWarningsFlow = getServiceAndWarningsUseCase(vin),
                )
            }
        }
    }

    override fun onCarTabItemOpened() {
        analytics.trackCarTabItemOpened()
        navigation.openCarTabItem(vin)
    }

    override fun onStatisticsOpened() {
        navigation.openStatistics(presentable.statisticsDestination())
        analytics.trackStatisticsOpened()
    }

    fun presentSubscriptionAndDataSharingStatus() {
        launchInViewScope {
            // Each value the subscription flow emits replaces the presented subscriptions.
            collectInScope(getSubscriptionAndDataSharingUseCase(Vin(vin))) { services ->
                presentable.presentSubscriptionAndDataSharing(
                    subscriptions = services,
                )
            }
        }
    }

    // The checks run in priority order. With remote install and schedule supported, the click
    // always goes to software details, whatever softwareUpdateAvailable says.
    override fun onCarSoftwareClick() {
        launchInViewScope {
            when {
                supportsOtaRemoteInstallAndSchedule() -> {
                    presentable.presentSoftwareNavigation(CarSoftwareNavigationType.SOFTWARE_DETAILS)
                }
                softwareUpdateAvailable -> {
                    presentable.presentSoftwareNavigation(CarSoftwareNavigationType.SOFTWARE_UPDATE_AVAILABLE)
                }
                else -> {
                    presentable.presentSoftwareNavigation(CarSoftwareNavigationType.SOFTWARE_RELEASE_NOTES)
                }
            }
        }
    }

    override fun onCarDetailsClick() {
        navigation.openCarDetails(vin)
    }

    // Runs synchronously and hands over the odometer StateFlow itself, not a current value.
    fun presentOdometer() {
        presentable.presentOdometer(odometerState = getOdometerUseCase(vin))
    }

    override fun onMaintenanceClick() {
        navigation.openMaintenance(vin)
        analytics.trackMaintenanceClick()
    }

    // Keeps collecting the install timer flow for as long as the job runs, but only when remote
    // install and schedule is supported.
    fun presentOtaInstallationScheduled() {
        launchInViewScope {
            if (!supportsOtaRemoteInstallAndSchedule()) return@launchInViewScope

            getOtaInstallTimer.toSoftwareFlow(Vin(vin)).collect { otaInstallTimer ->
                presentable.presentOtaInstallationScheduled(otaInstallTimer)
            }
        }
    }

    fun presentOtaRemoteInstallationAndScheduleSupported() {
        launchInViewScope {
            presentable.presentOtaRemoteInstallationAndScheduleSupported(supportsOtaRemoteInstallAndSchedule())
        }
    }

    override fun onDiscoveryClick() {
        navigation.openDiscovery(vin)
        analytics.trackDiscoveryClick()
    }

    fun presentVehicleConsumption() {
        launchInViewScope {
            val averageConsumptionFlow = getAverageConsumptionUseCase(vin)
            collectInScope(averageConsumptionFlow) { consumptionResult ->
                presentable.presentVehicleConsumption(consumptionResult)
            }
        }
    }

    fun presentActiveServicesItem() {
        launchInViewScope {
            presentable.presentActiveServicesItem(
                isVisible = shouldShowActiveServices(),
            )
        }
    }

    // With the exterior-side-image flag off, the banner URL use case is used and the job returns
    // early. With it on, the URL is the left-side image from the ZalveDorGarage result. A failure
    // in either path leaves the banner unset.
    fun presentCarBanner(market: String) {
        launchInViewScope {
            if (!useExteriorSideImageForCarTabHeader()) {
                getCarBannerUrlUseCase(vin, market).onSuccess {
                    presentable.presentCarBanner(
                        carBannerUrl = it,
                    )
                }
                return@launchInViewScope
            }

            getZalveDorGarageUseCase(
                vin,
                market,
            ).onSuccess { zalveDorGarage ->
                presentable.presentCarBanner(
                    carBannerUrl = zalveDorGarage.getCarSideLeftUrl(),
                )
            }
        }
    }

    override fun onWorkshopClick() {
        navigation.openWorkshop(vin)
        analytics.trackWorkshopClick()
    }

    fun presentShopItem() {
        launchInViewScope {
            presentable.presentShopItem(
                isVisible = shouldShowShop(),
            )
        }
    }

    // True only when shouldShowActiveServices is true and the subscription tab flag is on. The
    // flag is not read when active services are already hidden.
    suspend fun shouldShowShop(): Boolean {
        return when {
            !shouldShowActiveServices() || !supportsSubscriptionTab() -> false

            else -> true
        }
    }

    // The presentable's navigation type is reset to NONE before the screen opens. Passing NONE
    // itself resets and then does nothing else.
    override fun onSoftwareNavigation(type: CarSoftwareNavigationType) {
        presentable.presentSoftwareNavigation(CarSoftwareNavigationType.NONE)
        when (type) {
            CarSoftwareNavigationType.SOFTWARE_DETAILS -> {
                navigation.openSoftwareDetails(Vin(vin))
            }
            CarSoftwareNavigationType.SOFTWARE_UPDATE_AVAILABLE -> {
                navigation.openSoftwareUpdate(Vin(vin))
            }
            CarSoftwareNavigationType.SOFTWARE_RELEASE_NOTES -> {
                navigation.openSoftwareReleaseNotes(Vin(vin))
            }
            CarSoftwareNavigationType.NONE -> {
                // no-op
            }
        }
    }

    // The card layout report is last in this sequence, and the next-appointment check and card
    // layout report run directly during onStart. The other loads go through launchInViewScope, so
    // the order of these calls does not fix the order in which their results appear.
    override fun onStart() {
        super.onStart()

        presentCarInformation()

        presentSoftwareReleaseNotesItem()

        presentOtaRemoteInstallationAndScheduleSupported()

        presentOtaSwInfo()

        presentOtaInstallationScheduled()

        presentSubscriptionAndDataSharingStatus()

        presentStatisticsItem()

        presentMaintenanceItem()

        presentNextAppointment()

        // The tab-viewed event is sent from onStart and does not wait for any of the loads started
        // above it.
        analytics.trackCarTabViewed()

        presentActiveServicesItem()

        presentShopItem()

        presentCardLayoutConfiguration()
    }

    fun presentCardLayoutConfiguration() {
        // A failed configuration lookup becomes null and is still passed to the variant check.
        val configuration = supportsCardLayoutExperiment.getConfiguration().getOrNull()
        // Only the "b" variant of the card layout experiment is reported
        if (isExperimentVariant(configuration, "b")) {
            analytics.trackCardLayoutConfiguration(configuration)
        }
    }

    // This overload is called only after car details have loaded, and it presents them in its own
    // launched job.
    fun presentCarInformation(carInformation: CarDetails) {
        launchInViewScope {
            presentable.presentCarInformation(
                carInformation = carInformation,
            )
        }
    }

    fun presentSoftwareReleaseNotesItem() {
        launchInViewScope {
            // The use case result is used only on success, so a failure leaves the release-notes
            // item unpresented.
            carSoftwareReleaseNotesAvailableUseCase(Vin(vin)).onSuccess {
                presentable.presentSoftwareReleaseNotesItem(isAvailable = it)
            }
        }
    }

    override fun onCarCardClick() {
        navigation.openCarCard(vin)
    }

    // The enablers are fetched inside the launched job and presented as soon as they return.
    fun presentStatisticsEnablers() {
        launchInViewScope {
            val enablers = getStatisticsEnablersUseCase(vin)
            presentable.presentStatisticsEnablers(enablers)
        }
    }

    // This single flag gates three sections. Enablers and consumption start their own nested jobs,
    // and the odometer is presented at once inside this job.
    fun presentStatisticsItem() {
        launchInViewScope {
            if (supportsStatisticsInCarTabFeatureFlag()) {
                presentStatisticsEnablers()
                presentOdometer()
                presentVehicleConsumption()
            }
        }
    }
}
