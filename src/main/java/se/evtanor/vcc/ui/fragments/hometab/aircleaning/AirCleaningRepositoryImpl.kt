package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import app.device.VehicleData
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import app.display.AirCleaningCacheStore
import java.util.concurrent.TimeUnit
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import aircleaningmapper.AirCleaningDataMapper

class AirCleaningRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
    private val airCleaningDataMapper: AirCleaningDataMapper,
    private val airCleaningUtil: AirCleaningCacheStore,
    private val countdownWorker: CountdownWorker,
    private val casFileHelper: CasFileHelper,
    private val vehicleUtil: VehicleUtil,
) : AirCleaningRepository {

    // Falls back to an empty LiveData when no vehicle is selected
    private val vehicleLiveData: LiveData<VehicleData> = vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.let { vehicleUpdates -> vehicleUpdates.distinctUntilChanged() } ?: liveData<VehicleData> { }

    override fun isCountdownActive() = countdownWorker.isCountingDown
    // The worker cannot pause; a countdown that reached its end holds at 0 until the next start or stop.
    override fun isCountdownPaused() = countdownWorker.isCountdownExpired
    override fun stopCountdown() = countdownWorker.stop()
    override fun startCountdownForCurrentVehicle() {
        // This reads the current value without observing. It is null when no vehicle is selected
        // or its data has not arrived yet, and then no countdown starts.
        val vin = vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.value?.attributes?.vin
        startCountdown(vin)
    }

    /**
     * A null result means no vehicle is selected, which is different from a failed Result.
     */
    override suspend fun startAirCleaning(): Result<Unit>? {
        return vehicleRepository.getSelectedVehicle()?.startPreCleaning()
    }

    override suspend fun stopAirCleaning(): Result<Unit>? {
        return vehicleRepository.getSelectedVehicle()?.stopPreCleaning()
    }

    /**
     * Clears the stored start of the selected car's cleaning: a stored 0 reads as none started,
     * as after a failed start.
     */
    override fun resetAirCleaning() {
        airCleaningUtil.putTimestamp(0L, vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.value?.attributes?.vin)
    }

    // sync() is the vehicles' fetch of fresh car data (polling on TSP cars).
    override suspend fun refresh(): Result<Unit>? {
        return vehicleRepository.getSelectedVehicle()?.sync()
    }

    /**
     * Air cleaning waits while climate or a remote engine start runs, as the air purification
     * screen's dependency rule has it.
     */
    override fun isCleaningAllowed(): Boolean {
        val vehicleData = vehicleLiveData.value ?: return false
        return !vehicleUtil.isClimateOrEngineOn(vehicleData)
    }

    /**
     * Each call builds a new mediator over both sources. Whichever source emits, the other's
     * latest value is read directly, so it is null until that source has emitted.
     */
    override fun getAirCleaningLiveData(): LiveData<AirCleaningData> {
        val countDownLiveData = countdownWorker.countDownLiveData
        val mediatorLiveData = MediatorLiveData<AirCleaningData>()
        mediatorLiveData.addSource(vehicleLiveData) {
            mediatorLiveData.value = buildAirCleaningData(it, countDownLiveData.value)
        }
        mediatorLiveData.addSource(countDownLiveData) {
            mediatorLiveData.value = buildAirCleaningData(vehicleLiveData.value, it)
        }
        return mediatorLiveData
    }

    /**
     * The 5 passed here matches the 5 minutes that startCountdown counts down, so change both
     * together.
     */
    private fun buildAirCleaningData(vehicleData: VehicleData?, countDownLiveData: Long?): AirCleaningData {
        return airCleaningDataMapper.map(
            vehicleData,
            5,
            countDownLiveData,
            isVinSupported(vehicleData?.attributes?.vin)
        )
    }

    /**
     * A null VIN, or no stored start time for it, leaves the countdown untouched with no error.
     * The countdown runs to 5 minutes after the stored start.
     */
    private fun startCountdown(vin: String?) {
        vin?.let {
            airCleaningUtil.getTimestamp(it)?.let { startedAt ->
                val stopAt = startedAt + TimeUnit.MINUTES.toMillis(5)
                countdownWorker.start(startedAt, stopAt)
            }
        }
    }

    private fun isVinSupported(vin: String?): Boolean {
        // A null VIN counts as unsupported without asking casFileHelper.
        return if (vin == null) {
            false
        } else {
            casFileHelper.hasAllFiles(vin)
        }
    }
}
