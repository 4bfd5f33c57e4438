package com.galrebex.carebyvolvosubscription.ui.navigation

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.cbv.CbvDocumentsDestination
import com.galrebex.navigation.destinations.cbv.InsuranceCardDestination
import com.galrebex.navigation.destinations.cbv.PaymentDetailsDestination
import com.galrebex.navigation.destinations.cbv.SubscriptionDetailsDestination
import Uo.FragmentRegistry

/**
 * Every destination here opens as a full Screen, and its factory builds the matching fragment from
 * the destination instance passed in as it.
 */
fun FragmentRegistry.registerDestinations() {
	setPresentationType(SubscriptionDetailsDestination::class, PresentationType.Screen)
	registerFactory(SubscriptionDetailsDestination::class) {
		subscriptionDetailsFragment(it)
	}

	setPresentationType(PaymentDetailsDestination::class, PresentationType.Screen)
	registerFactory(PaymentDetailsDestination::class) {
		paymentDetailsFragment(it)
	}

	setPresentationType(CbvDocumentsDestination::class, PresentationType.Screen)
	registerFactory(CbvDocumentsDestination::class) {
		documentsFragment(it)
	}

	setPresentationType(InsuranceCardDestination::class, PresentationType.Screen)
	registerFactory(InsuranceCardDestination::class) {
		insuranceCardFragment(it)
	}
}
