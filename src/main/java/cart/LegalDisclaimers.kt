package cart

/**
 * The legal disclaimers that the checkout shows for the cart, in the service's order.
 */
data class LegalDisclaimers(val disclaimers: List<EvlaLio>)
