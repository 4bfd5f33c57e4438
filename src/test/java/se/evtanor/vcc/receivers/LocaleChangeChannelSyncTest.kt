package se.evtanor.vcc.receivers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.push2.PushSettingsStore
import com.galrebex.push.registration.PushSettings
import com.galrebex.push.registration.PushSettingsData
import com.galrebex.push.registration.internal.VccPushSettingsServiceImpl
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.registration2.PushRegistrationApi
import push.registration2.PushSettingsApi
import se.evtanor.vcc.domain.push.getPushModule

/**
 * A change of the device language re-syncs the notification channels (the manifest's
 * LocaleChangeReceiver through the signed-in list's push module): the channels follow the user's
 * push settings, titled from their localization keys, and the channels the app posts to
 * (the common push channel, the service status channel) stay. The push settings API is the only
 * part answered by the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleChangeChannelSyncTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)
    private val registrationApi = mockk<PushRegistrationApi>()
    private val settingsApi = mockk<PushSettingsApi>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(
                getPushModule(),
                module { single<PushSettingsStore> { VccPushSettingsServiceImpl(settingsApi, registrationApi) } },
            )
        }
        // What the push registration (common channel) and an older settings list left on the device.
        notificationManager.createNotificationChannel(
            NotificationChannel("COMMON_PUSH_CHANNEL_HIGH", "push", NotificationManager.IMPORTANCE_HIGH)
        )
        notificationManager.createNotificationChannel(
            NotificationChannel("Charge", "old title", NotificationManager.IMPORTANCE_DEFAULT)
        )
        notificationManager.createNotificationChannel(
            NotificationChannel("Subscription", "dropped category", NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun changeLocaleAndWaitForSync() {
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // The sync runs on the main dispatcher (the supported settings file is read on IO); it ends
        // by creating the status channel.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (notificationManager.getNotificationChannel("Status") != null) return
            Thread.sleep(10)
        }
    }

    private fun channelIds() = notificationManager.notificationChannels.map { it.id }.toSet()

    private fun setting(name: String) = PushSettingsData(
        descriptionLocalizationKey = null,
        name = name,
        configurations = null,
        titleLocalizationKey = "remoteNotification_ChargingDone",
        requireFlag = null,
    )

    @Test
    fun theChannelsFollowTheUsersPushSettingsInTheNewLanguage() {
        every { registrationApi.getAppId() } returns "registration-1"
        coEvery { settingsApi.getSettings("registration-1") } returns
            Result.success(PushSettings(listOf(setting("Charge"), setting("Security"))))

        changeLocaleAndWaitForSync()

        assertEquals(setOf("COMMON_PUSH_CHANNEL_HIGH", "Charge", "Security", "Status"), channelIds())
        val localizedTitle = app.getString(se.evtanor.vcc.R.string.Localizable_remoteNotification_ChargingDone)
        assertEquals(localizedTitle, notificationManager.getNotificationChannel("Charge").name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationManager.getNotificationChannel("Security").importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notificationManager.getNotificationChannel("Charge").importance)
    }

    @Test
    fun withoutAPushRegistrationTheSupportedSettingsDecideAndThePostingChannelsStay() {
        every { registrationApi.getAppId() } returns null

        changeLocaleAndWaitForSync()

        // The supported settings file lists no category, so only the channels the app posts to stand.
        assertEquals(setOf("COMMON_PUSH_CHANNEL_HIGH", "Status"), channelIds())
    }
}
