/*
 * Declares the Koin bindings for the content subscriptions and the objects they are built from.
 * Koin resolves each get() in a constructor when that object is first created, so the order of the
 * declarations does not matter.
 */
package se.evtanor.vcc.plugins.inappengagement.core.subscription

import common.EngagementErrorTracker
import common.User
import engagementchannel.EngagementChannelImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.AttributionUserInformationRepository
import repository.CategoriesRepository
import repository.UserInformationRepository
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.plugins.inappengagement.data.LeanplumCategoriesRepository
import store.CategoryStore
import userimpl.DefaultUser

/**
 * The content subscriptions that the session's analytics listener invalidates on sign-in, with the
 * engagement channel and repositories they read through.
 */
val contentSubscriptionsModule: Module = module {
    // A single definition means one instance per Koin container, so an invalidate() call from any
    // caller affects what every other holder loads next.
    single<ContentSubscriptions> {
        EngagementContentSubscriptionsImpl(
            engagementChannel = get(),
            categoriesRepository = get(),
            user = get(),
            userInformationRepository = get(),
            engagementErrorTracker = get()
        )
    }
    // The one channel instance shared by the subscriptions and any other consumer of
    // EngagementChannel.
    single<EngagementChannel> { EngagementChannelImpl() }
    single<CategoriesRepository> { LeanplumCategoriesRepository(CategoryStore()) }
    single<UserInformationRepository> { AttributionUserInformationRepository(get()) }
    // A factory gives a new DefaultUser at each get(), but the single ContentSubscriptions keeps
    // the one it received when it was built.
    factory<User> { DefaultUser() }
    factory { EngagementErrorTracker() }
}
