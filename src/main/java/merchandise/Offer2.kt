/*
 * Models offer kinds: a free trial carrying its duration, or a purchase, subscription, discount or
 * promo offer wrapping an OfferPrice.
 */
package merchandise

sealed interface Offer2 {
    class FreeTrialOffer(val freeTrial: TrialDuration) : Offer2

    class PurchaseOffer(
        val offerPrice: OfferPrice,
    ) : Offer2

    class SubscriptionOffer(
        val offerPrice: OfferPrice,
    ) : Offer2

    class DiscountOffer(
        val offerPrice: OfferPrice,
    ) : Offer2

    class PromoOffer(
        val offerPrice: OfferPrice,
    ) : Offer2
}
