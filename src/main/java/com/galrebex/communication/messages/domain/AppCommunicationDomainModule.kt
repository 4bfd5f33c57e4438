/*
 * Registers in Koin a factory for the use case that clears the in-app messages database, so each
 * lookup builds a new use case around the repository resolved by type.
 */
package com.galrebex.communication.messages.domain

import com.galrebex.communication.messages.domain.usecases.ClearInAppMessagesDatabaseUseCase
import com.galrebex.communication.messages.domain.usecases.clearInAppMessagesDatabaseUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

private val appCommunicationDomainModule = module {

    factory {
        ClearInAppMessagesDatabaseUseCase.clearInAppMessagesDatabaseUseCase(
            inAppMessagesRepository = get(),
        )
    }
}

fun getAppCommunicationDomainModule(): Module {
    return appCommunicationDomainModule
}
