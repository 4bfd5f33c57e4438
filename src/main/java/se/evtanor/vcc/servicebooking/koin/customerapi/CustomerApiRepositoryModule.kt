/*
 * Binds the booking repository interfaces to their implementations for Koin dependency injection.
 * Each binding resolves the API sources, mappers, parsers and caches it needs with get and passes
 * them by position to the implementation's constructor. None of those dependencies is declared in
 * this module, so they must be registered in other modules loaded into the same Koin application.
 * Factory lambdas run only when an interface is requested, so a missing dependency raises a Koin
 * resolution error at that moment, not when the module loads. Callers depend only on the
 * interfaces, so switching an implementation means changing a single line here.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.mappers.AdditionalServiceMapper
import se.evtanor.vcc.servicebooking.api.mappers.AppointmentMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingListMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingMapper
import se.evtanor.vcc.servicebooking.api.mappers.DealerMapper
import se.evtanor.vcc.servicebooking.api.mappers.DealershipTimeSlotMapper
import se.evtanor.vcc.servicebooking.api.mappers.DropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.mappers.DropoffRequestMapper
import se.evtanor.vcc.servicebooking.api.mappers.LuxeDealershipMapper
import se.evtanor.vcc.servicebooking.api.mappers.ServicesMapper
import se.evtanor.vcc.servicebooking.api.mappers.TimeSlotParser
import se.evtanor.vcc.servicebooking.api.mappers.UserMapper
import se.evtanor.vcc.servicebooking.api.source.AdditionalServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.BookingsApiSource
import se.evtanor.vcc.servicebooking.api.source.ConsentApiSource
import se.evtanor.vcc.servicebooking.api.source.DealerServicesApiSource
import se.evtanor.vcc.servicebooking.api.source.DealersApiSource
import se.evtanor.vcc.servicebooking.api.source.DropOffOptionsApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingFeedbackApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeDeliveryApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeDriverApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxePushRegistrationSource
import se.evtanor.vcc.servicebooking.api.source.LuxeRetailersApiSource
import se.evtanor.vcc.servicebooking.api.source.LuxeUserApiSource
import se.evtanor.vcc.servicebooking.api.source.PrivacyPolicyApiSource
import se.evtanor.vcc.servicebooking.api.source.ServiceProgramApiSource
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsApiSource
import se.evtanor.vcc.servicebooking.api.source.TimeSlotsLuxeApiSource
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.mappers.VidaTimeSlotLuxeParser
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.AuthRepository
import se.evtanor.vcc.servicebooking.repository.AuthRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.BookingFeedbackRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingFeedbackRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.repository.BookingsRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.ConsentRepository
import se.evtanor.vcc.servicebooking.repository.ConsentRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DealersRepository
import se.evtanor.vcc.servicebooking.repository.DealersRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.repository.LuxeDeliveryRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DriverRepository
import se.evtanor.vcc.servicebooking.repository.LuxeDriverRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepository
import se.evtanor.vcc.servicebooking.repository.PrivacyPolicyRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.PushRegistrationRepository
import se.evtanor.vcc.servicebooking.repository.LuxePushRegistrationRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.repository.LuxeRetailersRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.ServiceProgramDataSource
import se.evtanor.vcc.servicebooking.repository.ServiceProgramRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepositoryImpl
import se.evtanor.vcc.servicebooking.repository.UserRepository
import se.evtanor.vcc.servicebooking.repository.LuxeUserRepositoryImpl
import cache.AdditionalServicesCache
import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.AuthCache
import cache.DropOffOptionCache
import environment.EnvironmentCache
import cache.TimeSlotsCache
import preferences.EnvironmentPreferences

/**
 * Every binding here is a factory, so each injection of one of these interfaces builds a new
 * repository instance. Nothing is kept between injections except what lives in the objects passed
 * to the constructors.
 */
