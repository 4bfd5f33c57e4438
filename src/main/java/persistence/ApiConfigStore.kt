/*
 * Contract for reading, saving and clearing the stored customer API configuration.
 */
package persistence

import booking.model.CustomerApiConfigModel

internal interface ApiConfigStore {
    fun getConfig(): CustomerApiConfigModel?
    suspend fun clearConfig()
    suspend fun saveConfig(config: CustomerApiConfigModel)
}
