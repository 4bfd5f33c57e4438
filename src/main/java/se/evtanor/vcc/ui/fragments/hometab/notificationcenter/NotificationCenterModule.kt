/*
 * Declares the Koin wiring for the notification center. One persisted state cache, backed by
 * private SharedPreferences, is shared by three in-app message data sources and by the repository
 * that groups them. The repository is a singleton, so the domain factory, repository, mapper and
 * use case built here all read through the same instance. Koin builds each single lazily on first
 * lookup, so creation order follows resolution, not declaration order.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import android.content.Context
import com.galrebex.notification.center.domain.entities.NotificationEntityKey
import com.galrebex.notification.center.domain.entities.NotificationEntityType
import datasource.InAppMessagesDataSource
import domain.NotificationCenterDomainFactory
import domain.NotificationCenterDomainMapper
import domain.NotificationCenterDomainRepository
import domain.createFactory
import domain.createMapper
import domain.createRepository
import engagement.NotificationDomainTag
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import rechargesettings.getRechargeSettingsProvider
import repository.InAppMessagesRepository
import se.evtanor.vcc.managers.session as getSession
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.createEngagement
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.domain.NotificationCenterInteractor
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.domain.NotificationCenterUseCase
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.utils.RechargeUtil
import statecache.InAppMessagesStateCache
import statecache.create

/**
 * Named qualifiers let several definitions of one type coexist. The three data sources share the
 * InAppMessagesDataSource type and would otherwise collide.
 */
internal val inAppMessagesStateCacheQualifier: Qualifier =
    named("inAppMessagesStateCache")

internal val serviceBookingInAppMessagesDataSourceQualifier: Qualifier =
    named("serviceBookingInAppMessagesDataSource")

internal val engagementInAppMessagesDataSourceQualifier: Qualifier =
    named("engagementInAppMessagesDataSource")

internal val rechargeInAppMessagesDataSourceQualifier: Qualifier =
    named("rechargeInAppMessagesDataSource")

internal val inAppMessagesRepositoryQualifier: Qualifier =
    named("inAppMessagesRepository")

internal val notificationCenterModule = module {
    single(inAppMessagesStateCacheQualifier) {
        // The preference file name fixes where cached state persists. Renaming it makes existing
        // installs start from a store without their earlier state.
        InAppMessagesStateCache.create(
            androidApplication()
                .getSharedPreferences("engagement_notifications_state_cache", Context.MODE_PRIVATE)
        )
    }

    single(rechargeInAppMessagesDataSourceQualifier) {
        // The user is read only once, when this singleton is first resolved. A null session at
        // that moment yields a null user that stays for the singleton's lifetime.
        InAppMessagesDataSource.createRecharge(
            stateCache = get(inAppMessagesStateCacheQualifier),
            rechargeUtil = RechargeUtil(
                session = getSession()?.user,
                context = androidContext(),
                rechargeSettingsProvider = getRechargeSettingsProvider()
            ),
            analyticsTracker = AnalyticsFactory.getTracker()
        )
    }

    single(serviceBookingInAppMessagesDataSourceQualifier) {
        // A lambda is passed here instead, so the data source can look up the session when it
        // calls it rather than at creation.
        InAppMessagesDataSource.createServiceBooking(
            stateCache = get(inAppMessagesStateCacheQualifier),
            sessionProvider = { getSession() },
            vehicleRepository = get(),
            warningsHelper = get()
        )
    }

    single(engagementInAppMessagesDataSourceQualifier) {
        InAppMessagesDataSource.createEngagement(
            stateCache = get(inAppMessagesStateCacheQualifier),
            inboxRepository = get()
        )
    }

    single(inAppMessagesRepositoryQualifier) {
        // Each message type is served by its own data source
        val map = mapOf(
            NotificationEntityType::class to
                get<InAppMessagesDataSource>(rechargeInAppMessagesDataSourceQualifier),
            NotificationEntityKey::class to
                get<InAppMessagesDataSource>(serviceBookingInAppMessagesDataSourceQualifier),
            NotificationDomainTag::class to
                get<InAppMessagesDataSource>(engagementInAppMessagesDataSourceQualifier)
        )

        // The cache passed here is the same instance the data sources hold, so state they record
        // is visible to the repository.
        InAppMessagesRepository.createWithDataSources(
            dataSources = map,
            stateCache = get(inAppMessagesStateCacheQualifier)
        )
    }

    // A factory builds a new object on every injection, but each one wraps the one shared
    // repository singleton.
    factory {
        NotificationCenterDomainFactory.createFactory(
            inAppMessagesRepository = get(inAppMessagesRepositoryQualifier)
        )
    }

    factory {
        NotificationCenterDomainRepository.createRepository(
            inAppMessagesRepository = get(inAppMessagesRepositoryQualifier)
        )
    }

    factory {
        NotificationCenterDomainMapper.createMapper(
            inAppMessagesRepository = get(inAppMessagesRepositoryQualifier)
        )
    }

    // Bound to the interactor type, so callers must request NotificationCenterInteractor, not the
    // use case class. The unqualified arguments are resolved by the constructor's parameter types
    // in order.
    single<NotificationCenterInteractor> {
        NotificationCenterUseCase(
            get(inAppMessagesRepositoryQualifier),
            get(),
            get(),
            get(),
            get()
        )
    }

    // isDemoSession needs a definition named IS_DEMO_SESSION in the loaded modules. Without it,
    // Koin fails when this single is first resolved.
    single {
        NotificationAnalytics(
            pageName = "notifications_view",
            analyticsTracker = get(),
            vehicleRepository = get(),
            isDemoSession = get(named("IS_DEMO_SESSION"))
        )
    }
}
