package app.di16

import app.di.module.DiModule
import servicebooking.ui.ServiceBookingScreens

object ModuleRegistry {
    /**
     * serviceBookingModule comes first, followed by the modules supplied by ServiceBookingScreens.
     */
    val modules: List<DiModule> = listOf(serviceBookingModule).plus(
        ServiceBookingScreens.getModules()
    )
}
