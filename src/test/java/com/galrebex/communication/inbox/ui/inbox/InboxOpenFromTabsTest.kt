package com.galrebex.communication.inbox.ui.inbox

import Uo.NavigationController
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import app.usermodule.UserRepository
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.api.messages.entity.InAppMessagesResponseDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import communication.inapp.messages.InAppMessagesApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import java.time.Instant
import java.util.Collections

/**
 * The inbox (job 24.1) as the tabs screen opens it (its navigator, to InboxViewDestination, as the inbox bell and the
 * /inbox link do): the screen lists the messages that the in-app messages API returns, through the app's inbox
 * repository and its data sources. Only the remote API is replaced.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as BottomTabsActivityStartTest: the start leaves app-wide state in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.communication.inbox.ui.inbox"],
)
class InboxOpenFromTabsTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private val queries = Collections.synchronizedList(mutableListOf<Map<String, String>>())

    private val api = object : InAppMessagesApi {
        override suspend fun getInAppMessages(options: Map<String, String>): InAppMessagesResponseDto {
            queries += options
            // The clock the inbox dates its groups by (the sandbox intercepts System.currentTimeMillis).
            val now = Instant.now().toEpochMilli()
            return InAppMessagesResponseDto(
                listOf(
                    InAppMessageDto(messageId = "m-1", createdAt = now, read = false, saveToInbox = true),
                    InAppMessageDto(messageId = "m-2", createdAt = now - 60_000, read = true, saveToInbox = true),
                    // Not kept for the inbox (shown once, in the app): not listed.
                    InAppMessageDto(messageId = "m-3", createdAt = now, read = false),
                ),
            )
        }

        override suspend fun consumeInAppEvent(body: InboxMessageDeleteRequestBody) = Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theInboxOpenedFromTheTabsListsTheMessagesOfTheApi() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        loadKoinModules(module { single<InAppMessagesApi> { api } })
        runBlocking { GlobalContext.get().get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE")) }
        ShadowChoreographer.setPaused(true)

        val intent = Intent(app, BottomTabsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val activity = Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.scope.get<NavigationController>().navigateTo(InboxViewDestination)
        val inbox = waitFor { shownFragments(activity.supportFragmentManager).filterIsInstance<InboxView>().firstOrNull() }
        val shown = waitFor {
            inbox.viewData.items.value.inboxItems.filterIsInstance<InboxItem.MessageItem>().takeIf { it.isNotEmpty() }
        }

        assertEquals(listOf("m-1", "m-2"), shown.map { it.holder.message.id.value })
        assertEquals("100", queries.first()["count"])
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }

    // The screens a tab shows sit in its root's own fragment manager.
    private fun shownFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown; crashes: $crashes")
    }
}
