/*
 * Maps provider strings to a constant, defaulting to Unknown, and holds English legal link
 * constants.
 */
package com.galrebex.fenritix.domain.entity

enum class ChargingStationsProvider {
    ChargePoint,
    Unknown;

    companion object {
        /**
         * Null or any inexact name, such as "chargepoint", makes valueOf fail, giving Unknown.
         */
        fun parseValue(value: String?): ChargingStationsProvider =  runCatching {
            valueOf(value.orEmpty())
        }.getOrElse {
            Unknown
        }

        const val CHARGEPOINT_TERMS_LINK_EN =
            "https://na.chargepoint.com/terms_mobile?instance=NA-US&country_id=233&locale=en"

        const val CHARGEPOINT_PRIVACY_LINK_EN =
            "https://na.chargepoint.com/privacy_policy_mobile?instance=NA-US&country_id=233&locale=en"
    }
}
