/*
 * Reports one step of an OAuth flow for a client id, under the event name VCCOAuth.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import com.google.gson.annotations.SerializedName

data class OAuthEvent(var step: Step, var clientId: String) : AnalyticsEvent("VCCOAuth") {
    /**
     * Each step is serialized as its lower-case annotated name, such as ERROR as error.
     */
    enum class Step {
        @SerializedName("start")
        START,
        @SerializedName("permissions")
        PERMISSIONS,
        @SerializedName("success")
        SUCCESS,
        @SerializedName("dismiss")
        DISMISS,
        @SerializedName("error")
        ERROR,
        @SerializedName("web")
        WEB
    }
}
