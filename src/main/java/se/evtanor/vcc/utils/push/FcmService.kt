/*
 * Binds one shared FcmPushService, registered under the PushService type, using the default
 * FirebaseMessaging instance.
 */
package se.evtanor.vcc.utils.push

import com.google.firebase.messaging.FirebaseMessaging

import org.koin.dsl.module

import se.evtanor.vcc.domain.push.PushService

val cloudMessagingServiceModule = module {
    single {
        FcmPushService(get(), FirebaseMessaging.getInstance()) as PushService
    }
}
