package services

import org.koin.core.module.Module

/**
 * The service modules of the app.
 */
object ServiceModules {
    val modules: List<Module> = listOf(serviceModule)
}
