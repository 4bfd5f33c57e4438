/*
 * Records a step of a promotion campaign under the event name VCCDetailedPromo. The SerializedName
 * annotations set each constant's serialized string, so REMIND_LATER is written as remindLater and
 * CAR_SHARING as carSharing.
 */
package se.evtanor.vcc.plugins.vocinternal.genericanalytics

import com.google.gson.annotations.SerializedName

data class DetailedPromoEvent(var step: Step, var campaign: Campaign) : AnalyticsEvent("VCCDetailedPromo") {
    /**
     * Seven steps in a promotion's flow, from impression to conversion, dismissal, close or a
     * reminder.
     */
    enum class Step {
        @SerializedName("impression")
        IMPRESSION,
        @SerializedName("view")
        VIEW,
        @SerializedName("conversion")
        CONVERSION,
        @SerializedName("dismissal")
        DISMISSAL,
        @SerializedName("close")
        CLOSE,
        @SerializedName("permanentDismissal")
        PERMANENT_DISMISSAL,
        @SerializedName("remindLater")
        REMIND_LATER
    }

    enum class Campaign {
        @SerializedName("amazonInCarDelivery")
        AMAZON_IN_CAR_DELIVERY,
        @SerializedName("carSharing")
        CAR_SHARING,
        @SerializedName("p2pCarSharingBanner2")
        P2P_CAR_SHARING_BANNER2,
        @SerializedName("p2pCarSharingBanner3")
        P2P_CAR_SHARING_BANNER3,
        @SerializedName("rechargeCashbackBanner")
        RECHARGE_CASHBACK_BANNER
    }
}
