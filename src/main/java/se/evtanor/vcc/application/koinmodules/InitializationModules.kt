package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module

/**
 * App start-up: the app initializer (remote configurations, Google data services, observability,
 * Sentry, in-app feedback, analytics session, lifecycle publishing) and the startup Action and
 * SuspendAction built on it. The Action starts the initializer; the SuspendAction waits for it.
 * The observability module (span processor, init use case, HTTP interceptor) needs the redactor of
 * personalInfoModule and the installation id of the two device-info modules. Modules named alike are
 * written with their packages.
 */
object InitializationModules {
    val modules: List<Module> = listOf(
        com.galrebex.application.initialization.data.module,
        app.di22.module,
        app.observability.di.module,
        app.privacy.redaction.personalInfoModule(),
        app.deviceinfo.deviceInfoModule,
        com.galrebex.application.deviceinfo.data.diModule,
        // The device id (InstallationIdProvider) that the Sentry metadata action and the session read.
        com.galrebex.application.deviceinfo.domain.deviceInfoDomainModule,
        app.crash.di.crashModule,
        app.lifecycle.di.useCaseModule,
    )
}
