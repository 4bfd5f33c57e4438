/*
 * Adapts one optional vehicle, plus authentication, refresh-token status, alarm and honk-and-flash
 * services, into the state a widget reads and the commands it triggers. Each state read is
 * recomputed from the vehicle's status, attributes, summary or info, and reads false or null when
 * the vehicle or any link in the chain is missing. Commands launch fire-and-forget coroutines on
 * the application scope with Dispatchers.IO. Callers therefore return before the work runs and get
 * no result or error back.
 */
package se.evtanor.vcc.widgets

import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.honkandflash.HonkAndFlashService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vehicle.info.VehicleService as Vehicle2
import tokenstatus.RefreshTokenStatusRepository
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * The subscription flag is a constructor value, so later expiry is not seen until a new instance
 * is built.
 */
class WidgetRepositoryImpl(
    private val vehicle: Vehicle2?,
    private val authenticationRepository: AuthenticationRepository,
    private val isSubscriptionExpired: Boolean,
    private val applicationCoroutineScope: CoroutineScope,
    private val refreshTokenStatus: RefreshTokenStatusRepository,
    private val honkAndFlashService: HonkAndFlashService,
    private val vehicleAlarmController: VehicleAlarmController,
) : WidgetRepository {

    override fun isAuthenticated(): Boolean {
        return authenticationRepository.isAuthenticated()
    }

    // Evaluated once, when the repository is created
    override val isVehicleConnected: Boolean = getVehicle() != null

    fun getVehicle(): Vehicle2? = vehicle

    override fun getVin(): String? = vehicle?.vin?.value

    override val isVocmo: Boolean
        get() = vehicle?.vehicleType == VehicleType.VOCMO
    /**
     * The status is loaded on every read. A missing status or a null isCarLocked gives false, so
     * an unknown lock state reads as unlocked.
     */
    override val isLocked: Boolean
        get() = vehicle?.vehicleManager?.loadVehicleStatus(null)?.isCarLocked == true

    override val isHonkAvailable: Boolean
        get() = vehicle?.vehicleInfo?.supportsHonkAndFlash == true

    override val isHeatingActive: Boolean
        get() = vehicle?.vehicleManager?.loadVehicleStatus(null)?.heater?.status == HeaterStatus.on

    /**
     * Availability comes from heating (remote heater support), not parkingClimate.
     */
    override val isClimateAvailable: Boolean
        get() = vehicle?.vehicleManager?.loadVehicleAttributes(null)?.isRemoteHeaterSupported == true

    /**
     * Both a settled ON state and a STARTING transition count. For example, state OFF with
     * transition STARTING reads true, and a missing parkingClimate reads false.
     */
    override val isParkingClimateActive: Boolean
        get() = vehicle?.vehicleSummary?.parkingClimate?.let {
            it.state == State.ON || it.stateTransition == StateTransition.STARTING
        } == true

    /**
     * A missing state counts as disabled; a present one is enabled when its isEnabled is set.
     */
    override val isDataSharingEnabled: Boolean
        get() = vehicle?.vehicleSummary?.status?.dataSharingState?.isEnabled == true

    override fun isSubscriptionExpired(): Boolean = isSubscriptionExpired

    override fun isLoggedIn(): Boolean = isAuthenticated()

    // The session expires when its refresh token is found invalid (the app then signs the user out).
    override fun isSessionValid(): Boolean = !refreshTokenStatus.observeInvalid().value

    /**
     * Vehicle actions are blocked while the subscription has expired.
     */
    override fun isActionBlocked(): Boolean = isSubscriptionExpired

    /**
     * Only State.ON counts here. Unlike parking climate, a starting transition is not treated as
     * running.
     */
    override fun isErsRunning(): Boolean = vehicle?.vehicleSummary?.soldeRo?.state == State.ON

    // The support flags come from the car's information; a vehicle without it supports nothing.
    override fun supportsHonkAndFlash(): Boolean = vehicle?.vehicleInfo?.supportsHonkAndFlash == true

    override fun supportsLock(): Boolean = vehicle?.vehicleInfo?.supportsLock == true

    /**
     * This reads the same supportsLock flag as supportsLock(), so the two always return the same
     * value.
     */
    override fun supportsUnlock(): Boolean = vehicle?.vehicleInfo?.supportsLock == true

    override fun supportsErs(): Boolean = vehicle?.vehicleInfo?.supportsSoldeRo == true

    override fun supportsParkingClimate(): Boolean = vehicle?.vehicleInfo?.supportsParkingSolveza == true

    override fun vehicleName(): String? = vehicle?.vehicleInfo?.nickname

    /**
     * It returns at once. Without a VIN, the alarm controller is never called, and no failure
     * reaches the caller.
     */
    override fun lock() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            getVin()?.let { vehicleAlarmController.setReducedAlarmMode(it, false) }
        }
    }

    /**
     * This launches the same stopERS call as stopErs(), so both commands have an identical effect.
     */
    override fun stopEngine() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopERS()
        }
    }

    override fun stopErs() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopERS()
        }
    }

    /**
     * Without a VIN, nothing is sent and the caller is not told.
     */
    override fun honkAndFlash() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            getVin()?.let { honkAndFlashService.honkAndFlash(it) }
        }
    }

    override fun flash() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            getVin()?.let { honkAndFlashService.flash(it) }
        }
    }

    /**
     * A null vehicle makes this a silent no-op inside the coroutine.
     */
    override fun startParkingClimate() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.startClimate()
        }
    }

    override fun stopParkingClimate() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopClimate()
        }
    }

    /**
     * The VIN is looked up inside the coroutine, so a missing vehicle ends the job without any
     * call.
     */
    override fun unlock() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            // The alarm controller's stopEngine sends the unlock invocation.
            getVin()?.let { vehicleAlarmController.stopEngine(it) }
        }
    }
}
