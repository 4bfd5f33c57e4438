/*
 * Wires the push message handler into Koin and supplies the navigation used when a push is opened.
 * The handler gets its display helper, type-to-handler map and Gson instance from Koin, each by
 * its own qualifier, plus a newly created crash reporter. Navigation targets the launcher activity
 * and takes the analytics tracker's trackPushOpen as its open callback.
 */
package com.galrebex.pushhandling

import app.crashes.CrashReporterProvider
import app.push.actions.notificationHandlerQualifier
import app.push4.PushMessageHandler
import app.push4.PushModules
import app.push4.createPushMessageHandler
import app.pushnotification2.remoteMessageDataGsonQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.analytics7.AnalyticsTracker

internal val pushMessageHandlerModule = module {
    single<PushMessageHandler>(qualifier = PushModules.qualifier) {
        // Because this is a single definition, the crash reporter is created only once, together
        // with the handler.
        PushMessageHandler.createPushMessageHandler(
            pushNotificationDisplayUtil = get(),
            notificationTypeHandlerMap = get(notificationHandlerQualifier),
            gson = get(remoteMessageDataGsonQualifier),
            crashReporter = CrashReporterProvider.createCrashReporter(),
        )
    }

    // The opened push goes to the app's launcher activity, as a launch intent of the package does.
    single<FlowNavigation> {
        val context = androidContext()
        // requireNotNull throws if the package has no launch intent, and Class.forName throws if
        // the class cannot be loaded, so either failure surfaces when the definition is first
        // resolved.
        FlowNavigation(
            context = context,
            activityClass = Class.forName(
                requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)?.component)
                    .className,
            ),
            onPushOpened = get<AnalyticsTracker>()::trackPushOpen,
        )
    }
}
