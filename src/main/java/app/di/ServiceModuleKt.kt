/*
 * Registers two Koin factories that build push notification objects around the
 * PushNotificationRepository taken from the requesting scope, one bound as push.listener.Action
 * and one as PushHandler. Because both are factories, each lookup builds a new instance.
 */
package app.di

import com.galrebex.servicebooking.data.repository.PushNotificationRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pushnotification.handlers.createPushHandler
import pushnotification.handlers.createPushListener
import push.listener.Action as PushAction
import push.listener.PushHandler

val serviceModule: Module = module {
    factory<PushAction> { params -> createVehicleService(this, params) }
    factory<PushHandler> { params -> createBookingService(this, params) }
}

/**
 * The repository comes from scope.get, so a loaded module must bind PushNotificationRepository or
 * Koin throws on lookup.
 */
fun createVehicleService(scope: Scope, params: ParametersHolder): PushAction {
    return PushAction.createPushHandler(scope.get<PushNotificationRepository>())
}

fun createBookingService(scope: Scope, params: ParametersHolder): PushHandler {
    return PushHandler.createPushListener(scope.get<PushNotificationRepository>())
}
