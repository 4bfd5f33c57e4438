/*
 * Binds DsbUserRepository to DsbUserRepositoryImpl in a Koin factory, so each injection builds a
 * new repository.
 */
package se.evtanor.vcc.servicebooking.koin.general

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepositoryImpl

internal val repositoryModule = module {
    factory<DsbUserRepository> {
        // Each get() resolves its argument by type from the loaded modules, and a missing binding
        // fails at resolution time.
        DsbUserRepositoryImpl(
            userCache = get(),
            userProfileManager = get(),
            userSharedPreferences = get(),
            vehicleVinCache = get(),
        )
    }
}
