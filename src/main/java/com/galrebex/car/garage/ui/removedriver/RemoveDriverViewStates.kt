package com.galrebex.car.garage.ui.removedriver

import app.orchestration.ViewOrchestrator
import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.StateFlow

/**
 * The remove driver sheet: the orchestrator presents the car, the driver's name and whether the
 * car has a digital key; the compose view reads them as flows.
 */
interface RemoveDriverViewStates {

    interface Presentable {
        fun setDriverName(driverName: String)
        fun setCar(car: ManageableCar)
        fun setSupportsDigitalKey(supports: Boolean)
    }

    interface ViewData {
        val carName: StateFlow<String?>
        val driverName: StateFlow<String>
        val showsMissedItems: StateFlow<Boolean>
        val showsDigitalKeyText: StateFlow<Boolean>
        val isDeviceRemoval: StateFlow<Boolean>
    }

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

interface RemoveDriverOrchestrator : ViewOrchestrator {
    fun onCloseClick()
    fun onRemoveDriverClick()

    companion object
}
