package com.galrebex.presentation.support.ui.chatpage

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.presentation.support.ui.contactvolvo.ContactVolvoView
import com.galrebex.presentation.support.ui.utils.ViewState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 23, "Chat (web view)": from the tabs screen after the start, the support tab's Contact us offers the chat of
 * a market whose contact information (the support server's stand-in, servers/serverconfig/support) has one for regular
 * users; "Chat with us" opens the chat page, which loads the market's chat configuration from the same server
 * (v1/chat/{environment}/{market}/{userType}) and asks the chat SDK (its stand-in: the chat service can't be reached
 * here) whether an agent is available: none, so the page offers no chat start.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["support.chat.page"])
class ChatPageFromContactTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun chatWithUsLoadsTheMarketsChatAndFindsNoAgent() {
        val support = File(start.data, "servers/serverconfig/support/v1").apply { mkdirs() }
        File(support, "markets/se-en/contact-information.json").apply { parentFile.mkdirs() }.writeText(
            """{"emailAddress":"help@carmaker.example","phoneNumber":"+46 31 59 00 00",
            "chatType":{"regularUser":true,"cbvUser":false}}""",
        )
        File(support, "chat/PRODUCTION/se-en/REGULAR_USER.json").apply { parentFile.mkdirs() }.writeText(
            """{"environment":"PRODUCTION","market":"se-en","userType":"REGULAR_USER","recordType":"rt-1",
            "liveAgentPod":"chat.example","developerName":"Support_SE","url":"https://chat.example/se","orgId":"org-7",
            "deploymentId":"dep-3","buttonId":"btn-5","nsc":"nsc-1","termsAndConditions":"https://chat.example/terms",
            "informationNotice":"https://chat.example/notice"}""",
        )
        val tabs = start.start().signIn(vin = null).openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.support_tab_contact))) true else null }
        val contact = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ContactVolvoView>().firstOrNull() }
        runCatching {
            start.waitFor { if (click(contact.requireView(), tabs.getString(StringResourceIds.contactScreen_chatButton))) true else null }
        }.onFailure { throw AssertionError("${texts(tabs)}", it) }

        val chat = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ChatPageView>().firstOrNull() }
        val asked = start.standIns.servers.getValue("serverconfig").requests
        runCatching { start.waitFor { chat.viewData.controller } }.onFailure { throw AssertionError("$asked", it) }
        assertEquals("org-7", chat.viewData.controller!!.orgId)
        assertEquals(ViewState.IDLE, chat.viewData.viewState.value)
        start.waitFor { if (chat.viewData.buttonState.value == ChatButtonState.ERROR) true else null }
        assertEquals(false, chat.viewData.buttonVisible.value)
        assertTrue(asked.toString(), asked.any { it.startsWith("GET /support/v1/chat/PRODUCTION/se-en/REGULAR_USER") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
