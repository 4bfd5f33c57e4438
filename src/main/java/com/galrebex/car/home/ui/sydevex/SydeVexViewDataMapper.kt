/*
 * Exposes one vehicle's view state as StateFlows, fed by setters that either write plain
 * MutableStateFlows or point MediatorStateFlows at new source flows. Derived flows are built with
 * map or combine and shared in the given scope. Offline and expired merge into isOffline, which in
 * turn overrides carPosition, so the chain runs from the setters through isOffline to carPosition.
 */
package com.galrebex.car.home.ui.sydevex

import com.galrebex.car.home.ui.sydevex.layout.CarPosition
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.installation.InstallationState
import com.galrebex.utils.MediatorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SydeVexViewDataMapper(
    override val vin: String,
    /**
     * Scope used for conversions such as [Flow.stateIn]
     */
    private val coroutineScope: CoroutineScope
) : SydeVexContract.SydeVexViewDataSource {

    /**
     * With WhileSubscribed the upstream runs only while something collects; until the first
     * emission, readers see initialValue.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> {
        return stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)
    }

    private val expired = MediatorStateFlow(false, coroutineScope)
    private val otaInstallationStatus =
        MediatorStateFlow<InstallationState>(InstallationState.Idle, coroutineScope)

    /**
     * Only InProgress and Preparing count as installing; Idle and every other state map to false.
     */
    override val otaInstalling = otaInstallationStatus.map { state ->
        state is InstallationState.InProgress ||
        state is InstallationState.Preparing
    }.toStateFlow(false)

    // Position set by the view; replaced by the center position while offline or expired
    private val requestedCarPosition = MutableStateFlow(CarPosition.Center)
    /**
     * Created with true, and this value also seeds isOffline below.
     */
    private val offline = MediatorStateFlow(true, coroutineScope)

    /**
     * Either flag alone makes the view offline, e.g. offline false and expired true gives true;
     * the initial value reads only offline, ignoring expired.
     */
    override val isOffline = combine(offline, expired) { offlineState, expiredState -> offlineState || expiredState }
        .toStateFlow(offline.value)

    override val waitingForLinking = MediatorStateFlow(false, coroutineScope)

    /**
     * The requested position is kept, not cleared, while offline, so it reappears as soon as
     * isOffline turns false.
     */
    override val carPosition = combine(isOffline, requestedCarPosition) { offlineOrExpired, position ->
        if (offlineOrExpired) CarPosition.Center else position
    }.toStateFlow(CarPosition.Center)

    override val remoteAvailable = MutableStateFlow(false)
    override val codevAvailable = MutableStateFlow(false)
    override val supportsFuelRange = MutableStateFlow(false)
    override val supportsElectricRange = MutableStateFlow(false)


    /**
     * Only the two range-support flags are copied from the car; no other field is read here.
     */
    override fun updateCar(car: CarInformation) {
        supportsFuelRange.value = car.supportsFuelRange
        supportsElectricRange.value = car.supportsElectricRange
    }

    /**
     * Each setSource call replaces the previous source flow, so callers can swap sources at any
     * time.
     */
    override fun setWaitingForLinking(isWaitingForLinking: Flow<Boolean>) {
        waitingForLinking.setSource(isWaitingForLinking)
    }

    override fun setCarPosition(carPosition: CarPosition) {
        requestedCarPosition.value = carPosition
    }

    override fun setCodevAvailable(isAvailable: Boolean) {
        // Updating to a constant is the same as assigning the value.
        codevAvailable.update { isAvailable }
    }

    override fun setRemoteAvailable(isAvailable: Boolean) {
        remoteAvailable.value = isAvailable
    }

    override fun setOffline(isOffline: Flow<Boolean>) {
        offline.setSource(isOffline)
    }

    override fun setExpired(isExpired: Flow<Boolean>) {
        expired.setSource(isExpired)
    }

    override fun updateOtaStatus(otaInstallationStatusType: Flow<InstallationState>) {
        otaInstallationStatus.setSource(otaInstallationStatusType)
    }
}
