/*
 * Resolves the app's push receiver from the real pushReceiverModule and accountLinkingModule, plus
 * a module of test objects that record what reaches them into the lists and counter below. Each
 * test calls receiver() once, which starts Koin, and tearDown stops it, so the recorders start
 * empty in every test. A test sets lifecycle before sending its message, because the handler reads
 * the state from that flow when it handles the push. A message with an "itbl" key goes the
 * account-linking path; one without it goes to the base push handler.
 */
package se.evtanor.vcc.utils.push

import android.app.Application
import android.content.Intent
import app.accountlinking.di.accountLinkingModule
import app.notification2.DisplayData
import app.push.PushCallbackHandler
import app.push4.PushModules
import carinformation2.LimitedCarInformation
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.information.data.asCarInformationFlowSource
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.push.accountlinking.PushDeeplinkOpener
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import com.google.firebase.messaging.RemoteMessage
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.push.PushTokenRepository
import app.push4.PushMessageHandler as BasePushMessageHandler

/**
 * An account-linking push handed to the app's FCM receiver (the PushMessageHandler that pushReceiverModule binds)
 * reaches the account-linking handler that accountLinkingModule binds: the linked cars are refreshed, and the
 * message is shown as a notification in the background or its deeplink opened in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLinkingPushTest {

    /**
     * Messages passed to PushCallbackHandler.onMessage, which is how a notification is shown here.
     */
    private val shown = mutableListOf<IterableRemoteMessage>()
    /**
     * Deeplink paths opened while the app is in the foreground.
     */
    private val opened = mutableListOf<String>()
    /**
     * JSON that reached the base push handler, which gets the messages without "itbl".
     */
    private val legacy = mutableListOf<String>()
    /**
     * Incremented on each loadLinkedCars call, so tests can check the cars were refreshed exactly
     * once.
     */
    private var refreshes = 0
    /**
     * The app lifecycle starts in the background; the foreground test changes the value before the
     * message is sent.
     */
    private val lifecycle = MutableStateFlow(AppLifecycleState.BACKGROUND)

    private val cars = object : CarInformationRepository2 {
        // Answers an empty list; only the number of calls matters to the tests.
        override suspend fun loadLinkedCars(): Result<List<CarInformation2>> {
            refreshes++
            return Result.success(emptyList())
        }

        override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = MutableStateFlow(null)
        override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> = Result.success(null)

        @Deprecated("Does not care about staleness")
        override suspend fun getCarInformation(vin: String): Result<CarInformation2> = error("not used")
    }

    /**
     * Starting Koin a second time without stopKoin throws, so this may be called only once per
     * test.
     */
    private fun receiver(): PushMessageHandler = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            module {
                single<Settings> { mockk(relaxed = true) }
                single<PushTokenRepository> { mockk(relaxed = true) }
                // Bound under PushModules.qualifier, the binding that receives the JSON of
                // messages without "itbl".
                single<BasePushMessageHandler>(PushModules.qualifier) {
                    object : BasePushMessageHandler {
                        override fun handle(remoteMessageJson: String, notificationDisplayData: DisplayData?) {
                            legacy += remoteMessageJson
                        }
                    }
                }
                single<PushCallbackHandler> {
                    object : PushCallbackHandler {
                        override fun onMessage(message: IterableRemoteMessage) { shown += message }
                        override fun handleIntent(intent: Intent) {}
                    }
                }
                // A factory, so every resolution builds a new opener, and all of them record into
                // the same list.
                factory<PushDeeplinkOpener> {
                    object : PushDeeplinkOpener {
                        override fun openDeeplink(path: String) { opened += path }
                    }
                }
                single<AppLifecycleStateUseCase> {
                    object : AppLifecycleStateUseCase {
                        /**
                         * Returns the test's own flow, so a value set on lifecycle is what the
                         * handler sees.
                         */
                        override fun invoke(): StateFlow<AppLifecycleState> = lifecycle
                    }
                }
                single<CarInformationRepository2> { cars }
                // Builds the flow source over the same repository bound above, so a refresh
                // through it counts in refreshes.
                factory { CarInformationFlowRepository.asCarInformationFlowSource(get()) }
                // Unconfined runs launched coroutines on the calling thread until they first
                // suspend, so the asserts right after onMessage see the results.
                single<CoroutineScope>(named("AppCoroutineScope")) { CoroutineScope(Dispatchers.Unconfined) }
            },
            pushReceiverModule(),
            accountLinkingModule,
        )
    }.koin.get()

    /**
     * The "itbl" key, even as an empty object, sends the message down the account-linking path;
     * "uri" and "title" are the values the tests expect to be shown or opened.
     */
    private fun accountLinkedPush() = RemoteMessage.Builder("app@fcm")
        .addData("itbl", "{}")
        .addData("uri", "app://cars")
        .addData("title", "Car linked")
        .addData("accountLinking", """{"vin":"YV1XZ12AB34567890","event":"UserAccountLinked"}""")
        .build()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `in the background an account-linking push refreshes the cars and is shown`() {
        receiver().onMessage(accountLinkedPush())

        // The push refreshes the linked cars once, whatever the lifecycle state.
        assertEquals(1, refreshes)
        assertEquals(listOf("app://cars"), shown.map { it.uri })
        assertEquals(listOf("Car linked"), shown.map { it.title })
        // In the background nothing is opened and nothing reaches the base handler.
        assertEquals(emptyList<String>(), opened)
        assertEquals(emptyList<String>(), legacy)
    }

    @Test
    fun `in the foreground it opens the deeplink instead`() {
        // Set before receiver() and onMessage so that the handler reads FOREGROUND.
        lifecycle.value = AppLifecycleState.FOREGROUND

        receiver().onMessage(accountLinkedPush())

        assertEquals(1, refreshes)
        // The uri that the background test showed is opened instead, and nothing is shown.
        assertEquals(listOf("app://cars"), opened)
        assertEquals(emptyList<IterableRemoteMessage>(), shown)
    }

    @Test
    fun `a message without itbl goes to the app's push message handler`() {
        receiver().onMessage(RemoteMessage.Builder("app@fcm").addData("type", "OTA").build())

        // The data map arrives as JSON with a space after the colon; the assertion compares that
        // exact text.
        assertEquals(listOf("""{"type": "OTA"}"""), legacy)
        assertEquals(emptyList<IterableRemoteMessage>(), shown)
    }
}
