/*
 * Registers Koin factory definitions that build the service booking view model classes from
 * dependencies looked up in the same Koin container. Every definition is a factory, so each
 * request builds a fresh instance and nothing is kept between requests. Most definitions resolve
 * their dependencies with typed get calls. A few infer the type from the constructor, and one
 * takes its two values from parameters supplied by the caller. Each requested type must be
 * registered in a loaded module, or resolution fails when that view model is requested.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.AppointmentRepository
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManager
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbSettingsUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.DsbUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.NavigationUseCase
import se.evtanor.vcc.servicebooking.usecase.RetailerUseCase
import se.evtanor.vcc.servicebooking.utils.DateFormatter
import se.evtanor.vcc.servicebooking.viewmodel.AdditionalInformationViewModel
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentDetailsValetViewModel
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentDetailsViewModel
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentEditViewModel
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentSummaryValetViewModel
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentSummaryViewModel
import se.evtanor.vcc.servicebooking.viewmodel.DealerListViewModel
import se.evtanor.vcc.servicebooking.viewmodel.DealerSelectionViewModel
import se.evtanor.vcc.servicebooking.viewmodel.DsbViewModel
import se.evtanor.vcc.servicebooking.viewmodel.FeatureViewModel
import se.evtanor.vcc.servicebooking.viewmodel.RetailerDetailsViewModel
import se.evtanor.vcc.servicebooking.viewmodel.SyneLiaViewModel
import se.evtanor.vcc.servicebooking.viewmodel.ServiceSummaryViewModel

/**
 * These definitions are only declarations; nothing is built until a matching type is requested
 * from Koin.
 */
val serviceBookingViewModelModule: Module = module {
    factory {
        // Arguments are positional, so their order must match the constructor's parameter order
        // exactly.
        AppointmentDetailsViewModel(get<TextResourcesPresenter>(), get<Feature>(), get<DsbUserRepository>(), get<DisplaySelectedAppointmentUseCase>(), get<CoreModuleBusAdapter>(), get<CancelAppointmentUseCase>())
    }
    factory {
        // Unlike the non-valet variant, this one also needs the Luxe data manager, both
        // appointment caches and navigation, for nine arguments in all.
        AppointmentDetailsValetViewModel(get<LuxeDataManager>(), get<LuxeAppointmentCache>(), get<TextResourcesPresenter>(), get<Feature>(), get<DsbUserRepository>(),
            get<AppointmentListCache>(), get<CoreModuleBusAdapter>(), get<CoreModuleNavigation>(), get<CancelAppointmentUseCase>())
    }
    // Both values come from the parameters passed when the view model is requested
    factory { (value: String, dealer: DealerModel) ->
        DealerSelectionViewModel(value, dealer)
    }
    // All six dependencies are resolved by explicit type, so a constructor change must be matched
    // here by type as well as position.
    factory { AppointmentSummaryViewModel(get<AppointmentRepository>(), get<TextResourcesPresenter>(), get<Feature>(), get<ServiceBookingSharedPrefs>(), get<DsbUserRepository>(), get<AppointmentCreationCache>()) }
    factory {
        // The valet summary adds Luxe, push notification, date formatting, appointment list cache
        // and privacy policy types to the plain summary's dependencies, for twelve arguments.
        AppointmentSummaryValetViewModel(get<AppointmentRepository>(), get<LuxeDataManager>(), get<TextResourcesPresenter>(), get<Feature>(),
            get<ServiceBookingSharedPrefs>(), get<DsbUserRepository>(), get<AppointmentCreationCache>(),
            get<AppointmentListCache>(), get<DsbLuxePushNotificationsUseCase>(), get<DateFormatter>(),
            get<LuxeAppointmentCache>(),
            get<FetchPrivacyPolicyUseCase>())
    }
    factory { AdditionalInformationViewModel(get<AppointmentCreationCache>(), get<Feature>(), get<TextResourcesPresenter>()) }
    factory { ServiceSummaryViewModel(get<DsbUserRepository>(), get<ConsentRequestManager>(), get<ServiceBookingSharedPrefs>(), get<CoreModuleNavigation>(), get<TextResourcesPresenter>(), get<RetailerUseCase>(), get<NavigationUseCase>()) }
    factory {
        // Dependencies are resolved in this order before construction
        val presenter = get<TextResourcesPresenter>()
        val feature = get<Feature>()
        // Resolution order is presenter then feature, but the constructor receives feature first;
        // only the argument positions decide what each parameter gets.
        FeatureViewModel(feature, presenter)
    }
    factory {
        // Dependencies are resolved in this order before construction
        val dsbUserRepository = get<DsbUserRepository>()
        val dsbUseCase = get<DsbUseCase>()
        val dsbSettingsUseCase = get<DsbSettingsUseCase>()
        val feature = get<Feature>()
        val dsbStatusUseCase = get<DsbStatusUseCase>()
        // Argument order differs from resolution order here too: the status use case goes third
        // and the settings use case fourth.
        DsbViewModel(dsbUserRepository, dsbUseCase, dsbStatusUseCase, dsbSettingsUseCase, feature)
    }
    // Untyped get calls take their type from the constructor parameter at that position, so
    // reordering or retyping those parameters changes what Koin looks up.
    factory { AppointmentEditViewModel(get(), get<DsbUserRepository>(), get<AppointmentListCache>(), get(), get()) }
    // The same inference applies to the second and third arguments.
    factory { RetailerDetailsViewModel(get<DsbUserRepository>(), get(), get()) }
    factory { SyneLiaViewModel(get<DsbUserRepository>(), get(), get()) }
    // The single argument's type is inferred from the constructor.
    factory { DealerListViewModel(get()) }
}
