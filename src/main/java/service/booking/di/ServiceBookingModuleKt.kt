/*
 * Registers DsbBottomTabsViewModel as a Koin factory, so each lookup builds a new instance;
 * defineServiceBookingModule can fill any given module, and serviceBookingModule applies it to one
 * made by the imported module builder.
 */
package service.booking.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.service.booking.ui.viewmodels.DsbBottomTabsViewModel

fun defineServiceBookingModule(module: DiModule) {
    module.apply {
        factory {
            // Arguments are positional, so their order must match the constructor; all but one
            // come from the container by inferred type, while fetchSelectableCarsUseCase() is
            // called directly.
            DsbBottomTabsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                fetchSelectableCarsUseCase(),
                get(),
                get()
            )
        }
    }
}

val serviceBookingModule = module {
    defineServiceBookingModule(this)
}
