/*
 * Wires the inbox into Koin. One SharedPreferences-backed message state cache is shared by three
 * inbox data sources (service booking, OTA and app communication). Those sources feed a single
 * repository that routes by entity class, and per-request use cases are built on top of it. Named
 * qualifiers keep the same-typed singletons apart. Definitions resolve lazily on first `get`, so
 * their order in the module does not matter.
 */
package se.evtanor.vcc.ui.fragments.hometab.inbox

import android.content.Context
import appcommunicationinbox.AppCommunicationInboxEntity
import com.galrebex.car.software.data.ota.inbox.forOta
import com.galrebex.car.software.domain.ota.inbox.OtaInboxEntity
import com.galrebex.communication.inbox.data.repository.create
import com.galrebex.communication.inbox.domain.entities.InboxEntity
import com.galrebex.communication.messages.data.inbox.forAppCommunication
import com.galrebex.communication.messages.domain.usecases.inAppMessagesUseCase
import com.galrebex.featureflags.features.appcommunication.supportsInboxV2
import inboxcache.InboxMessageStateCache
import inboxcache.create
import inboxdatasource.InboxDataSource
import inboxrepository.InboxRepository
import inboxusecases.AppointmentSummary
import inboxusecases.AppointmentSummaryOrchestratorFactory
import inboxusecases.FetchLuxeBookingDetailsUseCase
import inboxusecases.StringResolver
import inboxusecases.create
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every data source and the repository resolve the cache through this name, so they all share one
 * cache instance.
 */
val inboxMessageStateCacheQualifier: Qualifier = named("inboxMessageStateCache")

val serviceBookingInboxDataSourceQualifier: Qualifier = named("serviceBookingInboxDataSource")
val otaInboxDataSourceQualifier: Qualifier = named("otaInboxDataSource")
val appCommunicationInboxDataSourceQualifier: Qualifier = named("appCommunicationInboxDataSource")
val inboxRepositoryQualifier: Qualifier = named("inboxRepository")
val inboxDataModule = module {
    // Created once, on first lookup. Renaming the preferences file would leave any state already
    // stored under the old name unread.
    single(inboxMessageStateCacheQualifier) {
        InboxMessageStateCache.create(
            androidContext().getSharedPreferences(
                "engagement_notifications_state_cache",
                Context.MODE_PRIVATE,
            ),
        )
    }

    // All three data sources share the type InboxDataSource. Their qualifiers are what let Koin
    // hold them side by side and hand out the right one.
    single(serviceBookingInboxDataSourceQualifier) {
        InboxDataSource.forServiceBooking(
            inboxMessageStateCache = get(inboxMessageStateCacheQualifier),
            vehicleRepository = get(),
            utilsDependency = get(),
        )
    }

    single(otaInboxDataSourceQualifier) {
        InboxDataSource.forOta(
            inboxMessageStateCache = get(inboxMessageStateCacheQualifier),
            otaInboxUseCases = get(),
        )
    }

    single(appCommunicationInboxDataSourceQualifier) {
        InboxDataSource.forAppCommunication(
            inAppMessagesUseCase = inAppMessagesUseCase(),
            inboxMessageStateCache = get(inboxMessageStateCacheQualifier),
        )
    }
    single(inboxRepositoryQualifier) {
        InboxRepository.create(
            // One data source per inbox entity type
            inboxDataSources = mapOf(
                InboxEntity::class to get<InboxDataSource>(serviceBookingInboxDataSourceQualifier),
                OtaInboxEntity::class to get<InboxDataSource>(otaInboxDataSourceQualifier),
                AppCommunicationInboxEntity::class to get<InboxDataSource>(appCommunicationInboxDataSourceQualifier),
            ),
            inboxMessageStateCache = get(inboxMessageStateCacheQualifier),
            supportsInboxV2 = supportsInboxV2(),
            application = androidApplication(),
        )
    }
    // A factory builds a fresh instance on every lookup, but each one wraps the same singleton
    // repository.
    factory {
        StringResolver.create(
            inboxRepository = get(inboxRepositoryQualifier),
        )
    }
    factory {
        FetchLuxeBookingDetailsUseCase.create(
            inboxRepository = get(inboxRepositoryQualifier),
        )
    }

    factory {
        AppointmentSummary.create(
            inboxRepository = get(inboxRepositoryQualifier),
        )
    }

    factory {
        AppointmentSummaryOrchestratorFactory.create(
            inboxRepository = get(inboxRepositoryQualifier),
        )
    }
}
