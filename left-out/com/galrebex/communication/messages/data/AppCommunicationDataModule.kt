/*
 * Declares a Koin module that wires the message repository, the analytics component and the local
 * data source, and exposes it through a getter. Singletons are built once on first lookup, while
 * the local data source is rebuilt on every lookup. Each bare get() is resolved by the parameter
 * type of the create function it feeds.
 */
package com.galrebex.communication.messages.data

import com.galrebex.communication.messages.data.analytics.create
import com.galrebex.communication.messages.data.consumer.MessageConsumers
import com.galrebex.communication.messages.data.consumer.create
import com.galrebex.communication.messages.data.local.LocalMessageDataSource
import com.galrebex.communication.messages.data.local.create
import com.galrebex.communication.messages.data.repository.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import messageanalytics.MessageAnalytics
import messagemapper.MessageMapper
import messagemapper.toDomainMessage
import messagerepository.ApiMessageRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val appCommunicationDataModule = module {
    // The arguments are positional, so their order must match the parameter list of create.
    single<ApiMessageRepository> {
        ApiMessageRepository.create(
            androidContext().packageName,
            get(),
            MessageMapper.toDomainMessage,
            MessageConsumers.create(get()),
            get(),
        )
    }

    // The scope uses a plain Job, so one failing child coroutine cancels the scope and every other
    // coroutine launched in it.
    single {
        MessageAnalytics.create(
            lifecycle = get(),
            scope = CoroutineScope(Job() + Dispatchers.Default),
            communicationApiRequestFactory = get(),
            authSessionUseCase = get(),
        )
    }

    factory {
        LocalMessageDataSource.create(
            cacheDao = get(),
            messageDao = get(),
            cardDao = get(),
            remoteCardDao = get(),
            remoteMessageDao = get(),
            defaultMessagesDao = get(),
            educationUseCases = get(),
        )
    }
}

fun getAppCommunicationDataModule(): Module {
    return appCommunicationDataModule
}
