package com.galrebex.communication.messages.domain

import com.galrebex.communication.messages.domain.usecases.ClearInAppMessagesUseCase
import com.galrebex.communication.messages.domain.usecases.create
import org.koin.core.module.Module
import org.koin.dsl.module

private val appCommunicationDomainModule = module {

    // Each injection creates a new use case. The repository comes from whichever module binds its
    // type.
    factory {
        ClearInAppMessagesUseCase.create(
            repository = get(),
        )
    }
}

fun getAppCommunicationDomainModule(): Module {
    return appCommunicationDomainModule
}
