/*
 * Lists the DI modules to load: the service booking module first, then every module the screens
 * supply.
 */
package app.di16

import org.koin.core.module.Module as DiModule
import servicebooking.ui.ServiceBookingScreens

object ModuleRegistry {
    val modules: List<DiModule> = listOf(serviceBookingModule).plus(
        ServiceBookingScreens.getModules()
    )
}
