package com.galrebex.communication.user.data

import com.galrebex.communication.api.common.request.hourCycle
import com.galrebex.communication.user.data.repository.createUserDataRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import trigger.Trigger

/**
 * Koin builds one shared user data repository on first request, resolving its dependencies from
 * the graph.
 */
val userAttributesDataModule: Module = module {
    single<Trigger> {
        Trigger.createUserDataRepository(
            userDataApi = get(),
            requestBuilder = get(),
            cbvSession = get(),
            hourCycle = hourCycle(),
        )
    }
}
