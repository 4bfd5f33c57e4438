/*
 * Collects the shared modules into one list for registration together.
 */
package app.di9

import org.koin.core.module.Module as DiModule

/**
 * Shared Application Modules
 */
object AppModules {
    val modules: List<DiModule> = listOf(
        insuranceModule,
        serviceModule,
    )
}
