/*
 * Registers the service booking view models with Koin as factories, so each injection builds a
 * fresh instance whose dependencies are resolved by type through get(). DsbViewModel draws on the
 * user repository, shared preferences and a set of booking use cases. DebugToolsViewModel draws on
 * consent, navigation, text and environment-config collaborators. The feedback confirmation view
 * model takes none.
 */
package se.evtanor.vcc.servicebooking.koin.general

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.viewmodel.DebugToolsViewModel
import se.evtanor.vcc.servicebooking.viewmodel.DsbFeedbackConfirmationViewModel
import se.evtanor.vcc.servicebooking.viewmodel.DsbViewModel

/**
 * Unlike the other modules in this package, this one is public rather than internal.
 */
val serviceBookingViewModelModule: Module = module {
    // All fifteen constructor arguments need bindings in modules loaded with this one, or
    // resolution throws when the view model is first requested.
    factory<DsbViewModel> {
        DsbViewModel(
            dsbUserRepository = get(),
            fetchAvailableAppointmentsUseCase = get(),
            firstAvailableAppointmentsUseCase = get(),
            fetchedAppointmentListUseCase = get(),
            onPushNotificationUseCase = get(),
            saveSelectedAppointmentUseCase = get(),
            activateAutoNavigationUseCase = get(),
            updateMileageAndPositionUseCase = get(),
            prepareBookingUseCase = get(),
            loadParamsForPrepareBookingUseCase = get(),
            bookingCreationFeedbackEnabledUseCase = get(),
            serviceBookingUnavailableUseCase = get(),
            singleClickBookingUseCase = get(),
            userPreferredDealerUseCase = get(),
            serviceBookingSharedPrefs = get(),
        )
    }
    // DebugToolsFragment and ConsentFragment inject it with `by viewModel()`.
    factory<DebugToolsViewModel> {
        // Reading and saving the environment config go through separate use cases, each resolved
        // on its own.
        DebugToolsViewModel(
            userRepository = get(),
            consentRequestManager = get(),
            sharedPrefs = get(),
            coreModuleNavigation = get(),
            textResourcesPresenter = get(),
            getDsbEnvironmentConfigUseCase = get(),
            saveDsbEnvironmentConfigUseCase = get(),
        )
    }
    // DsbFeedbackConfirmationValetFragment injects it with `by inject()`.
    factory<DsbFeedbackConfirmationViewModel> { DsbFeedbackConfirmationViewModel() }
}
