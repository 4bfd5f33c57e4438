package se.evtanor.vcc.application

/**
 * Initializes server configuration from the selected region and environment.
 */
interface ServerConfigInitializer {
    /**
     * Suspends because it reads the region and environment flows.
     */
    suspend fun invoke()

    /**
     * Empty companion so factories can be declared as extensions on it.
     */
    companion object
}
