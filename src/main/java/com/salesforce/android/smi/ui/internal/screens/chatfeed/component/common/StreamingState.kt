/*
 * Tracks how far a conversation entry's text has been revealed, holding the index, text, source
 * flag and visibility in Compose state so readers recompose when they change. updateState routes a
 * message or streaming-token payload into text, source flag and visibility, then points the word
 * BreakIterator at the new text, whose end becomes lastIndex. The reveal position moves only
 * through setCurrentIndex, and streamedText hands this object to streamingTextAnimation with
 * STREAMING_RATE. The companion Saver keeps index, text and source flag across recreation.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.followingSafe

import java.text.BreakIterator
import java.text.StringCharacterIterator

/**
 * initialIndex seeds the reveal position, which lets Saver resume a restored state at the index it
 * had reached.
 */
internal class StreamingState(val initialIndex: Int = 0) {

    private val currentIndexState = mutableIntStateOf(initialIndex)
    private val textState = mutableStateOf<String?>(null)
    private val isStreamingTokenSourceState = mutableStateOf(false)

    val breakIterator: BreakIterator = BreakIterator.getWordInstance()
    /**
     * The getter reports true only once isFinished holds, so a revision flag set by updateMessage
     * stays hidden while text is still being revealed.
     */
    var wasRevised: Boolean = false
        get() = field && isFinished()

    private val visibilityState = mutableStateOf(VisibilityState.HIDDEN)

    val currentIndex: Int
        get() = currentIndexState.intValue

    val text: String?
        get() = textState.value

    val isStreamingTokenSource: Boolean
        get() = isStreamingTokenSourceState.value

    val visibility: VisibilityState
        get() = visibilityState.value

    val lastIndex: Int
        get() = breakIterator.text.endIndex

    internal enum class VisibilityState {
        HIDDEN, // Both client and streaming content don't have a proper value
        INVALID, // Set by the first batch of a streaming token validation
        VISIBLE // We have a valid string
    }

    val streamedText: String
        @Composable
        @JvmName("getStreamedText")
        get() = streamingTextAnimation(this, STREAMING_RATE)

    /**
     * A plain message still at index 0 counts as finished at once; e.g. an 8-character message at
     * index 0 is finished, while a streaming source at index 3 of 8 is not finished until the
     * index reaches 8.
     */
    fun isFinished() = if (!isStreamingTokenSource && currentIndex == 0) {
        true
    } else {
        currentIndex == lastIndex
    }

    fun setCurrentIndex(index: Int) {
        currentIndexState.intValue = index
    }

    /**
     * Returns this so the call can be chained; payload types other than message and streaming
     * token leave every field untouched.
     */
    fun updateState(entry: ConversationEntry): StreamingState {
        when (val conversationPayload = entry.payload) {
            is EntryPayload.MessagePayload -> updateMessage(conversationPayload)
            is EntryPayload.StreamingTokenPayload -> updateStreamingToken(conversationPayload)
            else -> { // Do nothing for any other payload types.
            }
        }
        return this
    }

    private fun isTextNotBlank() = !text.isNullOrBlank()

    private fun setStreamingTokenSource(value: Boolean) {
        isStreamingTokenSourceState.value = value
    }

    fun setText(value: String?) {
        textState.value = value
    }

    private fun setVisibility(value: VisibilityState) {
        visibilityState.value = value
    }

    /**
     * Wraps the current text in a new character iterator and calls followingSafe from
     * currentIndex; when text is null the let block is skipped, so the iterator keeps its previous
     * text.
     */
    private fun updateBreakIterator(): Int? = text?.let {
        breakIterator.setText(StringCharacterIterator(it))
        breakIterator.followingSafe(currentIndex)
    }

    private fun updateMessage(conversationPayload: EntryPayload.MessagePayload) {
        (conversationPayload.abstractMessage.content as? StaticContentFormat.TextFormat)?.let {
            setText(it.text)
            // A null revision flag from the payload is stored as false.
            wasRevised = conversationPayload.wasRevised ?: false
            setStreamingTokenSource(false)
            val visibilityStateValue = if (isTextNotBlank()) {
                VisibilityState.VISIBLE
            } else {
                VisibilityState.HIDDEN
            }
            setVisibility(visibilityStateValue)
            updateBreakIterator()
        }
    }

    private fun updateStreamingToken(conversationPayload: EntryPayload.StreamingTokenPayload) {
        setText(conversationPayload.text)
        setStreamingTokenSource(true)

        val visibilityStateValue = when (conversationPayload.streamingToken) {
            is StreamingToken.MessageStreamingToken -> {
                if (isTextNotBlank()) {
                    VisibilityState.VISIBLE
                } else {
                    VisibilityState.HIDDEN
                }
            }

            is StreamingToken.StreamingTokenValidation -> {
                // Visibility here ignores the text: batch 1 yields INVALID, and batch 2 or later
                // yields HIDDEN.
                if (conversationPayload.streamingToken.batchNumber == 1) {
                    VisibilityState.INVALID
                } else {
                    // Only the first batch marks the streaming text as invalid.
                    VisibilityState.HIDDEN
                }
            }
        }
        setVisibility(visibilityStateValue)
        updateBreakIterator()
    }

    companion object {
        const val ENTER_DURATION = 1000
        const val EXIT_DURATION = 2000
        const val STREAMING_RATE = 30L

        /**
         * Visibility and wasRevised are not part of the saved map, so after restore they hold
         * their defaults until updateState runs again.
         */
        val Saver: Saver<StreamingState, *> = run {
            mapSaver(
                save = {
                    mapOf(
                        "currentIndex" to it.currentIndex,
                        "text" to it.text,
                        "isStreamingTokenSource" to it.isStreamingTokenSource
                    )
                },
                restore = {
                    try {
                        val state = StreamingState(initialIndex = it["currentIndex"] as Int)
                        state.setText(it["text"] as String?)
                        state.setStreamingTokenSource(it["isStreamingTokenSource"] as Boolean)
                        state
                    } catch (error: Exception) {
                        null
                    }
                }
            )
        }
    }
}
