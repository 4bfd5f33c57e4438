/*
 * Declares the suspend lookup of the cepmob configuration as a Result, and the two exceptions that
 * a failed lookup carries.
 */
package se.evtanor.vcc.cepmob

import se.evtanor.vcc.cepmob.model.CepmobConfiguration

interface CepmobConfigurationRepository {
    suspend fun getConfiguration(): Result<CepmobConfiguration>

    class CepmobFetchFailedException(message: String = "Failed to lookup cepmob feature urls") : Exception(message)
    class CnepmobFetchFailedException :
        Exception("Failed to lookup app entry point from cnepmob")
}
