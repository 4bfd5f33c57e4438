/*
 * Drives ProfileTabViewDataMapper directly, with no Android runtime, through the setters the
 * orchestrator calls. The test then reads its state flows' current values. The mapper runs its
 * coroutines in a scope with an unconfined test dispatcher, so the state is already updated when
 * each setter returns. Each test sets up only the inputs its assertion depends on.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.locale.time.DateTimeHelper
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.communication.messages.domain.entity.AppInboxMessage
import inbox.InboxPayload
import inbox.MessageId
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile tab's state as its card layout reads it, fed through the setters the orchestrator calls. */
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileTabStateTest {
    /**
     * UnconfinedTestDispatcher runs a launched coroutine at once, up to its first suspension, so
     * the collector below is active before setMessages is called.
     */
    private val scope = CoroutineScope(UnconfinedTestDispatcher())
    /**
     * The settings order experiment flag is fixed to false, so the result does not depend on that
     * experiment.
     */
    private val mapper = ProfileTabViewDataMapper(DateTimeHelper(), scope, settingsOrderExperimentIsRunning = false)

    /**
     * Cancels the collector launched in the discover test, so it does not outlive the test.
     */
    @After
    fun tearDown() = scope.cancel()

    /**
     * The campaign id goes into both the message and its AppInboxMessage copy. Every message has
     * type "promo", so duplicates here differ only by campaign.
     */
    private fun message(id: String, campaignId: Int?) = AppCommunicationInAppMessage(
        id = MessageId(id),
        date = LocalDateTime.of(2024, 1, 1, 0, 0),
        title = id,
        subtitle = null,
        state = MessageState.UNSEEN,
        label = MessageType.STANDARD,
        campaignId = campaignId,
        payload = InboxPayload.NoPayload,
        inboxGroup = null,
        contentType = null,
        appInboxMessage = AppInboxMessage.EMPTY.copy(messageId = id, campaignId = campaignId, messageType = "promo"),
    )

    @Test
    fun discoverSectionShowsAtMostTwoDistinctMessages() {
        // The layout collects the section; a second message of the same campaign and type is dropped.
        scope.launch { mapper.discoverItems.collect {} }
        // a(1) is kept, b(1) repeats campaign 1 and is dropped, c(2) is kept, and d(3) falls
        // beyond the two-item limit.
        mapper.setMessages(listOf(message("a", 1), message("b", 1), message("c", 2), message("d", 3)))
        assertEquals(listOf("a", "c"), mapper.discoverItems.value.map { it.id.value })
    }

    @Test
    fun subscriptionsRowNeedsBothFlags() {
        // showSubscriptions alone is not enough: with isCbvVehicle false the row stays hidden.
        mapper.updateSubscriptionVisibility(showSubscriptions = true, isCbvVehicle = false)
        assertFalse(mapper.isSubscriptionsVisible.value)
        mapper.updateSubscriptionVisibility(showSubscriptions = true, isCbvVehicle = true)
        // It becomes visible only when both flags are true.
        assertTrue(mapper.isSubscriptionsVisible.value)
    }

    @Test
    fun noPrivorioShowsTheAddEntryInsteadOfTheCard() {
        // What the orchestrator sets when the wallbox list is empty.
        mapper.setLoading(true)
        mapper.setPrivorioConnected(false)
        // Once no Privorio is connected, the activation entry shows and the Privorio card is
        // hidden, even though loading was set first.
        assertTrue(mapper.isPrivorioActivationVisible.value)
        assertFalse(mapper.isPrivorioVisible.value)
    }
}
