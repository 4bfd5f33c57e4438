package se.evtanor.vcc.config

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val buildConfigurationModule: Module =
    module {
        // Registers the build configuration with all default values
        single<BuildConfiguration> {
            // Created once on first request and shared by every later resolution.
            AppConfig()
        }
    }

/**
 * Get buildConfiguration
 *
 * Usage:
 * ```
 * buildConfiguration()
 * ```
 */
fun KoinComponent.buildConfiguration(): BuildConfiguration = get()
/**
 * Scope variant lets module definitions resolve the same shared instance.
 */
fun Scope.buildConfiguration(): BuildConfiguration = get()
