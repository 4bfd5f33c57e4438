package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import ik0.VehicleData
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.util.AirCleaningUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import ji0.AirCleaningDataMapper

class AirCleaningRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
    private val airCleaningDataMapper: AirCleaningDataMapper,
    private val airCleaningUtil: AirCleaningUtil,
    private val countdownWorker: CountdownWorker,
    private val casFileHelper: CasFileHelper
) : AirCleaningRepository {

    // Falls back to an empty LiveData when no vehicle is selected
    private val vehicleLiveData: LiveData<VehicleData?> = vehicleRepository.getSelectedVehicle()?.getVehicleDataLiveData()?.let { it2 -> it2.distinctUntilChanged() } ?: liveData { }

    override fun isCountdownActive() = countdownWorker.isActive()
    override fun isCountdownPaused() = countdownWorker.isPaused()
    override fun stopCountdown() = countdownWorker.stop()
    override fun startCountdownForCurrentVehicle() {
        // This reads the current value without observing. It is null when no vehicle is selected
        // or its data has not arrived yet, and then no countdown starts.
        val vin = vehicleRepository.getSelectedVehicle()?.getVehicleDataLiveData()?.value?.getVehicleIdentification()?.getVin()
        startCountdown(vin)
    }

    /**
     * A null result means no vehicle is selected, which is different from a failed Result.
     */
    override suspend fun startAirCleaning(): Result<Unit>? {
        return vehicleRepository.getSelectedVehicle()?.startAirCleaning()
    }

    override suspend fun stopAirCleaning(): Result<Unit>? {
        return vehicleRepository.getSelectedVehicle()?.stopAirCleaning()
    }

    override fun resetAirCleaning() {
        vehicleRepository.getSelectedVehicle()?.resetAirCleaning()
    }

    /**
     * Each call builds a new mediator over both sources. Whichever source emits, the other's
     * latest value is read directly, so it is null until that source has emitted.
     */
    override fun getAirCleaningLiveData(): LiveData<AirCleaningData> {
        val countDownLiveData = countdownWorker.getCountdownLiveData()
        val mediatorLiveData = MediatorLiveData<AirCleaningData>()
        mediatorLiveData.addSource(vehicleLiveData) {
            mediatorLiveData.p(buildAirCleaningData(it, countDownLiveData.value))
        }
        mediatorLiveData.addSource(countDownLiveData) {
            mediatorLiveData.p(buildAirCleaningData(vehicleLiveData.value, it))
        }
        return mediatorLiveData
    }

    /**
     * The 5 passed here matches the one given to getCountDownBase in startCountdown, so change
     * both together.
     */
    private fun buildAirCleaningData(vehicleData: VehicleData?, countDownLiveData: Long?): AirCleaningData {
        return airCleaningDataMapper.map(
            vehicleData,
            5,
            countDownLiveData,
            isVinSupported(vehicleData?.getVehicleIdentification()?.getVin())
        )
    }

    /**
     * A null VIN, or null milliseconds from airCleaningUtil, leaves the countdown untouched with
     * no error.
     */
    private fun startCountdown(vin: String?) {
        vin?.let {
            airCleaningUtil.getCountDownMilliseconds(it)?.let { countDownMilliseconds ->
                val countDownBase = airCleaningUtil.getCountDownBase(countDownMilliseconds, 5)
                countdownWorker.start(countDownMilliseconds, countDownBase)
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
