/*
 * Declares a suspending cache of Vin values with single-item add, remove and lookup, bulk replace,
 * clear and an emptiness check.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.car.information.domain.entity.Vin

/**
 * Specific cache implementation that keeps `Vocmo` connected `VIN`s.
 *
 */
sealed interface VocmoVinsCache {

    suspend fun addVin(vin: Vin)

    suspend fun removeVin(vin: Vin)

    suspend fun containsVin(vin: Vin): Boolean

    suspend fun clearVocmoVins()

    suspend fun replaceVocmoVins(vocmoVins: Set<Vin>)

    suspend fun isVocmoVinsEmpty(): Boolean

    /**
     * Left empty so factory functions such as createVocmoVinsCache can be declared as extensions
     * on it.
     */
    companion object
}
