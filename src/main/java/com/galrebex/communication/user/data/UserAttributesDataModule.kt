package com.galrebex.communication.user.data

import com.galrebex.communication.user.data.repository.getUserRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import userdata.UserRepository

/**
 * Koin builds one shared UserRepository on first request, resolving all four dependencies from the
 * graph.
 */
val userAttributesDataModule: Module = module {
    single {
        UserRepository.getUserRepository(
            authenticationState = get(),
            getUserUseCase = get(),
            apiRequestFactory = get(),
            cbvSubsriptionsSession = get(),
        )
    }
}
