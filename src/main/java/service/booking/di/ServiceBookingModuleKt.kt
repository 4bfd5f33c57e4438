package service.booking.di

import app.di.module.DiModule
import app.insurance.koin.module
import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.service.booking.ui.viewmodels.DsbBottomTabsViewModel

fun defineServiceBookingModule(module: DiModule) {
    module.apply {
        // Every dependency comes from the container via get() except selectableCars, which is
        // built by calling fetchSelectableCarsUseCase() directly.
        factory {
            DsbBottomTabsViewModel(
                bookingDraft = get(),
                getRemoteBookingsByVinUseCase = get(),
                autoNaviPushCollector = get(),
                appointmentHandler = get(),
                untilNavigation = get(),
                isValidCheck = get(),
                inputHandler = get(),
                bookingReadyWaiter = get(),
                isEditableCheck = get(),
                getBookingByIdUseCase = get(),
                observeBookings = get(),
                dealerProvider = get(),
                bookingDetailsFetcher = get(),
                bookingPreparedHandler = get(),
                selectableCars = fetchSelectableCarsUseCase(),
                vehicleRemover = get(),
                vinFlowSupplier = get()
            )
        }
    }
}

/**
 * The module body only delegates, so defineServiceBookingModule can also be applied to another
 * DiModule.
 */
val serviceBookingModule = module {
    defineServiceBookingModule(this)
}
