/*
 * Registers the in-app message data layer in Koin: a message repository, an analytics tracker, a
 * local repository built per lookup and an analytics counter backed by Preferences DataStore. The
 * repository pulls in the tracker and the local repository, and the tracker pulls in the counter,
 * so the first lookup of the repository builds that whole chain. Koin resolves definitions lazily,
 * so the order of the blocks inside the module does not matter.
 */
package com.galrebex.communication.messages.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.analytics2.CommerceApi
import app.analytics2.InAppTrackingApi
import app.analytics7.AnalyticsTracker
import app.inappmessage2.InAppMessageMapper
import app.inappmessage2.createMapper
import app.messages.domain.MessageRepository
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.communication.api.common.request.AppCommunicationRequestBuilder
import com.galrebex.communication.messages.data.analytics.createInAppMessagesAnalytics
import com.galrebex.communication.messages.data.analytics.local.AnalyticsCounter
import com.galrebex.communication.messages.data.analytics.local.createCounter
import com.galrebex.communication.messages.data.consumer.InAppMessageConsumer
import com.galrebex.communication.messages.data.consumer.createInAppMessageConsumer
import com.galrebex.communication.messages.data.local.InAppMessagesLocalRepository
import com.galrebex.communication.messages.data.local.createInAppMessagesLocalRepository
import com.galrebex.communication.messages.data.repository.createInAppMessagesRepository
import communication.inapp.messages.InAppMessagesApi
import com.galrebex.educational.component.domain.EducationRepository
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import jallerel.DtoBatchCache
import jallerel.DtoBatchQueue
import jallerel.DtoBatchRecorder
import jallerel.DtoBatchSink
import jallerel.DtoBatchStore
import jallerel.DtoBatchUploader
import jallerel.DtoBatchWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This stays a top-level delegate so the process holds one DataStore for this file name. DataStore
 * throws if a second instance is opened on the same file while the first is active.
 */
private val Context.appCommunicationAnalyticsCounterDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "appCommunicationAnalyticsCounterDataStore",
)

private val appCommunicationDataModule = module {
    // Because this is a singleton, the local repository injected here is built once and kept for
    // the app's lifetime, even though its own definition is a factory.
    single<MessageRepository> {
        MessageRepository.createInAppMessagesRepository(
            packageName = androidContext().packageName,
            inAppMessagesApi = get<InAppMessagesApi>(),
            appCommunicationInAppMessageMapper = InAppMessageMapper.createMapper(),
            inAppMessageConsumer = InAppMessageConsumer.createInAppMessageConsumer(
                educationRepository = get<EducationRepository>(),
            ),
            inAppMessagesLocalRepository = get<InAppMessagesLocalRepository>(),
            inAppMessagesAnalytics = get<AnalyticsTracker>(),
            ioDispatcher = Dispatchers.IO,
        )
    }

    single<AnalyticsTracker> {
        AnalyticsTracker.createInAppMessagesAnalytics(
            inAppMessagesAnalyticsApi = get<InAppTrackingApi>(),
            inAppMessagesAnalyticsV2Api = get<CommerceApi>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            requestBuilder = get<AppCommunicationRequestBuilder>(),
            getAuthorizedUserUseCase = get<GetCurrentUserUseCase>(),
            inAppMessagesAnalyticsCounter = get<AnalyticsCounter>(),
            getDeviceIdUseCase = get<InstallationIdProvider>(),
        )
    }

    // Each lookup returns a new local repository. Each DAO is looked up by its exact type, and
    // Koin throws when this factory runs if any of them is not registered.
    factory {
        InAppMessagesLocalRepository.createInAppMessagesLocalRepository(
            inAppMessagesDao = get<DtoBatchUploader>(),
            inAppMessagesHtmlDataDao = get<DtoBatchRecorder>(),
            inAppMessagesBrowserDataDao = get<DtoBatchSink>(),
            inAppMessagesVideoDataDao = get<DtoBatchQueue>(),
            inAppMessagesImageDataDao = get<DtoBatchStore>(),
            inAppMessagesDeeplinkDataDao = get<DtoBatchWriter>(),
            inAppMessagesMedalliaDataDao = get<DtoBatchCache>(),
            educationRepository = get<EducationRepository>(),
        )
    }

    single<AnalyticsCounter> {
        AnalyticsCounter.createCounter(
            dataStore = androidApplication().appCommunicationAnalyticsCounterDataStore,
            getAuthorizedUserUseCase = get<GetCurrentUserUseCase>(),
        )
    }
}

fun getAppCommunicationDataModule(): Module {
    return appCommunicationDataModule
}
