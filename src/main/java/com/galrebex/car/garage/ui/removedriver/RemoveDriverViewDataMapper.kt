package com.galrebex.car.garage.ui.removedriver

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RemoveDriverViewDataMapper(
    viewCoroutineScope: CoroutineScope
) : RemoveDriverViewStates.ViewDataMapper {

    /**
     * Null until setCar, so the derived flows start as null or false.
     */
    private val car = MutableStateFlow<ManageableCar?>(null)
    private val supportsDigitalKey = MutableStateFlow(false)

    override val driverName = MutableStateFlow("")

    /**
     * WhileSubscribed stops mapping without collectors; value keeps the last mapped result.
     */
    override val carName: StateFlow<String?> = car.map { it?.displayName }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), null)

    // A car connected to the user's account loses its connected services with the driver.
    override val showsMissedItems: StateFlow<Boolean> = car.map { it != null && !it.isAccountLinking }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override val showsDigitalKeyText: StateFlow<Boolean> = supportsDigitalKey

    // An account-linked car knows the driver only as a linked device.
    override val isDeviceRemoval: StateFlow<Boolean> = car.map { it?.isAccountLinking == true }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setDriverName(driverName: String) {
        this.driverName.value = driverName
    }

    override fun setCar(car: ManageableCar) {
        this.car.value = car
    }

    override fun setSupportsDigitalKey(supports: Boolean) {
        supportsDigitalKey.value = supports
    }
}
