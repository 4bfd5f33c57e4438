package com.galrebex.communication.inbox.ui.inbox

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.communication.messages.ui.templates.html.HtmlTemplateFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.utils.push.intentfactory.iterable.PushOpenTrackedStartTest

/**
 * jobs.md section 24, "Messages, push & feedback", job "Inbox (list, open, delete messages)": after the README start
 * (signed in, the first car chosen) the home tab's bell opens the inbox, which lists the account's messages from the
 * app communication server's stand-in (servers/communication, GET /api/v1/inApp/getMessages); tapping one opens it,
 * and deleting one sends its consume event (POST /api/v1/events/inAppConsume).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class, PushOpenTrackedStartTest.DeviceAnalytics::class],
    instrumentedPackages = ["inbox.from.home", "com.google.firebase.analytics"],
)
class InboxFromHomeTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theBellOpensTheInboxWhoseMessageOpensAndIsDeleted() {
        // One message of today, kept in the inbox.
        File(start.data, "servers/communication/api/v1/inApp/getMessages.json").apply { parentFile.mkdirs() }.writeText(
            """{"inAppMessages":[{"messageId":"msg-7","createdAt":${System.currentTimeMillis()},"read":false,
            "saveToInbox":true,"inboxMetadata":{"title":"Your service is due","subtitle":"Book a time"},
            "content":{"html":"<html><body>Book a time</body></html>"}}]}""",
        )
        val tabs = start.start().signIn().openTabs()

        start.waitFor { if (clickTag(tabs.window.decorView, "notification_bell")) true else null }
        val inbox = start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is InboxView && it.isResumed } }
        start.waitFor { if ("Your service is due" in texts(inbox.requireView())) true else null }
        // Its delivery is tracked once (with the device's analytics id, as PushOpenTrackedStartTest has it); the reloads
        // below (after the open, the back and the delete) skip it.
        val communication = start.standIns.servers.getValue("communication")
        start.waitFor { communication.requests.firstOrNull { "bulkTrackInAppDelivery" in it } }
        start.idle(1)

        assertTrue(click(inbox.requireView(), "Your service is due"))
        // The message's HTML template.
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is HtmlTemplateFragment && it.isResumed } }
        tabs.onBackPressedDispatcher.onBackPressed()
        start.waitFor { inbox.takeIf { it.isResumed } }

        // Edit, select the message, delete, and confirm in the sheet.
        start.waitFor { if (clickTag(inbox.requireView(), "inbox_edit_button")) true else null }
        start.idle(1)
        assertTrue(click(inbox.requireView(), "Your service is due"))
        val delete = tabs.getString(StringResourceIds.hmiCore_delete)
        start.waitFor { if (click(inbox.requireView(), delete)) true else null }
        start.waitFor { windows().drop(1).firstNotNullOfOrNull { if (click(it, delete)) true else null } }
        val consumed = File(start.data, "servers/communication/api/v1/events/inAppConsume.json")
        start.waitFor { consumed.takeIf { it.isFile } }
        assertTrue(consumed.readText(), "msg-7" in consumed.readText())
        assertEquals(1, communication.requests.count { "bulkTrackInAppDelivery" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** The app's windows, the activity's first (the delete sheet is a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
