/*
 * Builds the default state factory, which delegates all price text to the given
 * OfferPriceFormatter.
 */
package app.pricing2

fun ServicePlanOfferStateFactory.Companion.createServicePlanOfferStateFactory(
	productPriceMapper: OfferPriceFormatter,
): ServicePlanOfferStateFactory {
	return DefaultServicePlanOfferStateFactory(productPriceMapper)
}
