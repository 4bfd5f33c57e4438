/*
 * Registers four navigation destinations with a FragmentRegistry by calling registerDestinations
 * on it. For each destination class it makes two calls: one sets how the destination is presented
 * and one sets the builder that turns an instance into a fragment.
 */
package com.galrebex.carebyvolvosubscription.ui.navigation

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.cbv.CbvDocumentsDestination
import com.galrebex.navigation.destinations.cbv.InsuranceCardDestination
import com.galrebex.navigation.destinations.cbv.PaymentDetailsDestination
import com.galrebex.navigation.destinations.cbv.SubscriptionDetailsDestination
import Uo.FragmentRegistry

/**
 * Every destination here opens as a full Screen, and its builder makes the matching fragment from
 * the destination instance passed in as it.
 */
fun FragmentRegistry.registerDestinations() {
	// To add a destination, copy one two-call block and use the new class in both calls, since
	// each call is keyed by the class it is given.
	registerPresentationType(SubscriptionDetailsDestination::class, PresentationType.Screen)
	registerFragmentBuilder(SubscriptionDetailsDestination::class) {
		it.toFragment()
	}

	registerPresentationType(PaymentDetailsDestination::class, PresentationType.Screen)
	registerFragmentBuilder(PaymentDetailsDestination::class) {
		it.toFragment()
	}

	registerPresentationType(CbvDocumentsDestination::class, PresentationType.Screen)
	registerFragmentBuilder(CbvDocumentsDestination::class) {
		it.toFragment()
	}

	registerPresentationType(InsuranceCardDestination::class, PresentationType.Screen)
	registerFragmentBuilder(InsuranceCardDestination::class) {
		it.toFragment()
	}
}
