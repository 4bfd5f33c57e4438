/*
 * Builds a DalriLiaConversationPagePresenter around a real ConversationViewModel that holds one
 * customer message, calls exportConversationAsText, and captures the string handed to the
 * navigator's e-mail dialog. The closing text comes from the stubbed ConversationStrings and is
 * expected both at the end of the transcript and as a SYSTEM message appended to the view model's
 * list.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.presentation.support.domain.ChatMessage
import com.galrebex.presentation.support.domain.ChatMessageType
import com.galrebex.presentation.support.domain.ChatMessageUserType
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ending a chat conversation hands its transcript, closing message last, to the e-mail dialog. */
@RunWith(RobolectricTestRunner::class)
class ConversationTranscriptTest {

    @Test
    fun `export appends the closing message and sends the whole transcript`() {
        val viewModel = ConversationViewModel()
        // A mutable list is set so that the presenter can append the closing message to it.
        viewModel.messages.value = mutableListOf(
            ChatMessage("1", ChatMessageUserType.CUSTOMER, "Hello", 1L, ChatMessageType.OUTGOING_MESSAGE),
        )
        val navigator = mockk<ConversationNavigator>(relaxed = true)
        val strings = mockk<ConversationStrings> {
            every { getCloseConversationMessage() } returns "Conversation closed"
        }
        // Only the view model, navigator, country, token source and strings shape the result; the
        // remaining collaborators are relaxed mocks and a flow that emits null.
        val presenter = DalriLiaConversationPagePresenter(
            viewModel, navigator, mockk(relaxed = true), mockk(relaxed = true), "SE",
            SuspendStringSource { Result.success("token") }, strings, mockk(relaxed = true),
            { flowOf(null) }, mockk(relaxed = true),
        )

        presenter.exportConversationAsText()

        val transcript = slot<String>()
        verify { navigator.showEmailTranscriptDialog(capture(transcript)) }
        // Each entry is the bracketed sender, a newline, the text and a blank line; as the
        // expected string shows, the entry after the first begins with a space.
        assertEquals("[CUSTOMER]\nHello\n\n [SYSTEM]\nConversation closed\n\n", transcript.captured)
        assertEquals(ChatMessageUserType.SYSTEM, viewModel.messages.value!!.last().sender)
    }
}
