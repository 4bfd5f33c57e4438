package com.galrebex.pushhandling

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.analytics7.AnalyticsTracker
import app.analytics7.TrackPurchase
import app.analytics7.TrackableMessage
import app.analytics7.TrackablePurchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening an Iterable push (the manifest's IterablePushTrackingService, with the FlowNavigation that the
 * push handler module binds): the open is reported with its message, campaign and template ids, and the
 * push's deep link goes on to the app's launcher activity with the typed user input, Base64 encoded.
 * Only the in-app messages analytics tracker is replaced.
 */
@RunWith(RobolectricTestRunner::class)
class IterablePushTrackingServiceTest {

    private val opened = mutableListOf<Triple<String, Int?, Int?>>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anOpenedPushIsReportedAndItsLinkStartsTheLauncherWithTheUserInput() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The manifest's launcher is swapped for a plain activity, so the test does not depend on the
        // start screen's class.
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.component
            ?.let { shadowOf(app.packageManager).removeActivity(it) }
        val launcher = ComponentName(app.packageName, "android.app.Activity")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher,
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
        startKoin {
            androidContext(app)
            modules(pushMessageHandlerModule, module { single<AnalyticsTracker> { RecordingTracker(opened) } })
        }

        val service = Robolectric.buildService(IterablePushTrackingService::class.java).create().get()
        val intent = Intent().apply {
            data = Uri.parse("vca://vehicleapp.example/inbox")
            // As the app's push-open intents carry it (IterablePushIntentFactory).
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("iterable_notificationId", 7)
            putExtra("iterable_messageId", "m-1")
            putExtra("iterable_campaignId", 42)
            putExtra("iterable_user_input_button", true)
            putExtra("iterable_user_input_result", "yes please")
        }
        service.onStartCommand(intent, 0, 1)

        assertEquals(listOf(Triple("m-1", 42, null)), opened)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.app.Activity", started.component?.className)
        assertEquals(
            "yes please",
            String(Base64.decode(started.data!!.getQueryParameter("iterable_user_input_result"), Base64.NO_WRAP)),
        )
    }

    private class RecordingTracker(val opened: MutableList<Triple<String, Int?, Int?>>) : AnalyticsTracker {
        override fun trackPushOpen(messageId: String, campaignId: Int?, templateId: Int?) {
            opened += Triple(messageId, campaignId, templateId)
        }
        override fun trackInAppOpen(messageId: String, campaignId: Int?, templateId: Int?) = Unit
        override fun trackInAppClose(messageId: String, campaignId: Int?, templateId: Int?, closeAction: String?) = Unit
        override fun trackInAppClick(messageId: String, campaignId: Int?, templateId: Int?, url: String) = Unit
        override fun trackPurchase(purchase: TrackPurchase) = Unit
        override fun trackTrackablePurchase(purchase: TrackablePurchase) = Unit
        override fun trackPurchases(messages: List<TrackableMessage>) = Unit
    }
}
