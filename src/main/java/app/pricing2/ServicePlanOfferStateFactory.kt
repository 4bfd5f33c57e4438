/*
 * Contract mapping a ServicePlanOfferState to an OfferPriceState; the empty companion hosts the
 * factory extension.
 */
package app.pricing2

import serviceplan.OfferPriceState
import serviceplan.ServicePlanOfferState

interface ServicePlanOfferStateFactory {
	fun createState(data: ServicePlanOfferState): OfferPriceState

	companion object
}
