/*
 * Registers the service booking repositories with Koin. Each one is built by a private Scope
 * extension that resolves its dependencies by class through get and hands them to a create
 * function. defineModule fills the module that serviceBookingRepositoryModule exposes, and ends
 * with the mappers the providers resolve. Every binding is a factory except BookingDraft, which is
 * a single. Types not bound here must be bound elsewhere in the same Koin application, or get
 * throws when the binding is first resolved.
 */
package servicebooking.di3

import app.booking.api.BookingDraft
import app.booking.api.BookingRepository
import app.booking.dropoff.AppointmentState
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.CompletionState
import app.booking.dropoff.CompletionStore
import app.booking.dropoff.EnvironmentStore
import app.booking.dropoff.PushState
import app.booking.dropoff.ServiceHistoryState
import app.booking.dropoff.VehicleDetailsState
import app.booking.dropoff.VinState
import app.booking.mapper.CustomerContactMapper
import app.booking.mapper.DealerMapper
import app.booking.mapper.DropOffOptionMapper
import app.booking.mapper.PreparedBookingMapper
import usecases.SaveIsProdWithInternalBuildUseCase
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.servicebooking.data.api.source.AdditionalServicesApiSource
import com.galrebex.servicebooking.data.api.source.BookingsApiSource
import com.galrebex.servicebooking.data.api.source.ConsentApiSource
import com.galrebex.servicebooking.data.api.source.DealerServicesApiSource
import com.galrebex.servicebooking.data.api.source.DealersApiSource
import com.galrebex.servicebooking.data.api.source.DropOffOptionsApiSource
import com.galrebex.servicebooking.data.api.source.PrivacyPolicyApiSource
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSource
import com.galrebex.servicebooking.data.api.source.VehicleFlagsApiSource
import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.data.repository.DealerServicesRepository
import com.galrebex.servicebooking.data.repository.DealersRepository
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.data.repository.PrivacyPolicyRepository
import com.galrebex.servicebooking.data.repository.PushNotificationRepository
import com.galrebex.servicebooking.data.repository.SearchQueryState
import com.galrebex.servicebooking.data.repository.ServicesRepository
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import com.galrebex.servicebooking.data.repository.UserProfileManager
import com.galrebex.servicebooking.data.repository.VehicleFlagsRepository
import com.galrebex.servicebooking.data.repository.createAdditionalServicesRepository
import com.galrebex.servicebooking.data.repository.createBookingsRepository
import com.galrebex.servicebooking.data.repository.createConsentRepository
import com.galrebex.servicebooking.data.repository.createDealerServicesRepository
import com.galrebex.servicebooking.data.repository.createDealersRepository
import com.galrebex.servicebooking.data.repository.createDropOffOptionRepository
import com.galrebex.servicebooking.data.repository.createDsbEnvironmentRepository
import com.galrebex.servicebooking.data.repository.createDsbUserRepository
import com.galrebex.servicebooking.data.repository.createPrivacyPolicyRepository
import com.galrebex.servicebooking.data.repository.createPushNotificationRepository
import com.galrebex.servicebooking.data.repository.createSearchQueryState
import com.galrebex.servicebooking.data.repository.createTimeSlotsRepository
import com.galrebex.servicebooking.data.repository.createUserProfileManager
import com.galrebex.servicebooking.data.repository.VehicleFlagsRepositoryProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import persistence.ApiConfigStore
import persistence.CustomerPreferences
import persistence.SessionStore

// Koin bindings for the service booking repositories
val serviceBookingRepositoryModule: Module = module { defineModule(this) }

/**
 * As a factory, this builds a new repository on each injection; the CompletionState it receives is
 * shared only if that type's own binding is a single.
 */
private fun Scope.provideServicesRepository(params: ParametersHolder): ServicesRepository {
    return createAdditionalServicesRepository(
        get(AdditionalServicesApiSource::class),
        get(CompletionState::class),
    )
}

/**
 * PreparedBookingMapper is a factory binding below, so each BookingRepository built here gets its
 * own mapper instance.
 */
private fun Scope.provideBookingRepository(params: ParametersHolder): BookingRepository {
    return createBookingsRepository(
        get(BookingsApiSource::class),
        get(AppointmentState::class),
        get(PreparedBookingMapper::class),
    )
}

/**
 * This provider and the other single-source ones pass only their API source, so a new instance
 * costs just one get.
 */
private fun Scope.provideConsentRepository(params: ParametersHolder): ConsentRepository {
    return createConsentRepository(
        get(ConsentApiSource::class),
    )
}

private fun Scope.provideDealerServicesRepository(params: ParametersHolder): DealerServicesRepository {
    return createDealerServicesRepository(
        get(DealerServicesApiSource::class),
    )
}

/**
 * Likewise receives a fresh DealerMapper for every DealersRepository that is built.
 */
private fun Scope.provideDealersRepository(params: ParametersHolder): DealersRepository {
    return createDealersRepository(
        get(DealersApiSource::class),
        get(DealerMapper::class),
    )
}

