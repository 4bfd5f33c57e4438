/*
 * Drives the charging station details screen: it holds the station, the optional preloaded
 * tariffs, the region and the VIN given at construction, pushes them to the presenter on start,
 * and turns user actions into navigator calls and analytics events. onStart is the entry point.
 * Tariffs come from the constructor when present and otherwise from GetTariffsUseCase. The start
 * and stop flag, the region and the vehicle market are set inside launchUnit blocks, so they can
 * arrive after the values that are set synchronously.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import fenritix.LocationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale

internal class ChargingStationDetailsViewOrchestratorImp(
    private val presentable: ChargingStationDetailsContract.Presenter,
    private val navigation: ChargingStationDetailsNavigator,
    private val analytics: ChargingStationDetailsAnalytics,
    private val locationConfig: LocationProvider,
    private val viewCoroutineScope: CoroutineScope,
    private val evteRel: EVSLocation,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val tariffs: Tariffs?,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val region: Region,
    private val getMarketUseCase: GetMarketUseCase,
    private val supportsStationCarouselAndDescription: HasConfigurationChecker,
    private val supportsDetailedStationFilter: HasConfigurationChecker,
    private val vin: Vin
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ChargingStationDetailsView2 {

    // ISO day number of the given date, with Sunday mapped to 0.
    private fun sundayBasedWeekday(date: LocalDate): Int {
        // ISO values run from Monday 1 to Sunday 7; mapping Sunday to 0 gives a range of 0 to 6,
        // so Wednesday stays 3 and Sunday becomes 0.
        val dayNumber = date.dayOfWeek.value
        return if (date.dayOfWeek == DayOfWeek.SUNDAY) {
            0
        } else {
            dayNumber
        }
    }
    override fun navigateBack() {
        analytics.trackOpeningTimesExpanded()
    }
    override fun openingTimeText(evsLocation: EVSLocation, weekList: List<String>, today: String, twentyFourHours: String): OpeningTimeTextState {
        val openingTimeData = OpeningTimeTextState()
        // Without openingTimes, the returned state keeps its default values.
        evsLocation.openingTimes?.let { openingTimes ->
            val openingHoursText = StringBuilder()
            if (openingTimes.twentyFourSeven) {
                openingTimeData.title = twentyFourHours
            } else {
                val date = LocalDate.now()
                val currentDay = sundayBasedWeekday(date)
                val todayText = StringBuilder()
                // Entries with a weekday below 1 are dropped and the rest are shifted down by one,
                // so weekday 1 gives index 0 and weekday 7 gives index 6. That index selects the
                // label in weekList, which therefore needs seven entries, and it is compared with
                // the Sunday-based day. For example, weekday 4 becomes 3 and matches on a
                // Wednesday.
                openingTimes.regularHours?.filter { it.weekday >= 1 }?.map {
                    val weekText = it.weekday.dec()
                    if (currentDay == weekText) {
                        todayText.append(today)
                            .append(" : ")
                            .append(it.periodBegin)
                            .append(" - ")
                            .append(it.periodEnd)
                    }
                    openingHoursText.append(weekList[weekText]).append(" : ").append(it.periodBegin).append(" - ").append(it.periodEnd).append("\n")
                }
                // The title stays empty when no regular hours match today.
                openingTimeData.title = todayText.toString()
                openingTimeData.timeDetail = openingHoursText.toString()
            }
        }
        return openingTimeData
    }

    fun loadTariffs() {
        viewCoroutineScope.launch {
            // Requests tariffs for this station in the device's default language code, such as en.
            val result = getTariffsUseCase(evteRel.id, Locale.getDefault().language)
            result.onSuccess { presentable.showTariffs(it) }
            result.onFailure { presentable.showTariffsError() }
        }
    }
    fun presentVehicleMarket() {
        launchUnit {
            val vehicleMarket = getMarketUseCase(vin)
            presentable.showVehicleMarket(FenriTixVehicleMarketCode.mapFromString(vehicleMarket))
        }
    }
    override fun reloadStation() {
        navigation.openOperatorPartner(evteRel.operator?.name)
    }
    override fun openDirections() {
        analytics.trackGetDirections()
        val coordinates = evteRel.coordinates
        // Analytics is recorded before the attempt, and any exception while opening directions
        // becomes a navigation error instead of propagating.
        try {
            navigation.openGoogleMapsDirections(
                coordinates.latitude,
                coordinates.longitude
            )
        } catch (e: Exception) {
            navigation.showNavigationError()
        }
    }

    override fun showConnectorDetail(connector: ConnectorDetailViewData) {
        navigation.openManageCharging(evteRel, connector, vin)
    }
    override fun dialNumber(number: String) {
        // The call is tracked only after callNumber returns.
        navigation.callNumber(number)
        analytics.trackCall()
    }
    override fun onStart() {
        super.onStart()
        presentable.showEvteRel(evteRel)
        presentable.setDetailedFilterEnabled(supportsDetailedStationFilter())
        presentable.showUserLocation(locationConfig.location)
        presentable.setCarouselEnabled(supportsStationCarouselAndDescription())
        // Tariffs passed in at construction are shown directly, which skips GetTariffsUseCase.
        if (tariffs != null) {
            presentable.showTariffs(tariffs)
        } else {
            loadTariffs()
        }
        launchUnit {
            presentable.setStartStopEnabled(supportsFenriTixStartAndStop())
            presentable.showRegion(region)
        }

        presentVehicleMarket()
    }
    override fun setChargingControlsVisible(visible: Boolean) {
        presentable.setDialogVisible(visible)
    }
}