internal val customerApiRepositoryModule = module {
    factory<ConsentRepository> { ConsentRepositoryImpl(get<ConsentApiSource>()) }
    // The appointment list cache is the only place this repository can keep data across
    // injections, because the repository object itself is rebuilt on every request. Whether two
    // injected instances see the same cached list depends on how AppointmentListCache is bound
    // elsewhere, not on this module.
    factory<BookingsRepository> { BookingsRepositoryImpl(get<BookingsApiSource>(), get<AppointmentListCache>(), get<AppointmentMapper>(), get<BookingListMapper>()) }
    // DropOffOptionMapper is also resolved for the next binding, so any change to that mapper's
    // behaviour affects both dealer services and drop-off options.
    factory<DealerServicesRepository> { DealerServicesRepositoryImpl(get<DealerServicesApiSource>(), get<ServicesMapper>(), get<DropOffOptionMapper>()) }
    factory<DropOffOptionRepository> { DropOffOptionRepositoryImpl(get<DropOffOptionsApiSource>(), get<DropOffOptionMapper>(), get<DropOffOptionCache>()) }
    factory<AdditionalServicesRepository> { AdditionalServicesRepositoryImpl(get<AdditionalServicesApiSource>(), get<AdditionalServiceMapper>(), get<AdditionalServicesCache>()) }
    factory<PrivacyPolicyRepository> { PrivacyPolicyRepositoryImpl(get<PrivacyPolicyApiSource>()) }
    // Several generic interfaces, such as BookingFeedbackRepository, DeliveryRepository,
    // DriverRepository and UserRepository below, are backed by Luxe implementations. Pointing any
    // of them at another backend only requires replacing the constructor call on its line.
    factory<LuxeBookingRepository> { LuxeBookingRepositoryImpl(get<LuxeBookingApiSource>(), get<BookingMapper>()) }
    factory<BookingFeedbackRepository> { LuxeBookingFeedbackRepositoryImpl(get<LuxeBookingFeedbackApiSource>()) }
    factory<DeliveryRepository> { LuxeDeliveryRepositoryImpl(get<LuxeDeliveryApiSource>(), get<DealershipTimeSlotMapper>(), get<DropoffRequestMapper>()) }
    factory<DriverRepository> { LuxeDriverRepositoryImpl(get<LuxeDriverApiSource>()) }
    factory<PushRegistrationRepository> { LuxePushRegistrationRepositoryImpl(get<LuxePushRegistrationSource>()) }
    factory<RetailersRepository> { LuxeRetailersRepositoryImpl(get<LuxeRetailersApiSource>(), get<LuxeDealershipMapper>()) }
    factory<UserRepository> { LuxeUserRepositoryImpl(get<LuxeUserApiSource>(), get<UserMapper>()) }
    factory<DealersRepository> { DealersRepositoryImpl(get<DealersApiSource>(), get<DealerMapper>()) }
    // This binding has the longest argument list: two API sources, a parser for each, and two
    // caches. Each get names its type explicitly, so if two arguments were swapped the compiler
    // would report a type mismatch instead of injecting the wrong object, provided the constructor
    // parameter types differ.
    factory<TimeSlotsRepository> { TimeSlotsRepositoryImpl(get<TimeSlotsApiSource>(), get<TimeSlotsLuxeApiSource>(), get<TimeSlotParser>(), get<VidaTimeSlotLuxeParser>(), get<TimeSlotsCache>(), get<AppointmentCreationCache>()) }
    // Unlike most bindings, this one takes no API source. It is built only from stored
    // preferences, an environment cache and Feature, so it reads and writes local state rather
    // than calling the network layer.
    factory<DsbEnvironmentRepository> { DsbEnvironmentRepositoryImpl(get<EnvironmentPreferences>(), get<EnvironmentCache>(), get<Feature>()) }
    // The interface requested here is ServiceProgramDataSource, not a repository type, so
    // consumers must inject ServiceProgramDataSource to receive ServiceProgramRepositoryImpl.
    factory<ServiceProgramDataSource> { ServiceProgramRepositoryImpl(get<ServiceProgramApiSource>()) }
    // AuthRepositoryImpl receives only AuthCache. Since the repository is created fresh on every
    // injection, anything it stores between calls must be held in that cache.
    factory<AuthRepository> { AuthRepositoryImpl(get<AuthCache>()) }
}
