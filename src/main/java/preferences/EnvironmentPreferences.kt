package preferences

import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

/** Holds at most one saved customer API configuration; null when none is saved. */
interface EnvironmentPreferences {
    fun getSavedConfiguration(): CustomerApiConfigModel?
    suspend fun clearSavedConfiguration()
    suspend fun saveConfiguration(configuration: CustomerApiConfigModel)
}
