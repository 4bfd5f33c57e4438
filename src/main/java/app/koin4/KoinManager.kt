package app.koin4

import org.koin.core.module.Module as DiModule
import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * startKoin creates the container; get, loadModules and unloadModules act on the Koin instance it
 * registered.
 */
interface KoinManager {

    /**
     * Creates the [KoinApplication] and registers its [Koin] instance in the [KoinManager]
     * @param appDeclaration - the definition for the Koin app using [KoinApplication]
     */
    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication

    /**
     * Get the Koin instance
     * @return the [Koin] instance
     */
    fun get(): Koin

    /**
     * Loads the [DiModule]s into the Koin container.
     * @param modules - the set of [DiModule]s to be loaded
     */
    fun loadModules(modules: List<DiModule>)

    /**
     * Unloads the [DiModule]s from the Koin container.
     * @param modules - the set of [DiModule]s to be unloaded
     */
    fun unloadModules(modules: List<DiModule>)
}
