/*
 * Groups linking, signup and charge-anytime URLs with an optional promo code.
 */
package app.insights

data class SetupUrls(
    val linkingUrl: String,

    val signupUrl: String,

    val chargeAnytimeUrl: String,

    val promoCode: String?,
)
