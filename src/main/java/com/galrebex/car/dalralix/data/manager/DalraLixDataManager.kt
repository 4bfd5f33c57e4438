package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow
import bravenor.DalraLixStatus

interface DalraLixDataManager {
    /**
     * Gets air purification status (switch status) of the vehicle.
     *
     * @param vin Vin to listen to status of.
     */
    fun getState(vin: Vin): StateFlow<DalraLixStatus>

    /**
     * Close all resources and clear status.
     */
    fun close()

    /**
     * Empty companion so createDalraLixDataManager can be declared as an extension on it.
     */
    companion object
}
