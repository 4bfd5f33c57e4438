/*
 * Stores each inbox message's state in SharedPreferences as the enum name keyed by message id; a
 * missing key or an unmatched name reads back as UNSEEN.
 */
package inbox

import android.content.SharedPreferences
import cache.MessageStateCache
import com.galrebex.communication.inbox.domain.cache.MessageState

/**
 * Keeps each message's state in the given preferences, under the message id, by the state's name.
 */
class InboxMessageStateCache(
    private val sharedPreferences: SharedPreferences,
) : MessageStateCache {

    override fun get(messageId: String): MessageState =
        sharedPreferences.getString(messageId, null)
            ?.let { name -> MessageState.entries.firstOrNull { it.name == name } }
            ?: MessageState.UNSEEN

    override fun set(messageId: String, state: MessageState) {
        // apply updates memory at once and saves in the background, so a following get already
        // sees the new state.
        sharedPreferences.edit().putString(messageId, state.name).apply()
    }

    companion object
}

fun InboxMessageStateCache.Companion.createInboxMessageStateCache(
    sharedPreferences: SharedPreferences,
): InboxMessageStateCache = InboxMessageStateCache(sharedPreferences)
