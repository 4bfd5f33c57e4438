/*
 * Registers with Koin one shared DsbUserRepository, built by BookingRepositoryFactory from the
 * remote and auth data sources, user preferences and valet delivery use case, all resolved from
 * the container.
 */
package se.evtanor.vcc.servicebooking.koin

import booking.ConfirmValetDeliveryUseCase
import booking.RemoteDataSource
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.AuthDataSource
import se.evtanor.vcc.servicebooking.datamanager.BookingRepositoryFactory
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferences

val repositoryModule = module {
    // Built on first request, then reused; each get fails if its type is not registered.
    single<DsbUserRepository> {
        val dsbUserSharedPreferences = get<DsbUserSharedPreferences>()
        val authDataSource = get<AuthDataSource>()
        BookingRepositoryFactory.create(
            get<RemoteDataSource>(),
            authDataSource,
            dsbUserSharedPreferences,
            get<ConfirmValetDeliveryUseCase>()
        )
    }
}
