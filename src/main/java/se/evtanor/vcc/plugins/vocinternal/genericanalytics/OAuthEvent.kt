package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import serialization.JsonName

/**
 * params carries step and clientId; name stays "VCCOAuth" unless reassigned.
 */
data class OAuthEvent(var step: Step, var clientId: String) : AnalyticsEvent("VCCOAuth") {
    enum class Step {
        @JsonName("start")
        START,
        @JsonName("permissions")
        PERMISSIONS,
        @JsonName("success")
        SUCCESS,
        @JsonName("dismiss")
        DISMISS,
        @JsonName("error")
        ERROR,
        @JsonName("web")
        WEB
    }
}
