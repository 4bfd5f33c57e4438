/*
 * Models the push message data parsed by Gson. isValid walks through aps to its alert, so a
 * missing aps, a missing alert or a null alert body each make the message invalid.
 */
package se.evtanor.vcc.plugins.inappengagement.pushnotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InAppEngagementRemoteMessageData(
    @SerializedName("aps") val aps: Aps?,
    @SerializedName("type") val type: String?,
    @SerializedName("deepLinkUri") val deepLinkUri: String?,
    @SerializedName("trackingId") val trackingId: String?,
    @SerializedName("id") val id: Int?,
) {
    fun isValid(): Boolean {

        return aps?.alert?.isValid() ?: false
    }
}
