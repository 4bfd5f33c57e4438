package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import serialization.JsonName

/**
 * As a data class, equals compares step and campaign, not the inherited name.
 */
data class SimplePromoEvent(var step: Step, var campaign: Campaign) : AnalyticsEvent("VCCSimplePromo") {
    enum class Step {
        @JsonName("impression")
        IMPRESSION,
        @JsonName("conversion")
        CONVERSION,
        @JsonName("dismissal")
        DISMISSAL
    }

    enum class Campaign {
        @JsonName("subscriptionExtension")
        SUBSCRIPTION_EXTENSION
    }
}
