package se.evtanor.vcc.servicebooking.koin.general

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.viewmodel.DsbViewModel

/**
 * Public, unlike the internal modules beside it.
 */
val serviceBookingViewModelModule: Module = module {
    // Factory scope: each injection returns a new DsbViewModel, so no state is shared between
    // callers. Every dependency must be declared in a loaded module, or creation fails.
    factory<DsbViewModel> {
        DsbViewModel(
            repository = get(),
            appointmentBookingUseCase = get(),
            appointmentCancelUseCase = get(),
            appointmentDetailUseCase = get(),
            onPushNotificationUseCase = get(),
            saveSelectedAppointmentUseCase = get(),
            navigationUseCase = get(),
            updateMileageAndPositionUseCase = get(),
            prepareBookingUseCase = get(),
            saveBookingUseCase = get(),
            bookingCreationFeedbackEnabledUseCase = get(),
            serviceBookingUnavailableUseCase = get(),
            singleClickBookingUseCase = get(),
            userPreferredDealerUseCase = get(),
        )
    }
}
