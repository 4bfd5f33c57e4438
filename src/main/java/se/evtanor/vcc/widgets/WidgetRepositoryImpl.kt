package se.evtanor.vcc.widgets

import com.galrebex.auth.domain.usecase.IsAuthenticatedUseCase
import com.galrebex.auth.domain.usecase.isAuthenticated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.getVin

/**
 * The vehicle and subscription flag are fixed for this instance's lifetime; only authentication is
 * re-read on each call.
 */
class WidgetRepositoryImpl(
    private val vehicle: Vehicle2?,
    private val getIsAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val isSubscriptionExpired: Boolean,
    private val applicationCoroutineScope: CoroutineScope,
) : WidgetRepository {

    override fun isAuthenticated(): Boolean {
        return getIsAuthenticatedUseCase.isAuthenticated()
    }

    // Evaluated once, when the repository is created
    override val isVehicleConnected: Boolean = getVehicle() != null

    fun getVehicle(): Vehicle2? = vehicle

    override fun getVin(): String? = vehicle?.getVin()

    override val isVocmo: Boolean
        get() = vehicle?.type == VehicleType.VOCMO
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
