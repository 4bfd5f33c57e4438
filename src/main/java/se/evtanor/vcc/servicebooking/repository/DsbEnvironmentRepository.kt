/*
 * Reads and stores the Customer API configuration. Storing takes an internalBuild flag, and the
 * saved environment is written or cleared by suspending calls.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

interface DsbEnvironmentRepository {
    fun getConfiguration(): CustomerApiConfigModel
    fun storeConfiguration(configuration: CustomerApiConfigModel, internalBuild: Boolean)
    suspend fun clearSavedEnvironmentConfiguration()
    suspend fun saveEnvironmentConfiguration(configuration: CustomerApiConfigModel)
}
