/*
 * Registers the profile pieces with Koin: one shared local store and one shared repository, plus
 * small factories that expose single repository actions. The repository uses the local store and a
 * Retrofit API built for whichever environment is selected.
 */
package com.galrebex.profile.data

import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.vcc.createVccRetrofit
import com.galrebex.vcc.toVccServer
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import profile.ProfileLocalDataSource
import profile.ProfileRepository
import profile.ProfileUpdater
import profile.ServiceConfig
import profile.SuspendAction

/**
 * Other modules include this value to pull in every definition below.
 */
val profileDataModule = module { registerProfileDefinitions(this) }

/**
 * Lets each factory below reach the single repository without repeating the generic lookup.
 */
private fun Scope.profileRepository(): ProfileRepository = get()

private fun registerProfileDefinitions(module: Module) {
    // Registered as a single instance, so the repository and any other reader share one profile
    // state.
    module.single<ProfileLocalDataSource> {
        ProfileLocalDataSource.createLocalDataSource()
    }

    module.single<ProfileRepository> {
        // The environment is read only when the singleton is first created, so a later change of
        // environment does not rebuild this repository.
        val vccServer = getSelectedEnvironmentUseCase()().toVccServer()
        ProfileRepository.createLegacyRepository(
            createVccRetrofit(vccServer)
                .create(ProfileApi::class.java),
            get()
        )
    }

    // Factories resolve the singleton repository when they are created, so each new wrapper still
    // acts on the same shared instance.
    module.factory<SuspendAction> {
        val repository = profileRepository()
        object : SuspendAction { override suspend fun invoke() = repository.clear() }
    }

    module.factory<ServiceConfig> {
        val repository = profileRepository()
        object : ServiceConfig { override fun fetchProfile(forceReFetch: Boolean) = repository.fetchProfile(forceReFetch) }
    }

    // The bound method reference captures the repository once, when the updater is built.
    module.factory<ProfileUpdater> {
        ProfileUpdater(profileRepository()::updateProfile)
    }
}
