package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent

import kotlinx.coroutines.delay

/**
 * Remembers the [StreamingState] of an inbound streaming or text entry, keyed by its identifier,
 * and updates it with this entry. Returns null for any other entry.
 */
@Composable
internal fun InternalChatFeedEntry.ComposedEntryModel.rememberStreamingState(): StreamingState? {
    return if (!isOutboundEntry &&
        (payload is EntryPayload.StreamingTokenPayload || messageContent is StaticContentFormat.TextFormat)
    ) {
        // Keyed by identifier, so a different entry gets a fresh StreamingState and progress
        // survives recreation through the saver. The remembered state is updated with this entry
        // on every recomposition.
        rememberSaveable(saver = StreamingState.Saver, key = identifier) { StreamingState() }.updateState(this)
    } else {
        null
    }
}

/**
 * Composable that provides the streaming text animation for the chat feed.
 * It reveals the text of [StreamingState] step by step, delaying each step,
 * and appends a cursor according to the layout direction.
 *
 * @param state the streaming state required to customize the text reveal
 * @param rateMs the delay between text reveal in milliseconds
 * @param delayProvider the suspend function to delay the text reveal, default is a simple
 * delay with the rate
 */
@Composable
internal fun streamingTextAnimation(
    state: StreamingState,
    rateMs: Long,
    delayProvider: suspend (Long) -> Unit = { delay(it) },
): String {
    // Keeps the last returned text, so a recomposition where state.text is null still shows it
    // instead of an empty string.
    val composedTextStream: MutableState<String> = remember { mutableStateOf(String.EMPTY_STRING) }
    val chatFeedZwc = stringResource(id = R.string.smi_streaming_text_cursor)
    val layoutDirection = LocalLayoutDirection.current

    state.text?.let { fullString ->
        val start = state.currentIndex
        // Recreated whenever start changes, seeded with the prefix already revealed.
        val innerStreamedText = remember(start) { mutableStateOf(fullString.subSequenceSafe(0, start)) }
        val end = state.lastIndex

        // A finished stream is returned whole, without the cursor.
        if (state.isFinished()) {
            return fullString
        }

        // Restarts when the full text changes, continuing from the saved index rather than from
        // zero.
        LaunchedEffect(fullString) {
            for (currentIndex in start until end) {
                innerStreamedText.value = fullString.subSequenceSafe(0, currentIndex)
                // A negative break position ends the reveal at the last index.
                state.setCurrentIndex(state.breakIterator.next().takeIf { it >= 0 } ?: end)
                delayProvider(rateMs)
            }
        }

        // The cursor goes at the trailing edge for the reading direction.
        return when (layoutDirection) {
            LayoutDirection.Ltr -> innerStreamedText.value + chatFeedZwc
            LayoutDirection.Rtl -> chatFeedZwc + innerStreamedText.value
        }.also { composedTextStream.value = it }
    }

    return composedTextStream.value
}

/**
 * Returns a substring with both indices clamped to the string's bounds, or the string itself on failure.
 */
private fun String.subSequenceSafe(startIndex: Int, endIndex: Int): String {
    // After clamping, "abc" with (0, 10) gives "abc". If start exceeds end, for example (2, 1),
    // subSequence throws and the whole string is returned.
    return try {
        this.subSequence(
            startIndex.coerceIn(0, this.length),
            endIndex.coerceIn(0, this.length),
        ).toString()
    } catch (e: Exception) {
        this
    }
}
