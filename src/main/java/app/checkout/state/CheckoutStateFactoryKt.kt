/*
 * Exposes the default factory as CheckoutStateFactory.createCheckoutStateFactory(...), so callers
 * get the interface type while the three mappers go straight into DefaultCheckoutStateFactory.
 */
package app.checkout.state

import app.pricing.PriceFormatter

fun CheckoutStateFactory.Companion.createCheckoutStateFactory(
    priceFormatter: PriceFormatter,
    checkoutFieldMapper: CheckoutFieldMapper,
    feedbackContentMapper: FeedbackContentMapper,
): CheckoutStateFactory =
    DefaultCheckoutStateFactory(
        priceFormatter = priceFormatter,
        checkoutFieldMapper = checkoutFieldMapper,
        feedbackContentMapper = feedbackContentMapper,
    )
