package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.support.binding.DalriLiaConversationPageBinding
import app.support.resources.StringRes
import com.galrebex.presentation.support.ui.contactvolvo.ContactVolvoView
import com.galrebex.root.tabs.support.view.SupportView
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 23, "Live chat (own backend, STOMP websocket)": from the tabs screen after the start, the support tab's
 * Contact us offers the customer-care chat (remote flag SupportCustomerCareChat); the chat page starts the
 * conversation at the chat REST stand-in, shows its history (the agent's greeting), connects to the chat's STOMP
 * stand-in (stubs/standins/ChatSocketServer) and subscribes to the conversation's queues; a message typed and sent
 * goes over the socket into the conversation, and the page shows it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.presentation.support.ui.dalrilia.conversationpage"],
)
class SupportChatStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportCustomerCareChat"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun aMessageSentInTheChatGoesIntoTheConversation() {
        val activity = start.start().signIn(vin = null).openTabs()
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        val support = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<SupportView>().firstOrNull() }
        // The support screen's "Contact us" entry, then the customer-care chat row.
        support.orchestrator.loadMarketContent()
        val contact = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ContactVolvoView>().firstOrNull() }
        start.waitFor { click(contact.requireView(), activity.getString(StringRes.contactScreen_chatButtonSubtitle_2)).takeIf { it } }
        val chat = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<DalriLiaConversationFragment>().firstOrNull()?.view }
        val socket = start.standIns.chat
        start.waitFor { socket.frames.takeIf { "SUBSCRIBE /user/queue/messages/conv-1" in it } }
        start.waitFor { texts(chat).takeIf { "Hello, how can we help?" in it } }

        val binding = start.waitFor { list(chat)?.let { DataBindingUtil.findBinding<DalriLiaConversationPageBinding>(it) } }
        binding.messageInput.setText("My charging cable is stuck")
        binding.sendButton.performClick()

        start.waitFor { texts(chat).takeIf { "My charging cable is stuck" in it } }
        assertTrue(socket.frames.toString(), "SEND /app/message/conv-1" in socket.frames)
        val history = File(start.data, "servers/supportchat/message/conv-1.json").readText()
        assertTrue(history, "\"text\":\"My charging cable is stuck\"" in history && "\"sender\":\"Customer\"" in history)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** The chat page's message list. */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The texts of the chat list's rows as laid out. */
    private fun texts(chat: View): List<String> {
        val list = list(chat) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun all(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        return all(list)
    }
}
