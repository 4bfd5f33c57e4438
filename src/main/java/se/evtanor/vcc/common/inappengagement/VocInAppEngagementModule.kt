/*
 * Wires the in-app engagement feature into Koin dependency injection. One module binds the app
 * bridge, engagement subscriptions, user-market configuration, event tracking and navigation.
 * Another wraps a qualified push notification channel resolver. allModules joins both with the
 * notification center and plugin modules. Singles are built once per container and factories on
 * each lookup. The logger level for ConfigureUserMarket comes from the
 * EngagementContentSubscriptions single.
 */
package se.evtanor.vcc.common.inappengagement

import appbridge.AppBridge
import com.galrebex.logger.DebugLoggerLevel
import com.galrebex.logger.LoggerLevel
import com.galrebex.logger.NoneLoggerLevel
import featuretoggles.getFeatureToggles
import notificationchannels.NotificationChannelResolver
import notificationchannels.NotificationChannelResolverImpl
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.managers.getCurrentExperiments
import se.evtanor.vcc.plugins.inappengagement.EngagementContentSubscriptions
import se.evtanor.vcc.plugins.inappengagement.applicationutils.ApplicationUtilsProvider
import se.evtanor.vcc.plugins.inappengagement.applicationutils.getAppFeatureUpdatedEvent
import se.evtanor.vcc.plugins.inappengagement.getAllModules
import se.evtanor.vcc.plugins.inappengagement.leanplum.navigation.NavigationHandler
import se.evtanor.vcc.plugins.inappengagement.pushnotification.getNotificationChannelResolverQualifier
import se.evtanor.vcc.ui.fragments.hometab.notificationcenter.getNotificationCenterModule
import se.evtanor.vcc.utils.AppBridgeImpl
import usermarket.ConfigureUserMarket

val inAppEngagementAppBridgeModule = module {
    single<AppBridge> {
        // Experiments and feature toggles are passed as lambdas, so they are read whenever
        // AppBridgeImpl invokes them, not once when this single is built.
        AppBridgeImpl(
            experimentsProvider = {
                getCurrentExperiments()
            },
            settings = get(),
            featureTogglesProvider = { getFeatureToggles() }
        )
    } bind AppBridge::class
    single<EngagementContentSubscriptions> {
        // Only the engagement-enabled flag of the resolved AppConfig2 is passed on, read once when
        // the single is first created.
        EngagementContentSubscriptionsImpl((get() as AppConfig2).isEngagementEnabled())
    }
    // Registered under the qualifier from getAppFeatureUpdatedEvent(), so lookups must pass that
    // qualifier.
    factory<ConfigureUserMarket>(getAppFeatureUpdatedEvent()) {
        ConfigureUserMarketUseCase(
            get(),
            resolveLogger(get<EngagementContentSubscriptions>())
        )
    }
    // Factories, so each lookup gets a new instance.
    factory<ApplicationUtilsProvider> { EventTracker() }
    factory<NavigationHandler> { InAppEngagement() }
}

val pushNotificationChannelResolverModule = module {
    single<NotificationChannelResolver> {
        // The inner lookup uses a qualifier, so it resolves a separate definition rather than this
        // unqualified single, and the list holds just that one resolver.
        NotificationChannelResolverImpl(
            listOf(get<NotificationChannelResolver>(getNotificationChannelResolverQualifier()))
        )
    }
}

// Debug builds get the debug logger level, all others none.
private fun resolveLogger(buildConfig: EngagementContentSubscriptions): LoggerLevel =
    if (buildConfig.isDebug()) DebugLoggerLevel else NoneLoggerLevel

/**
 * Concatenation keeps the order: notification center, plugin modules, then the two modules above.
 */
val allModules = getNotificationCenterModule()
    .plus(getAllModules())
    .plus(inAppEngagementAppBridgeModule)
    .plus(pushNotificationChannelResolverModule)
