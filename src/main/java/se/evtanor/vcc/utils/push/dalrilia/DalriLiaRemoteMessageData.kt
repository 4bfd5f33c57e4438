/*
 * Maps the top-level fields of a push payload through Gson, and every field is nullable, so a
 * missing JSON key gives null.
 */
package se.evtanor.vcc.utils.push.dalrilia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DalriLiaRemoteMessageData(
    @SerializedName("aps") val aps: Aps?,
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("conversation-id") val conversationId: String?
)