/**
 * Takes CompletionStore, a different type from the CompletionState given to the services
 * repository, along with its API source and a fresh DropOffOptionMapper.
 */
private fun Scope.provideDropOffOptionRepository(params: ParametersHolder): DropOffOptionRepository {
    return createDropOffOptionRepository(
        get(DropOffOptionsApiSource::class),
        get(DropOffOptionMapper::class),
        get(CompletionStore::class),
    )
}

/**
 * Combines two stores with the save use case; no API source is involved, unlike most providers
 * here.
 */
private fun Scope.provideDsbEnvironmentRepository(params: ParametersHolder): DsbEnvironmentRepository {
    return createDsbEnvironmentRepository(
        get(ApiConfigStore::class),
        get(EnvironmentStore::class),
        get(SaveIsProdWithInternalBuildUseCase::class),
    )
}

/**
 * Has no dependencies; as a factory, each consumer gets a separate query state, so none is shared
 * through this binding.
 */
private fun Scope.provideSearchQueryState(params: ParametersHolder): SearchQueryState {
    return createSearchQueryState()
}

/**
 * The BookingDraft binding is built by createDsbUserRepository. Because it is a single, the
 * UserProfileManager and the other dependencies resolved here are fetched once and kept for the
 * life of the Koin application.
 */
private fun Scope.provideBookingDraft(params: ParametersHolder): BookingDraft {
    return createDsbUserRepository(
        get(VehicleDetailsState::class),
        get(UserProfileManager::class),
        get(CustomerPreferences::class),
        get(SessionStore::class),
        get(VinState::class),
    )
}

private fun Scope.providePrivacyPolicyRepository(params: ParametersHolder): PrivacyPolicyRepository {
    return createPrivacyPolicyRepository(
        get(PrivacyPolicyApiSource::class),
    )
}

private fun Scope.providePushNotificationRepository(params: ParametersHolder): PushNotificationRepository {
    return createPushNotificationRepository(
        get(PushState::class),
    )
}

/**
 * Needs both ServiceHistoryState and BookingFormState in addition to its API source.
 */
private fun Scope.provideTimeSlotsRepository(params: ParametersHolder): TimeSlotsRepository {
    return createTimeSlotsRepository(
        get(TimeSlotsApiSource::class),
        get(ServiceHistoryState::class),
        get(BookingFormState::class),
    )
}

/**
 * Uses a fresh CustomerContactMapper. The instance captured by BookingDraft is created once, while
 * each direct injection gets a new one.
 */
private fun Scope.provideUserProfileManager(params: ParametersHolder): UserProfileManager {
    return createUserProfileManager(
        get(ProfileRepository::class),
        get(CustomerContactMapper::class),
    )
}

/**
 * Built through VehicleFlagsRepositoryProvider.create instead of a top-level create function like
 * the others.
 */
private fun Scope.provideVehicleFlagsRepository(params: ParametersHolder): VehicleFlagsRepository {
    return VehicleFlagsRepositoryProvider.create(
        get(VehicleFlagsApiSource::class),
    )
}

/**
 * Koin resolves definitions lazily at get time, so the order of these registrations does not
 * matter, including the mappers placed after the providers that use them.
 */
private fun defineModule(module: Module) {
    module.factory<ServicesRepository> {
        provideServicesRepository(it)
    }
    module.factory<BookingRepository> {
        provideBookingRepository(it)
    }
    module.factory<ConsentRepository> {
        provideConsentRepository(it)
    }
    module.factory<DealerServicesRepository> {
        provideDealerServicesRepository(it)
    }
    module.factory<DealersRepository> {
        provideDealersRepository(it)
    }
    module.factory<DropOffOptionRepository> {
        provideDropOffOptionRepository(it)
    }
    module.factory<DsbEnvironmentRepository> {
        provideDsbEnvironmentRepository(it)
    }
    module.factory<SearchQueryState> {
        provideSearchQueryState(it)
    }
    // The only single: the first get builds the draft and later gets return that same object, so
    // every consumer sees one instance.
    module.single<BookingDraft> {
        provideBookingDraft(it)
    }
    module.factory<PrivacyPolicyRepository> {
        providePrivacyPolicyRepository(it)
    }
    module.factory<PushNotificationRepository> {
        providePushNotificationRepository(it)
    }
    module.factory<TimeSlotsRepository> {
        provideTimeSlotsRepository(it)
    }
    module.factory<UserProfileManager> {
        provideUserProfileManager(it)
    }
    module.factory<VehicleFlagsRepository> {
        provideVehicleFlagsRepository(it)
    }
    // The mappers that the providers above resolve by class.
    module.factory { PreparedBookingMapper() }
    // With no type argument, each mapper is bound under the class its constructor returns, which
    // matches the get(...::class) lookups above.
    module.factory { DealerMapper() }
    module.factory { DropOffOptionMapper() }
    module.factory { CustomerContactMapper() }
}
