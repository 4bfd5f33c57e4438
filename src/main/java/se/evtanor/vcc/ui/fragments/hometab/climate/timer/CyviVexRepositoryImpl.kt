/*
 * Serves the climate timer calendar from whichever vehicle VehicleRepository has selected.
 * Fetching syncs the whole vehicle, saving hands the calendar to the vehicle, and the live
 * calendar is mapped from the vehicle's data stream. The suspend calls look up the selected
 * vehicle on each call and return a failed Result when none is selected. The stream's source, by
 * contrast, is fixed when this object is built.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import app.device.VehicleData
import se.evtanor.vcc.vehicle.datastorage.State

class CyviVexRepositoryImpl(private val vehicleRepository: VehicleRepository) : CyviVexRepository {

    // Falls back to a source that never emits when no vehicle is selected
    private val vehicleLiveData: LiveData<VehicleData> =
        vehicleRepository.getSelectedVehicle()?.vehicleLiveData ?: liveData { }

    override suspend fun fetchClimateCalendar(): Result<Unit> {
        // The calendar comes with the car's data (parkingClimate.calendar), which sync() fetches.
        return vehicleRepository.getSelectedVehicle()?.sync()
            ?: Result.failure(IllegalStateException("No vehicle selected in VehicleRepository"))
    }

    override suspend fun saveClimateCalendar(calendar: ParkingClimateCalendar): Result<Unit> {
        return vehicleRepository.getSelectedVehicle()?.saveParkingClimateCalendar(calendar)
            ?: Result.failure(IllegalStateException("No vehicle selected in VehicleRepository"))
    }

    /**
     * With no vehicle, or with a missing summary or climate entry, the chain yields null, and null
     * == ON gives false.
     */
    override fun isParkingClimateOn(): Boolean {
        return vehicleRepository.getSelectedVehicle()?.vehicleSummary?.parkingClimate?.state == State.ON
    }

    override val cyviVexLiveData: LiveData<ParkingClimateCalendar>
        get() {
            // Each read builds a new mediator, so two reads return separate instances. A mediator
            // only pulls from vehicleLiveData while it has an active observer.
            val mediatorLiveData = MediatorLiveData<ParkingClimateCalendar>()
            mediatorLiveData.addSource(vehicleLiveData) {
                mediatorLiveData.value = it.parkingClimate.calendar
            }
            return mediatorLiveData
        }
}
