package se.evtanor.vcc.widgets

import com.galrebex.auth.data.AuthenticationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * The vehicle and subscription flag are fixed for this instance's lifetime; only authentication is
 * re-read on each call.
 */
class WidgetRepositoryImpl(
    private val vehicle: Vehicle2?,
    private val authenticationRepository: AuthenticationRepository,
    private val isSubscriptionExpired: Boolean,
    private val applicationCoroutineScope: CoroutineScope,
    private val serverSettings: ServerSettings,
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
    override val isLocked: Boolean
        get() = vehicle?.data?.locks?.isLocked() == true

    override val isHonkAvailable: Boolean
        get() = vehicle?.data?.honk?.isAvailable() == true

    override val isHeatingActive: Boolean
        get() = vehicle?.data?.heating?.isActive() == true

    /**
     * Availability comes from heating, not parkingClimate.
     */
    override val isClimateAvailable: Boolean
        get() = vehicle?.data?.heating?.isAvailable() == true

    /**
     * Starting counts as active too. A null at any step reads as false.
     */
    override val isParkingClimateActive: Boolean
        get() = vehicle?.data?.parkingClimate?.let {
            it.isRunning() || it.isStarting()
        } == true

    /**
     * A missing state counts as disabled, but any present state other than disabled counts as
     * enabled.
     */
    override val isDataSharingEnabled: Boolean
        get() = vehicle?.data?.dataSharing?.state?.let { it.isDisabled().not() } == true

    override fun isSubscriptionExpired(): Boolean = isSubscriptionExpired

    override fun isLoggedIn(): Boolean = isAuthenticated()

    override fun isSessionValid(): Boolean = serverSettings.hasValidSession()

    /**
     * Vehicle actions are blocked while the subscription has expired.
     */
    override fun isActionBlocked(): Boolean = isSubscriptionExpired

    override fun isErsRunning(): Boolean = vehicle?.vehicleSummary?.soldeRo?.state == State.ON

    // The support flags come from the car's information; a vehicle without it supports nothing.
    override fun supportsHonkAndFlash(): Boolean = vehicle?.vehicleInfo?.supportsHonkAndFlash == true

    override fun supportsLock(): Boolean = vehicle?.vehicleInfo?.supportsLock == true

    override fun supportsUnlock(): Boolean = vehicle?.vehicleInfo?.supportsLock == true

    override fun supportsErs(): Boolean = vehicle?.vehicleInfo?.supportsSoldeRo == true

    override fun supportsParkingClimate(): Boolean = vehicle?.vehicleInfo?.supportsParkingSolveza == true

    override fun vehicleName(): String? = vehicle?.vehicleInfo?.nickname

    override fun lock() {
        // Launched on the application scope so the command keeps running after the caller returns.
        // The call returns at once, errors never reach the caller, and a null vehicle makes it a
        // no-op.
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.lock()
        }
    }

    override fun stopEngine() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopEngine()
        }
    }

    override fun stopErs() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopERS()
        }
    }

    override fun honkAndFlash() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.honkAndFlash()
        }
    }

    override fun flash() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.flash()
        }
    }

    override fun startParkingClimate() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.startParkingClimate()
        }
    }

    override fun stopParkingClimate() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.stopParkingClimate()
        }
    }

    override fun unlock() {
        applicationCoroutineScope.launch(Dispatchers.IO) {
            vehicle?.unlock()
        }
    }
}
