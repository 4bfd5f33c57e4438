package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface DalraLixDependenciesStatusManager {

    /**
     * Gets whether dependencies are satisfied.
     *
     * Dependencies are cabin heating, engine remote start, car availability.
     * @param vin Vin for observing status.
     */
    fun isEnabled(vin: Vin): Flow<Boolean>

    /**
     * Clear all statuses in this class.
     */
    fun clearStatus()

    /**
     * Empty companion so createDalraLixDependenciesStatusManager can be declared as an
     * extension on it.
     */
    companion object
}
