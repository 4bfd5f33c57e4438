/*
 * Registers the insurance navigation destinations on a FragmentRegistry, so that navigating to one
 * of them yields the matching fragment. Each destination class gets two registrations keyed by
 * that class: a presentation type, which is Screen for every entry here, and a builder lambda. The
 * builder receives the destination instance and copies its fields into the view's factory call.
 */
package app.resources.offer

import Uo.FragmentRegistry
import com.galrebex.insurance.ui.carparksales.consentview.IDDConsentView
import com.galrebex.insurance.ui.carparksales.details.PelroToDetailsView
import com.galrebex.insurance.ui.newcarsales.insurancedetails.InsuranceDetailsView
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoParams
import com.galrebex.insurance.ui.usage.consentview.ConsentView
import com.galrebex.insurance.ui.usage.details.PolicyDetailsView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import com.galrebex.navigation.destinations.insurance.InsuranceDetailsDestination
import com.galrebex.navigation.destinations.insurance.VeldaNoDestination
import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination

fun FragmentRegistry.registerInsuranceDestinations() {
    registerPresentationType(InsuranceDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(InsuranceDetailsDestination::class) { destination ->
        InsuranceDetailsView.newInstance(displayOrderId = destination.displayOrderId)
    }

    registerPresentationType(VeldaNoDestination::class, PresentationType.Screen)
    registerFragmentBuilder(VeldaNoDestination::class) { destination ->
        VeldaNoParams.newInstance(displayOrderId = destination.displayOrderId)
    }

    registerPresentationType(ExternalPartnerConsentDestination::class, PresentationType.Screen)
    // This builder ignores the destination, so IDDConsentView is created with no arguments
    // whatever the destination holds.
    registerFragmentBuilder(ExternalPartnerConsentDestination::class) {
        IDDConsentView.create()
    }

    registerPresentationType(PelroToDetailsDestination::class, PresentationType.Screen)
    // salesUrl is handed to the view exactly as the destination holds it.
    registerFragmentBuilder(PelroToDetailsDestination::class) { destination ->
        PelroToDetailsView.newInstance(salesUrl = destination.salesUrl)
    }

    // ConsentView and PolicyDetailsView both receive the destination's previousRoute unchanged.
    registerPresentationType(ConsentViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ConsentViewDestination::class) { destination ->
        ConsentView.newInstance(previousRoute = destination.previousRoute)
    }

    registerPresentationType(PolicyDetailsDestination::class, PresentationType.Screen)
    // The destination's policyNumber is passed under the parameter name policyNum.
    registerFragmentBuilder(PolicyDetailsDestination::class) { destination ->
        PolicyDetailsView.create(policyNum = destination.policyNumber, previousRoute = destination.previousRoute)
    }
}
