/*
 * Declares the screen's contract: read-only state streams the view observes, setters that change
 * that state, and one interface that joins both. The setters hold single values or take streams,
 * while every piece of view data except vin is a StateFlow, so observers always have a current
 * value. One object implementing SydeVexViewDataSource can serve as both the writer and the reader
 * of the same state.
 */
package com.galrebex.car.home.ui.sydevex

import com.galrebex.car.home.ui.sydevex.layout.CarPosition
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.installation.InstallationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class SydeVexContract {

    /**
     * This empty companion exists so that extension functions such as createViewDataMapper can be
     * called as SydeVexContract.createViewDataMapper.
     */
    companion object

    /**
     * isOffline is true while the car is offline or its subscription has expired.
     */
    interface SydeVexViewData {
        val carPosition: StateFlow<CarPosition>
        /**
         * vin is a plain value rather than a StateFlow, so it stays fixed for the object's life.
         */
        val vin: String
        val remoteAvailable: StateFlow<Boolean>
        val isOffline: StateFlow<Boolean>
        val otaInstalling: StateFlow<Boolean>
        val codevAvailable: StateFlow<Boolean>
        val waitingForLinking: StateFlow<Boolean>
        val supportsFuelRange: StateFlow<Boolean>
        val supportsElectricRange: StateFlow<Boolean>
    }

    /**
     * Setters that take a Flow hand over a stream rather than one value.
     */
    interface SydeVexActions {
        fun setCarPosition(carPosition: CarPosition)
        fun setCodevAvailable(isAvailable: Boolean)
        fun setRemoteAvailable(isAvailable: Boolean)
        fun updateCar(car: CarInformation)
        fun setOffline(isOffline: Flow<Boolean>)
        fun setWaitingForLinking(isWaitingForLinking: Flow<Boolean>)
        fun updateOtaStatus(otaInstallationStatusType: Flow<InstallationState>)
        fun setExpired(isExpired: Flow<Boolean>)
    }

    /**
     * createViewDataMapper returns this combined type, so one object serves both as the writer and
     * the reader of the state.
     */
    interface SydeVexViewDataSource :
        SydeVexActions,
        SydeVexViewData
}
