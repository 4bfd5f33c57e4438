/*
 * Drives the departure-time screen for one vehicle and one charge location. It pushes schedule,
 * charge-property and smart charging availability updates into the presentable, and turns user
 * taps into analytics events, use-case calls or navigation. onStart starts the flows and the
 * one-off fetches, and onStop cancels the stored flow jobs. Site updates set hasTormeVik,
 * siteOptimizerName and tariffType, and option updates set schedules; the click handlers later
 * read these fields. Until the first updates arrive, the strings and the schedule list stay empty.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import app.insights.Site
import app.insights.SiteOptimizer
import app.departure.DepartureTime
import app.tormevik.navigation.TormeVikNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType
import com.galrebex.car.charge.braderel.domain.usecase.DisableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SmartScheduleUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

internal class DepartureTimeViewOrchestratorImpl(
    private val presentable: DepartureTimeViewContract.DepartureTimeActions,
    private val navigation: TormeVikNavigator,
    private val analytics: DepartureTimeAnalytics,
    private val getSmartScheduleUseCase: SmartScheduleUseCase,
    private val enableEvteRelDepartureTimeUseCase: EnableDepartureTimeUseCase,
    private val disableEvteRelDepartureTimeUseCase: DisableDepartureTimeUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val getSitesFlowUseCase: suspend (vin: String) -> StateFlow<List<Site>?>,
    private val getSitesUseCase: suspend (vin: String) -> Result<List<Site>>,
    private val getAvailableTormeVikOptionsFlowUseCase: (vin: String) -> StateFlow<AvailableTormeVikOptions?>,
    private val getAvailableTormeVikOptionsUseCase: suspend (vin: String) -> Result<AvailableTormeVikOptions>,
    private val enableEvteRelSmartScheduleTypeUseCase: EnableSmartScheduleUseCase,
    private val vin: Vin,
    private val locationId: String,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DepartureTimeView {

    /**
     * This is set only by updateTormeVikState. It is true when the site holding this location has
     * a site optimizer, and it decides the first branch of onSetupTormeVikClicked.
     */
    private var hasTormeVik = false
    /**
     * Holds the sorted charging options from the latest non-null options update; its size picks
     * the navigation in onSetupTormeVikClicked.
     */
    private var schedules: List<ChargingOption> = emptyList()
    /**
     * Empty until the first site list arrives, then "esl", "kaluza" or "none"; it is sent with
     * every analytics event and with most navigation calls.
     */
    private var siteOptimizerName: String = ""
    private var tariffType: String = ""
    /**
     * Kept so that onStop can cancel the observations started in onStart.
     */
    private var tormeVikOptionsJob: Job? = null
    private var sitesFlowJob: Job? = null
    private var chargePropertiesJob: Job? = null
    private var scheduleJob: Job? = null

    /**
     * The flow observers start before their matching fetch calls. This class never reads what the
     * fetches return, so site and option data reach it only through the flows.
     */
    override fun onStart() {
        super.onStart()
        collectSitesFlow()
        fetchSites()
        observeAvailableOptions()
        fetchAvailableTormeVikOptions()
        observeScheduleAndChargeProperties()
    }

    /**
     * Only the four stored jobs are cancelled here; this class does not track the coroutines
     * started by launchUnit.
     */
    override fun onStop() {
        super.onStop()
        sitesFlowJob?.cancel()
        tormeVikOptionsJob?.cancel()
        scheduleJob?.cancel()
        chargePropertiesJob?.cancel()
    }

    override fun selectDepartureTime(departureTimeId: String) {
        analytics.trackDepartureTimeTapped(siteOptimizerName, tariffType)
        navigation.editDepartureTime(vin, locationId, departureTimeId, siteOptimizerName, tariffType)
    }

    /**
     * The toggle flips the current state, so an enabled departure time is disabled and a disabled
     * one is enabled. Analytics is recorded first, with the isEnabled value from before the
     * toggle.
     */
    override fun saveDepartureTime(departureTime: DepartureTime) {
        analytics.trackDepartureTimeToggled(
            departureTime.isEnabled,
            siteOptimizerName,
            tariffType
        )
        if (departureTime.isEnabled) {
            disableEvteRelDepartureTimeUseCase.disableDepartureTime(
                vin,
                locationId,
                departureTime.id
            )
        } else {
            enableEvteRelDepartureTimeUseCase.enableDepartureTime(
                vin,
                locationId,
                departureTime.id
            )
        }
    }

    /**
     * The branches are checked in order, and a site optimizer wins whatever the schedules are.
     * Otherwise more than one option opens variant selection, exactly one option opens that
     * option, and an empty list makes the tap do nothing. For example, hasTormeVik false with two
     * options calls showVariantSelection.
     */
    override fun onSetupTormeVikClicked() {
        when {
            hasTormeVik -> {
                navigateToAddSchedule()
            }
            schedules.size > 1 -> {
                navigateToDefaultSchedule()
            }
            schedules.size == 1 -> {
                navigateToSchedules()
            }
        }
    }

    override fun onAddScheduleClicked() {
        analytics.trackAddScheduleTapped(siteOptimizerName, tariffType)
        navigateToAddSchedule()
    }

    override fun onSwitchToTormeVikClicked() {
        analytics.trackSwitchToTormeVik(siteOptimizerName, tariffType)
        enableEvteRelSmartScheduleTypeUseCase.enableEvteRelSmartScheduleType(
            vin,
            locationId
        )
    }

    private fun navigateToDefaultSchedule() {
        navigation.showVariantSelection(vin, locationId)
    }

    /**
     * Called only when schedules holds exactly one option, so first() cannot throw here.
     */
    private fun navigateToSchedules() {
        navigation.showChargingOptionOfType(vin, locationId, schedules.first())
    }

    private fun navigateToAddSchedule() {
        navigation.addDepartureTime(vin, locationId, siteOptimizerName, tariffType)
    }

    /**
     * Each schedule emission goes unchanged to displaySchedule. Charge properties are reduced to
     * the supportsChargeLocationsDranoVo flag and passed to setTormeVikEnabled.
     */
    private fun observeScheduleAndChargeProperties() {
        scheduleJob = observe(
            getSmartScheduleUseCase.get(vin, locationId)
        ) { schedule ->
            presentable.displaySchedule(schedule)
        }

        chargePropertiesJob = observe(
            getChargePropertiesUseCase.getChargeProperties(vin)
        ) {
            presentable.setTormeVikEnabled(it.supportsChargeLocationsDranoVo)
        }
    }

    private fun fetchSites() {
        launchUnit {
            getSitesUseCase(vin.value)
        }
    }

    /**
     * The flow is fetched inside a coroutine because getSitesFlowUseCase is a suspend function, so
     * sitesFlowJob is set only after that call returns.
     */
    private fun collectSitesFlow() {
        launchUnit {
            sitesFlowJob = observe(
                getSitesFlowUseCase(vin.value),
                ::updateSelectedSite
            )
        }
    }

    private fun fetchAvailableTormeVikOptions() {
        launchUnit {
            getAvailableTormeVikOptionsUseCase(vin.value)
        }
    }

    /**
     * A null options value is skipped, so the previous schedules stay in place.
     */
    private fun observeAvailableOptions() {
        tormeVikOptionsJob = observe(
            getAvailableTormeVikOptionsFlowUseCase(vin.value)
        ) { availableChargingOption ->
            availableChargingOption?.apply {
                setSchedules(sortedAvailableChargingOptions)
            }
        }
    }

    /**
     * A null site list is ignored. Otherwise the chosen site is the first one whose charge
     * locations include locationId. If no site matches, the optimizer is null, so hasTormeVik
     * becomes false, the name becomes "none" and the tariff becomes "unknown".
     */
    private fun updateSelectedSite(sites: List<Site>?) {
        sites ?: return
        val selectedSite = sites.firstOrNull { site ->
            site.chargeLocations.any { evteRel ->
                evteRel.id == locationId
            }
        }
        val siteOptimizer = selectedSite?.siteOptimizer
        updateTormeVikState(siteOptimizer)
        siteOptimizerName = siteOptimizerNameFor(siteOptimizer)
        tariffType = tariffTypeNameFor(siteOptimizer)
    }

    private fun updateTormeVikState(siteOptimizer: SiteOptimizer?) {
        this.hasTormeVik = siteOptimizer != null
        presentable.setTormeVikAvailable(this.hasTormeVik)
    }

    private fun setSchedules(schedules: List<ChargingOption>) {
        this.schedules = schedules
    }

    /**
     * Only the ESL and Kaluza optimizer types get their own labels; any other type, or null, maps
     * to "none".
     */
    private fun siteOptimizerNameFor(siteOptimizer: SiteOptimizer?): String = when (siteOptimizer) {
        is SiteOptimizer.ESLOptimizer -> "esl"
        is SiteOptimizer.KaluzaOptimizer -> "kaluza"
        else -> "none"
    }

    /**
     * Only the ESL optimizer carries a tariff type, so every other case, null included, keeps
     * UNKNOWN. The enum name is lowercased, so a Kaluza site yields "unknown".
     */
    private fun tariffTypeNameFor(siteOptimizer: SiteOptimizer?): String {
        var tariffType: TariffType = TariffType.UNKNOWN

        if (siteOptimizer is SiteOptimizer.ESLOptimizer) {
            tariffType = siteOptimizer.tariffType
        }

        return tariffType.name.lowercase()
    }
}
