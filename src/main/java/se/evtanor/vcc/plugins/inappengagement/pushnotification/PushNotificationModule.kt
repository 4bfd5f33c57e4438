/*
 * Koin module that registers the in-app engagement notification handler and the engagement channel
 * as singletons. The handler's first constructor argument is resolved from the graph. The channel
 * is bound under a named qualifier, so any lookup must use that same qualifier.
 */
package se.evtanor.vcc.plugins.inappengagement.pushnotification

import notificationchannel.EngagementChannel
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val notificationChannelResolverQualifier = named("general_notification_channel_resolver")

val pushNotificationModule = module {

    single<InAppEngagementNotificationHandler> {
        InAppEngagementNotificationHandlerImpl(get(), androidContext())
    }

    single<EngagementChannel>(notificationChannelResolverQualifier) {
        EngagementChannelImpl()
    }
}
