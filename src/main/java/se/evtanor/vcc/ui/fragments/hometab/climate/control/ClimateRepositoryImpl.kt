/*
 * Merges the selected vehicle's data, a local countdown and the remaining minutes the car reports
 * into one ClimateData stream. It also keeps the user's chosen climate duration in settings.
 * Vehicle updates and countdown ticks both go through mapClimateData. Each new remaining-minutes
 * value restarts the countdown, and its ticks then feed back into the same stream. The duration
 * saved under one settings key is read by the mapping, the countdown, the cap and the remote-start
 * check, while start, stop and sync calls go straight to the selected vehicle and yield null when
 * none is selected.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import climate.ClimateData
import com.galrebex.featureflags.getBlocking
import java.util.Date
import app.logging.debug as log
import climatemapper.ClimateDataMapper
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import app.device.VehicleData
import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Both source streams are bound to the vehicle selected when this object is built. Later calls
 * such as getActiveVin, startClimate and refresh look the selected vehicle up again each time.
 */
@Suppress("TooManyFunctions")
class ClimateRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
    private val supportsOnly15minOptionClimate: suspend () -> Boolean,
    private val climateDataMapper: ClimateDataMapper,
    private val settings: Settings,
    private val climateUtil: ClimateUtil,
    private val countdownWorker: CountdownWorker,
    private val vehicleUtil: VehicleUtil,
    private val defaultClimateDurationInMin: Int,
    private val casFileHelper: CasFileHelper,
    /** The car's climate run state by VIN; a running climate reports its remaining minutes. */
    private val getClimateState: GetClimateStateUseCase
) : ClimateRepository {

    // Falls back to an empty LiveData when no vehicle is selected
    private val vehicleLiveData: LiveData<VehicleData> =
        vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.distinctUntilChanged() ?: liveData { }

    /**
     * Only a running state whose running time is given as remaining minutes passes through. Other
     * states are dropped, so they never restart the countdown, and distinctUntilChanged keeps a
     * repeated minute value from restarting it. With no selected VIN this LiveData never emits.
     */
    private val remainingMinutesLiveData: LiveData<Int> =
        vehicleRepository.getSelectedVehicle()?.vin?.let { vin ->
            getClimateState(vin)
                .mapNotNull { state ->
                    ((state as? ClimateRunState.RunningState)?.runningTime as? RunningTime.RemainingMinutes)?.remainingMinutes
                }
                .asLiveData()
                .distinctUntilChanged()
        } ?: liveData { }

    /** Runs the state refresh that resetClimateState starts; a failed refresh cancels nothing else. */
    private val refreshScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Built lazily on the first getClimateData call. MediatorLiveData only listens to its sources
     * while it has active observers, so the countdown restart below happens only while the climate
     * data is observed.
     */
    private val climateLiveData: LiveData<ClimateData> by lazy {
        val countDownLiveData = countdownWorker.countDownLiveData

        return@lazy MediatorLiveData<ClimateData>().apply {
            addSource(vehicleLiveData) { vehicle ->
                log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::vehicleLiveData updated")
                // The countdown may not have ticked yet, in which case null seconds are passed to
                // the mapper.
                value = mapClimateData(vehicle, countDownLiveData.value)
            }
            addSource(countDownLiveData) { secondsLeft ->
                log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::countDownLiveData updated with secondsLeft = $secondsLeft")
                // vehicleLiveData may have no value yet, so a tick can be mapped with null vehicle
                // data and CAS support false.
                value = mapClimateData(vehicleLiveData.value, secondsLeft)
            }
            addSource(remainingMinutesLiveData) { remainingMinutes ->
                log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::remainingMinutesLiveData updated with remainingMinutes = $remainingMinutes")
                // Sets no value itself. The restarted countdown's ticks reach the stream through
                // the countDownLiveData source.
                resetCountdownWithDuration(remainingMinutes)
            }
        }
    }

    /**
     * Reads the saved duration on every call, so a change from persistRemoteDuration shows up on
     * the next vehicle update or tick.
     */
    private fun mapClimateData(vehicleData: VehicleData?, countDownLiveData: Long?): ClimateData {
        val savedDuration = getSavedDuration()
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::mappedClimateData \n savedDuration: $savedDuration \n countDownLiveData: $countDownLiveData")
        return climateDataMapper.map(
            vehicleData, savedDuration, countDownLiveData, isCasSupported(vehicleData?.attributes?.vin)
        )
    }

    private fun resetCountdownWithDuration(durationInMin: Int) {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::resetCountdownWithDuration durationInMin: $durationInMin")

        // Stopping first means at most one countdown runs. Without a VIN the old one stays stopped
        // and none starts.
        stopCountdown()
        val vehicleVin = getActiveVin()

        vehicleVin?.let { startCountdown(it, durationInMin) }
    }

    /**
     * A countdown starts only when a timestamp is stored for the VIN; otherwise the call does
     * nothing. The stop time comes from getReadyTimestamp, given the stored timestamp with the
     * duration as fallback, and the start is the current wall-clock time.
     */
    private fun startCountdown(vin: String, durationInMin: Int = getSavedDuration()) {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::startCountdown vin: $vin")

        val fallbackRemainingTimeMillis = durationInMin
        val stopAtTimestamp = climateUtil.getStoredTimestamp(vin)?.toLong()
        if (stopAtTimestamp != null) {
            val startAt = getCurrentTimeMillis()
            val stopAtTime = climateUtil.getReadyTimestamp(
                stopAtTimestamp, fallbackRemainingTimeMillis, vin
            )
            log(CLIMATE_FUNCTION, "startCountdown. startAt: $startAt stopAt: $stopAtTime fallbackRemainingTime: $fallbackRemainingTimeMillis")
            startCountdownWorker(startAt, stopAtTime)
        }
    }

    private fun startCountdownWorker(startAt: Long, stopAt: Long) {
        countdownWorker.start(startAt, stopAt)
    }

    override fun isCountingDown(): Boolean = countdownWorker.isCountingDown

    override fun isCountdownExpired(): Boolean = countdownWorker.isCountdownExpired

    override fun stopCountdown() {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::stopCountDown")
        countdownWorker.stop()
    }

    /**
     * Uses the saved duration, as startCountdown's default.
     */
    override fun startCountdownForVehicle() {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::startCountdown")

        getActiveVin()?.let { startCountdown(it) }
    }

    /**
     * Writes the duration both through ERSModel and under the key that getSavedDuration reads.
     */
    override fun persistRemoteDuration(durationInMin: Int) {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::persistEngineRemoteDuration durationInMin: $durationInMin")
        ERSModel(settings).duration = durationInMin
        settings.putInt(SELECTED_CLIMATE_DURATION_IN_MINS, durationInMin)
    }

    /**
     * Only lowers the saved duration, never raises it. The limit is 30 minutes, or 15 for an
     * electrified vehicle that is not plugged in and has only an electrical heater, or 15 whenever
     * supportsOnly15minOptionClimate yields true. Example: a saved 30 on an unplugged electrified
     * car with electrical heater only is rewritten to 15, while a saved 10 stays 10.
     */
    override fun capMaximumDuration() {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::capMaximumDuration")
        val vehicleData = vehicleLiveData.value
        var maxDuration = 30

        vehicleData?.let {
            if (vehicleUtil.isElectrifiedVehicle(it) &&
                it.charging.state == ChargingState.NOT_PLUGGED &&
                climateUtil.isElectricalHeaterOnly
            ) {
                maxDuration = 15
                log(CLIMATE_FUNCTION, "capMaximumDuration capping given PHEV, NOT_PLUGGED, hasElectricalHeater")
            }
        }

        if (supportsOnly15minOptionClimate.getBlocking()) {
            maxDuration = 15
            log(CLIMATE_FUNCTION, "capMaximumDuration capping given flag SUPPORTS_ONLY_15MIN_OPTION_CLIMATE")
        }

        val previous = getSavedDuration()
        if (previous > maxDuration) {
            log(CLIMATE_FUNCTION, "capMaximumDuration saving new duration $maxDuration. Previous saved duration: $previous")
            persistRemoteDuration(maxDuration)
        }
    }

    /**
     * Returns false until vehicleLiveData has a value, which also covers the case of no selected
     * vehicle.
     */
    override fun isRemoteStartAllowed(): Boolean {
        val vehicleData = vehicleLiveData.value
        return vehicleData?.let {
            vehicleUtil.canPreclimatize(getSavedDuration(), climateUtil.isElectricalHeaterOnly, vehicleData)
        } ?: false
    }

    /**
     * Falls back to the constructor's default duration when nothing is saved.
     */
    override fun getSavedDuration(): Int =
        settings.getInt(SELECTED_CLIMATE_DURATION_IN_MINS, getDefaultDuration())

    override fun resetClimateState() {
        log(CLIMATE_FUNCTION, "ClimateRepositoryImpl::resetClimateState")
        // The vehicles keep the climate state the car last reported; resetting it means reading the
        // car's state again (sync, as refresh does), so the expired run is replaced by the car's own.
        val vehicle = vehicleRepository.getSelectedVehicle() ?: return
        // resetClimateState returns at once; the sync runs on refreshScope and its result is
        // ignored.
        refreshScope.launch { vehicle.sync() }
    }

    override fun hasElectricalHeater(): Boolean = climateUtil.isElectricalHeaterOnly

    /**
     * These suspend calls return null when no vehicle is selected, otherwise the vehicle's own
     * Result.
     */
    override suspend fun startSoldeRo(): Result<Unit>? =
        vehicleRepository.getSelectedVehicle()?.startERS()


    override suspend fun stopClimate(): Result<Unit>? = vehicleRepository.getSelectedVehicle()?.stopClimate()

    override suspend fun stopSoldeRo(): Result<Unit>? =
        vehicleRepository.getSelectedVehicle()?.stopERS()

    override fun getClimateData(): LiveData<ClimateData> = climateLiveData

    /**
     * Passes the current vehicle value, which may be null before the first update.
     */
    override fun isClimateCapable(): Boolean = vehicleUtil.isEngineOn(vehicleLiveData.value)

    override suspend fun startClimate(): Result<Unit>? = vehicleRepository.getSelectedVehicle()?.startClimate()

    // sync() is the vehicles' fetch of fresh car data (polling on TSP cars).
    override suspend fun refresh(): Result<Unit>? = vehicleRepository.getSelectedVehicle()?.sync()

    private fun getCurrentTimeMillis() = Date().time

    private fun getDefaultDuration() = defaultClimateDurationInMin

    /**
     * Reads the selected vehicle's latest value directly, so it is null until that vehicle has
     * reported data.
     */
    private fun getActiveVin() =
        vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.value?.attributes?.vin

    /**
     * A missing VIN means no CAS support; otherwise the helper must have all its files for that
     * VIN.
     */
    private fun isCasSupported(vin: String?): Boolean = if (vin != null) casFileHelper.hasAllFiles(vin) else false

    companion object {
        private const val CLIMATE_FUNCTION = "climate-function"
        /**
         * Key shared by persistRemoteDuration and getSavedDuration.
         */
        private const val SELECTED_CLIMATE_DURATION_IN_MINS = "selected_climate_duration_in_mins"
    }
}
