/*
 * Combines the selected vehicle's data, the interior-light and post-lock states and security
 * notifications into one SecurityData stream, and forwards lock and unlock requests to the alarm
 * controller. getSecurityState wires four LiveData sources into a MediatorLiveData. Whichever
 * source changes, buildSecurityData takes the current values of the other three and passes all
 * four, plus a cache flag, to the mapper. Lock and unlock act on the VIN of the vehicle selected
 * at call time. The two refresh methods only pass fixed delays to their data sources.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.android.extensions.isNetworkAvailable
import app.vehicle.alarm.VehicleAlarmController
import app.device.VehicleData as VehicleSnapshot
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import se.evtanor.vcc.vehicle.parameters.UnlockType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import java.util.concurrent.TimeUnit

class SecurityRepositoryImpl(
    private val context: Context,
    private val securityDataMapper: SecurityMapper,
    private val vehicleRepository: VehicleRepository,
    private val interiorLightsDataSource: CarImageDataSource,
    private val postLockDataSource: CarImageDataSource,
    private val securityNotificationRepository: SecurityNotificationRepository,
    override val isVocmoVehicle: Boolean,
    private val isCarCachedUseCase: (String) -> Result<Boolean>,
    private val vehicleAlarmController: VehicleAlarmController
) : SecurityRepository {

    /**
     * Set once from isVocmoVehicle at construction, so here both properties always hold the same
     * value.
     */
    override val isVocmoVehicleCached: Boolean = this.isVocmoVehicle

    override fun getSecurityState(): LiveData<SecurityData> {
        // With no selected vehicle this LiveData never emits, so the mediator builds only from the
        // other sources, with a null vehicleData.
        val vehicleData = getVehicleDataLiveData().distinctUntilChanged()
        val notificationData = securityNotificationRepository.notificationLiveData()

        // A light or post-lock state with no value yet counts as false; the notification is passed
        // as it is and may be null until it first emits.
        return MediatorLiveData<SecurityData>().apply {
            addSource(vehicleData) { value = buildSecurityData(it, interiorLightsDataSource.getState().value == true, postLockDataSource.getState().value == true, notificationData.value) }
            addSource(interiorLightsDataSource.getState()) { value = buildSecurityData(vehicleData.value, it, postLockDataSource.getState().value == true, notificationData.value) }
            addSource(postLockDataSource.getState()) { value = buildSecurityData(vehicleData.value, interiorLightsDataSource.getState().value == true, it, notificationData.value) }
            // A null notification is ignored rather than triggering a rebuild, so the last built
            // SecurityData stays until a non-null one arrives.
            addSource(notificationData) { it?.let { value = buildSecurityData(vehicleData.value, interiorLightsDataSource.getState().value == true, postLockDataSource.getState().value == true, it) } }
        }
    }

    /**
     * With no current vehicle nothing is sent. lock behaves the same way.
     */
    override suspend fun unlock(unlockType: UnlockType) {
        // The alarm controller's stopEngine sends the unlock invocation; it takes no unlock type.
        vehicleRepository.getSelectedVehicle()?.vin?.value?.let { vehicleAlarmController.stopEngine(it) }
    }

    override suspend fun lock(alarmSetType: AlarmSetType) {
        vehicleRepository.getSelectedVehicle()?.vin?.value?.let {
            // Only REDUCED requests reduced alarm mode; UNSPECIFIED and every other type send
            // false.
            vehicleAlarmController.setReducedAlarmMode(it, alarmSetType == AlarmSetType.REDUCED)
        }
    }

    /**
     * Both refreshes hand a delay and unit to their data source; what happens after the delay is
     * up to that source.
     */
    override fun refreshPostLockState() {
        postLockDataSource.refresh(POST_LOCK_REFRESH_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    override fun refreshInteriorLightsState() {
        interiorLightsDataSource.refresh(INTERIOR_LIGHTS_REFRESH_DELAY_SECONDS, TimeUnit.SECONDS)
    }

    override val isOffline
        get() = !context.isNetworkAvailable()

    private fun getVehicleDataLiveData(): LiveData<VehicleSnapshot> =
        vehicleRepository.getSelectedVehicle()?.vehicleLiveData?.distinctUntilChanged() ?: MutableLiveData()

    /**
     * Yields false when vin is null, when the use case returns a failure (getOrNull gives null),
     * or when it returns false.
     */
    private fun isCarCached(vin: String?): Boolean = vin?.let { isCarCachedUseCase(it).getOrNull() ?: false } ?: false

    private fun buildSecurityData(
        vehicleData: VehicleSnapshot?,
        interiorLightsOn: Boolean,
        postLockStateOn: Boolean,
        securityNotificationData: SecurityNotification?
    ): SecurityData {
        // The VIN comes from the snapshot rather than the selected vehicle, so a null snapshot
        // always means isCarCached is false.
        val vin = vehicleData?.attributes?.vin

        return securityDataMapper.invoke(
            vehicleData = vehicleData,
            interiorLightsOn = interiorLightsOn,
            postLockStateOn = postLockStateOn,
            securityNotificationData = securityNotificationData,
            isCarCached = isCarCached(vin)
        )
    }

    companion object {
        private const val INTERIOR_LIGHTS_REFRESH_DELAY_SECONDS = 4L
        private const val POST_LOCK_REFRESH_DELAY_MS = 1500L
    }
}
