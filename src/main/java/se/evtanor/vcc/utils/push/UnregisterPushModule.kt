/*
 * Builds the unregister use case through a companion factory and registers it as a Koin factory
 * with a new PushRegistrationUtil each time.
 */
package se.evtanor.vcc.utils.push

import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.managers.PushNotificationHandler

fun UnregisterPushUseCase.Companion.newUnregisterPush(
    pushNotificationHandler: PushNotificationHandler?,
    pushRegistrationUtil: PushRegistrationUtil,
): UnregisterPushUseCase = UnregisterPushUseCaseImpl(pushNotificationHandler, pushRegistrationUtil)

val unregisterPushModule = module {
    factory<UnregisterPushUseCase> {
        UnregisterPushUseCase.newUnregisterPush(get(), PushRegistrationUtil(get()))
    }
}

/**
 * Because the binding is a factory, each call returns a new instance.
 */
fun Scope.unRegisterPushUseCase() = get<UnregisterPushUseCase>()
