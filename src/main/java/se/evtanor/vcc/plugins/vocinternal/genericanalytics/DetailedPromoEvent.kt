package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import serialization.JsonName

/**
 * name starts as "VCCDetailedPromo"; params then carries the non-null step and campaign.
 */
data class DetailedPromoEvent(var step: Step, var campaign: Campaign) : AnalyticsEvent("VCCDetailedPromo") {
    enum class Step {
        @JsonName("impression")
        IMPRESSION,
        @JsonName("view")
        VIEW,
        @JsonName("conversion")
        CONVERSION,
        @JsonName("dismissal")
        DISMISSAL,
        @JsonName("close")
        CLOSE,
        @JsonName("permanentDismissal")
        PERMANENT_DISMISSAL,
        @JsonName("remindLater")
        REMIND_LATER
    }

    /**
     * Each camelCase JsonName string differs from the constant's upper snake case name.
     */
    enum class Campaign {
        @JsonName("amazonInCarDelivery")
        AMAZON_IN_CAR_DELIVERY,
        @JsonName("carSharing")
        CAR_SHARING,
        @JsonName("p2pCarSharingBanner2")
        P2P_CAR_SHARING_BANNER2,
        @JsonName("p2pCarSharingBanner3")
        P2P_CAR_SHARING_BANNER3,
        @JsonName("rechargeCashbackBanner")
        RECHARGE_CASHBACK_BANNER
    }
}
