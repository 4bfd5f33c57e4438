/*
 * Wires the inbox into Koin. A SharedPreferences-backed message state cache is handed to two inbox
 * data sources and to a repository that routes each message class to its own data source. The
 * cache, the data sources and the repository are singles, so all consumers share one instance of
 * each. The use cases below are factories, built afresh on each lookup around that same
 * repository. Named qualifiers tell apart bindings that share a type, so each lookup must repeat
 * the matching qualifier.
 */
package app.inbox.koin

import android.content.Context
import android.content.SharedPreferences
import com.galrebex.car.software.data.ota.inbox.createOtaInboxDataSource
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessage
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository
import com.galrebex.communication.inbox.data.repository.createInboxRepository
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.inbox.domain.usecases.createGetAllInAppMessagesUseCase
import com.galrebex.communication.messages.data.inbox.createInboxDataSource
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.communication.messages.domain.usecases.getAllInboxMessages
import app.inappmessage.InAppMessageRepository
import inbox.InboxMessageStateCache
import inbox.createInboxMessageStateCache
import app.inbox2.MessageFetcher
import app.inbox2.InboxUseCaseFactory
import app.inbox2.MessageSeenChecker
import app.inbox2.MessageStateWriter
import app.inbox2.createMessageFetcher
import app.inbox2.createInboxUseCase
import app.inbox2.createMessageStateWriter
import app.inbox2.createSeenChecker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.inbox.InAppMessageRepository as InboxRepository

/**
 * The two data sources share the InAppMessageRepository type, so only these string qualifiers tell
 * Koin which one a lookup wants, and each qualifier's name must match between definition and
 * lookup.
 */
val inboxMessageStateCacheQualifier = named("inboxMessageStateCache")
val otaInboxDataSourceQualifier = named("otaInboxDataSource")
val appCommunicationInboxDataSourceQualifier = named("appCommunicationInboxDataSource")
val inboxRepositoryQualifier = named("inboxRepository")

val inboxModule: Module = module {

    single<InboxMessageStateCache>(qualifier = inboxMessageStateCacheQualifier) {
        // MODE_PRIVATE keeps the stored message state readable only by this app, and changing the
        // file name would make the cache start from an empty preferences file.
        val sharedPreferences: SharedPreferences =
            androidApplication().getSharedPreferences("engagement_notifications_state_cache", Context.MODE_PRIVATE)
        InboxMessageStateCache.createInboxMessageStateCache(sharedPreferences)
    }

    single<InAppMessageRepository>(qualifier = otaInboxDataSourceQualifier) {
        // Unlike the cache, the OTA message repository is fetched without a qualifier, so it must
        // come from an unqualified binding of that type.
        InAppMessageRepository.createOtaInboxDataSource(
            get<InboxMessageStateCache>(inboxMessageStateCacheQualifier),
            get<OtaInAppMessageRepository>(),
        )
    }

    single<InAppMessageRepository>(qualifier = appCommunicationInboxDataSourceQualifier) {
        InAppMessageRepository.createInboxDataSource(
            getAllInboxMessages(),
            get<InboxMessageStateCache>(inboxMessageStateCacheQualifier)

        )
    }

    // Each message type is served by its own data source
    single<InboxRepository>(qualifier = inboxRepositoryQualifier) {
        // The map keys are message KClass values, so a message whose class is neither
        // OtaInAppMessage nor AppCommunicationInAppMessage has no data source entry here.
        InboxRepository.createInboxRepository(
            dataSourcesMap = mapOf(
                OtaInAppMessage::class to get<InAppMessageRepository>(otaInboxDataSourceQualifier),
                AppCommunicationInAppMessage::class to get<InAppMessageRepository>(appCommunicationInboxDataSourceQualifier),
            ),
            messageStateCache = get<InboxMessageStateCache>(inboxMessageStateCacheQualifier),
            context = androidContext(),
        )
    }

    // Every factory below must pass inboxRepositoryQualifier, because the repository is bound only
    // under that name and a lookup without it would not find it.
    factory<GetAllInAppMessagesUseCase> {
        GetAllInAppMessagesUseCase.createGetAllInAppMessagesUseCase(
            get<InboxRepository>(inboxRepositoryQualifier),
        )
    }

    factory<MessageStateWriter> {
        MessageStateWriter.createMessageStateWriter(
            get<InboxRepository>(inboxRepositoryQualifier),
        )
    }

    factory<MessageSeenChecker> {
        MessageSeenChecker.createSeenChecker(
            get<InboxRepository>(inboxRepositoryQualifier),
        )
    }

    factory<InboxUseCaseFactory> {
        InboxUseCaseFactory.createInboxUseCase(
            get<InboxRepository>(inboxRepositoryQualifier),
        )
    }

    factory<MessageFetcher> {
        MessageFetcher.createMessageFetcher(
            get(inboxRepositoryQualifier),
        )
    }
}
