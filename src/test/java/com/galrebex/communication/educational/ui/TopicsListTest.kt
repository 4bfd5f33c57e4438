/*
 * Drives the topics screen through its real presenter, router and analytics wrapper, with mocks
 * for the navigation controller, the screen closer and the analytics sink, and a lambda as the
 * message source. The lambda records each group it is asked for and answers with one HTML message
 * and one deeplink message. onStart must run first, since it fills the presenter's topics.
 * showMessage then takes each message through MessageRouter into the mocked NavigationController,
 * where the test checks what it was asked to open.
 */
package com.galrebex.communication.educational.ui

import Uo.NavigationController
import android.net.Uri
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.communication.messages.domain.entity.AppInboxMessage
import com.galrebex.communication.messages.domain.entity.Content
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import inbox.InboxPayload
import inbox.MessageId
import io.mockk.mockk
import io.mockk.verify
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Educational topics: the topics screen of a group shows that group's messages once it starts; a tapped
 * HTML topic opens the HTML message screen with its content, a deeplink topic opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class TopicsListTest {

    /**
     * Relaxed, so the router's calls return defaults without stubbing, and verify can later check
     * which calls arrived.
     */
    private val navigation = mockk<NavigationController>(relaxed = true)
    private val presenter = TopicsListContract.createTopicsPresenter()
    /**
     * Filled by the message source in screen(); the test expects exactly one entry after onStart,
     * so a repeated fetch would show up here as a duplicate group.
     */
    private val askedGroups = mutableListOf<String>()

    /**
     * The payload decides which route showMessage takes; campaignId 42 and the html content are
     * the values the HTML destination is expected to carry.
     */
    private fun message(id: String, payload: InboxPayload, html: String? = null) = AppCommunicationInAppMessage(
        id = MessageId(id),
        date = LocalDateTime.of(2024, 5, 1, 10, 0),
        title = "Topic $id",
        subtitle = null,
        state = MessageState.UNSEEN,
        label = MessageType.STANDARD,
        campaignId = 42,
        payload = payload,
        inboxGroup = null,
        contentType = null,
        appInboxMessage = AppInboxMessage.EMPTY.copy(messageId = id, content = Content(html, null, null, null)),
    )

    private val html = message("m1", InboxPayload.HtmlPayload("<p>charging</p>"), html = "<p>charging</p>")
    private val link = message("m2", InboxPayload.DeeplinkPayload("app://support/guides"))

    /**
     * Dispatchers.Unconfined runs launched work in place, so onStart's fetch has finished before
     * the assertions run.
     */
    private fun screen(): TopicsListView2 = TopicsListView2.create(
        presentable = presenter,
        navigation = MessageRouter(mockk<ScreenCloser>(relaxed = true), navigation),
        analytics = TopicsListAnalytics("Topics List", mockk(relaxed = true)),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        groupId = "charging-group",
        getInAppMessagesForVelraRia = { group -> askedGroups += group; Result.success(listOf(html, link)) },
    )

    @Test
    fun theGroupsTopicsShowAndOpenTheirContent() {
        val screen = screen()
        screen.onStart()

        assertEquals(listOf("charging-group"), askedGroups)
        assertEquals(listOf("m1", "m2"), presenter.topics.value.map { it.messageId })

        // "m1" has an HtmlPayload, so the expected destination carries its id, campaign id 42 and
        // its HTML body.
        screen.showMessage(html)
        verify { navigation.navigateTo(HtmlContentMessageTemplateDestination("m1", 42, "<p>charging</p>")) }

        screen.showMessage(link)
        verify { navigation.navigateToUri(Uri.parse("app://support/guides")) }
    }
}
