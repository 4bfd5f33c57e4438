/*
 * Describes a service through its identifiers, heading, detail texts, price, price info, drop-off
 * option and disclaimers.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only uid, id and heading lack defaults, and the disclaimer list starts empty rather than null.
 */
data class PrimaryService(
    val id: String?,
    val uid: String,
    val heading: String?,
    val details: String? = null,
    val longDetails: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val dropOffOption: String? = null,
    val priceDisclaimersList: List<PriceDisclaimerSource> = emptyList()
) {}
