/*
 * Declares a Koin module that builds one push-related object through create, with most
 * dependencies injected and the session adapter read lazily.
 */
package se.evtanor.vcc.domain.push

import com.galrebex.communication.token.domain.usecases.getDeviceTokenRegistrationUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.managers.session as getSession

private val pushModule = module {
    // single keeps one instance for the container's lifetime, so every injection shares it.
    single {
        // The provider lambda reads the session on each call rather than once, and it yields null
        // while there is no session.
        create(
            userUseCases = get(),
            pushRegistrationService = get(),
            pushTokenRepository = get(),
            vehicleRepository = get(),
            tspAccountAdapterProvider = { getSession()?.tspAccountAdapter },
            analyticsTracker = get(),
            pushNotificationManager = get(),
            registerDeviceToken = getDeviceTokenRegistrationUseCase()
        )
    }
}

fun getPushModule(): Module {
    return pushModule
}
