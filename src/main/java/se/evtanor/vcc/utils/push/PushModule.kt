/*
 * Registers a Koin singleton CloudMessagingService backed by FcmTokenProvider, using the Koin
 * token repository and Firebase's default messaging instance.
 */
package se.evtanor.vcc.utils.push

import com.google.firebase.messaging.FirebaseMessaging

import org.koin.dsl.module

import se.evtanor.vcc.domain.push.CloudMessagingService
import se.evtanor.vcc.domain.push.PushTokenRepository

fun pushModule() = module {
    single<CloudMessagingService> {
        val tokenRepository = get<PushTokenRepository>()
        FcmTokenProvider(tokenRepository, FirebaseMessaging.getInstance())
    }
}
