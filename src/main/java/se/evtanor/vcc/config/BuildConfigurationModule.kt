package se.evtanor.vcc.config

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.binds
import org.koin.dsl.module

val buildConfigurationModule: Module =
    module {
        // Registers the build configuration with all default values
        // The screens ask for it as BuildConfiguration, AppConfig2, ConfigService or AppConfig.
        single {
            // Created once on first request and shared by every later resolution.
            AppConfig()
        } binds arrayOf(BuildConfiguration::class, AppConfig2::class, ConfigService::class)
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
