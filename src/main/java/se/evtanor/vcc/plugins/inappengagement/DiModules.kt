/*
 * Assembles the Koin modules for the in-app engagement plugin: a core module binding content
 * subscriptions and the error handler, an analytics module, and modules supplied by sibling
 * packages. getAllModules concatenates them into one list for the caller to load, and every get()
 * here resolves from the combined graph, so each requested type must be defined in some loaded
 * module.
 */
package se.evtanor.vcc.plugins.inappengagement

import org.koin.core.module.Module
import org.koin.dsl.module
import analytics.EngagementAnalytics
import engagement.EngagementErrorHandler
import engagement.EngagementErrorHandlerImpl
import engagement.EngagementErrorTracker
import se.evtanor.vcc.plugins.inappengagement.applicationutils.getApplicationUtilDiModule
import se.evtanor.vcc.plugins.inappengagement.core.subscription.ContentSubscriptions
import se.evtanor.vcc.plugins.inappengagement.core.subscription.EngagementContentSubscriptionsImpl
import se.evtanor.vcc.plugins.inappengagement.data.createLeanplumModule
import se.evtanor.vcc.plugins.inappengagement.leanplum.getModules as getLeanplumModules
import se.evtanor.vcc.plugins.inappengagement.presentation.getModules as getPresentationModules
import se.evtanor.vcc.plugins.inappengagement.pushnotification.getPushNotificationModule

private val coreModule = module {
    // One shared instance, whose five dependencies are resolved from the graph when it is first
    // requested.
    single<ContentSubscriptions> {
        EngagementContentSubscriptionsImpl(
                engagementChannel = get(),
                categoriesRepository = get(),
                user = get(),
                userInformationRepository = get(),
                engagementErrorTracker = get()
        )
    }

    single<EngagementErrorHandler> { EngagementErrorHandlerImpl() }
}

private val analyticsModule = module {
    // factory builds a new instance on every request instead of sharing one.
    factory { EngagementAnalytics(analyticsTracker = get()) }
    factory { EngagementErrorTracker(engagementAnalytics = get()) }
}

fun getAllModules(): List<Module> =
    coreModule + analyticsModule +
        getApplicationUtilDiModule() +
        createLeanplumModule() +
        getLeanplumModules() +
        getPresentationModules() +
        getPushNotificationModule()
