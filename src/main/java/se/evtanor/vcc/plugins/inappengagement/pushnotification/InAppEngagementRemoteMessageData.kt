package se.evtanor.vcc.plugins.inappengagement.pushnotification

import androidx.annotation.Keep

@Keep
data class InAppEngagementRemoteMessageData(
    @tc.c_2("aps") val aps: Aps?,
    @tc.c_2("type") val type: String?,
    @tc.c_2("deepLinkUri") val deepLinkUri: String?,
    @tc.c_2("trackingId") val trackingId: String?,
    @tc.c_2("id") val id: Int?,
) {
    /**
     * Invalid when aps, its alert, or the alert body is null.
     */
    fun isValid(): Boolean {

        return aps?.alert?.isValid() ?: false
    }
}
