package se.evtanor.vcc.utils.push.dalrilia

import androidx.annotation.Keep
import tc.c_2

/**
 * Kept from shrinking. Any of aps, type, action or conversation id may be null.
 */
@Keep
data class DalriLiaRemoteMessageData(
    @c_2("aps") val aps: Aps?,
    @c_2("type") val type: String?,
    @c_2("action") val action: String?,
    @c_2("conversation-id") val conversationId: String?
)
