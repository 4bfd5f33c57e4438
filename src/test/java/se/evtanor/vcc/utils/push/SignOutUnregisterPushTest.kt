/*
 * Builds Settings over Robolectric SharedPreferences, stores a registration id through
 * PushRegistrationUtil, then invokes the unregister use case resolved from unregisterPushModule.
 * The handler binding records each call, so the test can check which id and channel reach it. Koin
 * is started inside the test and stopped in tearDown.
 */
package se.evtanor.vcc.utils.push

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parserfactory.JsonParserFactory
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.PushNotificationHandler

/**
 * Sign-out: the push unregistration that the sign-out use case resolves (the signed-in list's
 * unregisterPushModule) hands the stored FCM registration id to the push handler. Only the handler
 * that would call the server is replaced.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class SignOutUnregisterPushTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signOutUnregistersTheStoredFcmRegistration() = runBlocking {
        val unregistered = mutableListOf<Pair<String?, String?>>()
        val handler = object : PushNotificationHandler {
            override suspend fun handlePushNotification(uniqueId: String?, channel: String?, response: SimpleResponse?) {
                unregistered += uniqueId to channel
            }
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sign_out_push", Context.MODE_PRIVATE)
        // Real Settings over one preferences file, so the id stored below is what the use case
        // reads.
        val settings = Settings.create(JsonParserFactory.createInstance("yyyy-MM-dd"), prefs)
        val koin = startKoin {
            modules(
                unregisterPushModule,
                module {
                    single<PushNotificationHandler> { handler }
                    // The same settings instance is bound, so Koin and PushRegistrationUtil share
                    // one store.
                    single<Settings> { settings }
                },
            )
        }.koin
        // Stored before the use case runs, since the use case reads the id from settings.
        PushRegistrationUtil(settings).storeRegistrationId("fcm-registration-1")

        // Reading scopeRegistry needs the KoinInternalApi opt-in on the class.
        koin.scopeRegistry.rootScope.unRegisterPushUseCase().invoke()

        // One call, with the stored id and the channel "FCM".
        assertEquals(listOf<Pair<String?, String?>>("fcm-registration-1" to "FCM"), unregistered)
    }
}
