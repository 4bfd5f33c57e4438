/*
 * Promotion event VCCSimplePromo with three steps and one campaign, serialized through their
 * annotated names, such as SUBSCRIPTION_EXTENSION as subscriptionExtension.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import com.google.gson.annotations.SerializedName

data class SimplePromoEvent(var step: Step, var campaign: Campaign) : AnalyticsEvent("VCCSimplePromo") {
    enum class Step {
        @SerializedName("impression")
        IMPRESSION,
        @SerializedName("conversion")
        CONVERSION,
        @SerializedName("dismissal")
        DISMISSAL
    }

    enum class Campaign {
        @SerializedName("subscriptionExtension")
        SUBSCRIPTION_EXTENSION
    }
}
