/*
 * Defines a module that binds the push message handler under PushModules' qualifier. The handler
 * is built from a displayer, the notification handlers and the remote-message Gson, each resolved
 * by qualifier, plus a newly created crash reporter.
 */
package app.config.di

import app.crashes.CrashReporterProvider
import app.insurance.koin.module
import app.push.actions.notificationHandlerQualifier
import app.push4.PushMessageHandler
import app.push4.PushModules
import app.push4.createPushMessageHandler
import app.pushnotification2.remoteMessageDataGsonQualifier

val module = module {
  single(PushModules.pushMessageHandlerQualifier) {
    PushMessageHandler.createPushMessageHandler(
      displayer = get(),
      messageHandlers = get(notificationHandlerQualifier),
      dataGson = get(remoteMessageDataGsonQualifier),
      crashReporter = CrashReporterProvider.create(),
    )
  }
}
