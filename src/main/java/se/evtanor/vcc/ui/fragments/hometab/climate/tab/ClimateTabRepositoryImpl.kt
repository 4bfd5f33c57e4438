package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import climatemapper.ClimateDataMapper
import climate.ClimateData
import logging.Logger
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import app.device.VehicleData
import se.evtanor.vcc.vehicle.datastorage.State

/**
 * Implementation of [ClimateRepository] used for the [ClimateTabFragment].
 *
 * It is used to tie together the data flow of a couple of different endpoints in a single
 * source of truth. The settings endpoint is fetched on demand, and the status endpoint is being
 * subscribed to as it is the data source for the live data.
 */
internal class ClimateTabRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
    private val climateDataMapper: ClimateDataMapper,
    private val settings: Settings,
    private val countdownWorker: CountdownWorker,
    private val defaultClimateDurationInMins: Int,
    private val casFileHelper: CasFileHelper
) : ClimateRepository {
    override fun getClimateData(): LiveData<ClimateData> {
        // Equal consecutive vehicle values are dropped so the mapper does not rerun for unchanged
        // data.
        val vehicleData: LiveData<VehicleData> = this.getVehicleLiveData().distinctUntilChanged()
        val countDownLiveData = countdownWorker.countDownLiveData

        val mediator = MediatorLiveData<ClimateData>()

        // Each source recombines with the other source's latest value, which is null until that
        // source first emits; the mapper must accept both nulls.
        mediator.addSource(vehicleData) { data ->
            mediator.value = combineVehicleData(data, countDownLiveData.value)
        }

        mediator.addSource(countDownLiveData) { countDown ->
            mediator.value = combineVehicleData(vehicleData.value, countDown)
        }

        return mediator
    }

    override var climateSettings: ClimateCalendarSettings = ClimateCalendarSettings()
    override var calendar: ParkingClimateCalendar? = null

    override fun isClimateRunning(): Boolean {
        val vehicleData = vehicleRepository.getSelectedVehicle()
        return vehicleData?.vehicleSummary?.parkingClimate?.state == State.ON
    }

    override suspend fun saveClimateSettings(climateCalendarSettings: ClimateCalendarSettings) {
        val vehicle = vehicleRepository.getSelectedVehicle()
        // Local copy so the null check smart-casts the mutable property.
        val calendar = this.calendar

        // Nothing is saved without a selected vehicle or before fetchClimateSettings has
        // succeeded, since that is the only place calendar is set.
        if (vehicle == null) {
            return
        } else if (calendar == null) {
            return
        }

        calendar.settings = climateCalendarSettings

        // climateSettings changes only on a successful save; the calendar object already holds the
        // new settings either way.
        vehicle.saveParkingClimateCalendar(calendar).onSuccess {
            climateSettings = climateCalendarSettings
        }

    }

    override suspend fun fetchClimateSettings() {
        val vehicle = vehicleRepository.getSelectedVehicle() ?: return
        // The calendar comes with the car's data, which sync() fetches.
        vehicle.sync().onSuccess {
            vehicle.vehicleSummary?.parkingClimate?.calendar?.let {
                calendar = it
                climateSettings = it.settings
            }
        }
    }

    private fun hasCasFile(vin: String?): Boolean {
        return if (vin == null) {
            false
        } else {
            // Looked up on every combine, so the result follows the file's current presence.
            casFileHelper.hasAllFiles(vin)
        }
    }

    private fun combineVehicleData(
        vehicleData: VehicleData?,
        countDownLiveData: Long?
    ): ClimateData {
        val mappedData =
            climateDataMapper.map(vehicleData, getSelectedDurationInMins(), countDownLiveData, hasCasFile(vehicleData?.attributes?.vin))

        Logger.log("VehicleData", vehicleData?.toString())
        Logger.log("MappedClimateData", mappedData.toString())

        return mappedData
    }

    /**
     * Returns the currently selected climate duration in minutes.
     *
     * @return The currently selected climate duration in minutes.
     */
    private fun getSelectedDurationInMins(): Int = settings.getInt(
        CLIMATE_DURATION_IN_MINS_KEY,
        defaultClimateDurationInMins
    )

    companion object CalendarSettingsPud {
        private const val CLIMATE_DURATION_IN_MINS_KEY = "selected_climate_duration_in_mins"
    }

    /**
     * Helper for retrieving the [VehicleData] live data from the [vehicleRepository].
     */
    private fun getVehicleLiveData(): LiveData<VehicleData> {
        val vehicle = vehicleRepository.getSelectedVehicle()

        // With no selected vehicle, an empty LiveData is returned that never emits, so the
        // mediator updates only from the countdown, always with null vehicle data.
        return vehicle?.vehicleLiveData?.distinctUntilChanged() ?: MutableLiveData()
    }
}
