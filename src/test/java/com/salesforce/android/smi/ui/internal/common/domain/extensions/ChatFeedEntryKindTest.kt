/*
 * Checks how the asChatFeedEntry extension sorts a ConversationEntry into one of three
 * InternalChatFeedEntry kinds, and what rawText gives for a message that has only attachments.
 * Each case builds a relaxed mock entry from a sender role, a payload and an entry type, so only
 * those three inputs change between cases. The text helper supplies the plain text payload that
 * the message cases share.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat feed sorts each entry into a bubble, a system line or nothing, by its payload and its sender's role. */
class ChatFeedEntryKindTest {

    /**
     * The mock is relaxed, so any property not stubbed below returns a default instead of
     * throwing. The role string also sets the CoreParticipant's second constructor argument, which
     * is true only for "EndUser".
     */
    private fun entry(role: String, payload: EntryPayload, type: ConversationEntryType): ConversationEntry =
        mockk(relaxed = true) {
            every { identifier } returns "entry-1"
            every { entryType } returns type
            every { sender } returns CoreParticipant("subject-1", role == "EndUser", role = role)
            every { status } returns ConversationEntryStatus.Delivered
            // The label is needed because the parameter named payload shadows the mock's own
            // property inside this block. Without it the block would read the parameter, record no
            // call on the mock, and mockk would reject the stub.
            every { this@mockk.payload } returns payload
        }

    /**
     * The payload and the message use the same id, "m-1", and differ only in the text they carry.
     */
    private fun text(text: String) =
        EntryPayload.MessagePayload("m-1", Message.StaticContentMessage("m-1", content = StaticContentFormat.TextFormat(text)))

    @Test
    fun `agent and user messages are bubbles, system messages and joins are system lines, typing is ignored`() {
        // Agent and EndUser senders both give ComposedEntryModel, so these two roles lead to the
        // same bubble kind.
        assertTrue(entry("Agent", text("Hi"), ConversationEntryType.Message).asChatFeedEntry is InternalChatFeedEntry.ComposedEntryModel)
        assertTrue(entry("EndUser", text("Hi"), ConversationEntryType.Message).asChatFeedEntry is InternalChatFeedEntry.ComposedEntryModel)
        // The payload is the same kind as in the two cases above, so here only the "System" role
        // turns the message into an AutomatedEntryModel.
        assertTrue(entry("System", text("Closed"), ConversationEntryType.Message).asChatFeedEntry is InternalChatFeedEntry.AutomatedEntryModel)
        // A participant change with an empty participant list still becomes a system line, even
        // though its sender is an Agent.
        assertTrue(
            entry("Agent", EntryPayload.ParticipantChangedPayload("p-1", emptyList()), ConversationEntryType.ParticipantChanged)
                .asChatFeedEntry is InternalChatFeedEntry.AutomatedEntryModel,
        )
        // A typing-started indicator from an Agent gives IgnoredEntryModel, so it adds nothing to
        // the feed.
        assertTrue(
            entry("Agent", EntryPayload.TypingStartedIndicatorPayload("t-1", 1L), ConversationEntryType.TypingStartedIndicator)
                .asChatFeedEntry is InternalChatFeedEntry.IgnoredEntryModel,
        )
    }

    @Test
    fun `an attachment message without text reads as the first file's name`() {
        // The format's first argument is null and its list holds a single image asset named
        // "photo.png".
        val attachments = EntryPayload.MessagePayload(
            "m-2",
            Message.StaticContentMessage(
                "m-2",
                content = StaticContentFormat.AttachmentsFormat(null, listOf(FileAsset.ImageAsset(name = "photo.png"))),
            ),
        )
        // With no text, rawText is expected to fall back to the first asset's name, "photo.png".
        assertEquals("photo.png", entry("EndUser", attachments, ConversationEntryType.Message).rawText)
    }
}
