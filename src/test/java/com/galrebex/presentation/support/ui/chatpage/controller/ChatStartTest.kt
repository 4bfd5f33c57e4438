/*
 * Drives ChatController.startChat on a real Robolectric AppCompat activity and then reads the
 * latest alert dialog to check that the network-error text is shown. The ChatScreen below gives
 * the controller a ScreenEventTracker whose Analytics and TrackersProvider do nothing, so screen
 * events go nowhere. The order of steps matters: the activity is themed and set up before
 * startChat, and the main looper is drained before the dialog is inspected, so any work the
 * controller posted to the main thread has run.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.support.resources.StringRes
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.support.ui.utils.ChatUserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starting a support chat when the chat service can't be reached (here it never can) ends the
 * session with a network error, which the user is shown in a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ChatStartTest {

    /**
     * Analytics for the controller: trackEvent discards every event, and the provider reports no
     * supported trackers.
     */
    private val analytics = ChatScreen(
        "chat",
        ScreenEventTracker(
            analytics = object : Analytics {
                override fun trackEvent(
                    event: Analytics.AnalyticsEvent,
                    params: Map<Analytics.AnalyticsParam, Any>,
                    trackers: Set<Analytics.Trackers>,
                ) = Unit
            },
            getSupportedTrackersUseCase = object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        ),
    )

    @Test
    fun aChatThatCannotReachTheServiceShowsTheNetworkError() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created activity before setup, because AppCompat components need
        // a Theme.AppCompat descendant to inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // setup moves the activity through create, start and resume, so a dialog can be shown on
        // it.
        val activity = controller.setup().get()
        // Arbitrary labels; the test relies only on startChat failing to reach the chat service.
        val settings = ChatSettings(
            orgId = "org",
            deploymentId = "deployment",
            livePodUrl = "pod",
            buttonId = "button",
            recordType = "record",
        )

        ChatController(analytics, null, null).startChat(activity, settings, ChatUserType.REGULAR_USER)
        // Runs everything queued on the main looper, so the failure has been delivered before the
        // dialog is read.
        ShadowLooper.idleMainLooper()

        // Robolectric keeps the most recent android.app.AlertDialog; null means that no dialog of
        // that type appeared.
        val dialog: AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog?.isShowing == true)
        // The test compares against the resolved string resource, so the check holds for whatever
        // text the test resources give.
        assertEquals(
            activity.getString(StringRes.contactScreen_chatError_networkError_text),
            shadowOf(dialog).message.toString(),
        )
    }
}
