package app.payment2

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import com.galrebex.payment.ui.connectedservices.ConnectedServicesPurchaseView
import com.galrebex.payment.ui.checkout.CheckoutView2
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.payment.ui.confirmationview.ConfirmationView2
import com.galrebex.payment.ui.confirmationview.create as confirmationItem
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.payment.ui.paymentprofile.PaymentProfileView2
import com.galrebex.navigation.destinations.paymentcomponent.RemoveCardDestination
import com.galrebex.navigation.destinations.paymentcomponent.RetailerSelectionMapDestination
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.AddEmailSheetView
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.RemoveCardSheetView
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetView

/**
 * Registers all destinations for the payment module
 */
fun FragmentRegistry.registerDestinations() {
    // Register the Stripe add card sheet
    registerPresentationType(StripeAddCardDestination::class, PresentationType.BottomSheet)
    // The configuration version carried by the destination is handed to the add card sheet.
    registerFragmentBuilder(StripeAddCardDestination::class) {
        StripeAddCardSheetView.newInstance(it.paymentConfigurationVersion)
    }

    // Register the Remove card sheet
    registerPresentationType(RemoveCardDestination::class, PresentationType.BottomSheet)
    // The sheet is built for the payment instrument id carried by the destination.
    registerFragmentBuilder(RemoveCardDestination::class) {
        RemoveCardSheetView.newInstance(it.paymentInstrumentId)
    }

    // Register the Add email sheet
    registerPresentationType(AddEmailSheetDestination::class, PresentationType.BottomSheet)
    // This sheet takes no arguments from its destination.
    registerFragmentBuilder(AddEmailSheetDestination::class) {
        AddEmailSheetView.create()
    }

    // The payment profile (the profile tab's payment row), built from the destination's VIN and the route it came from.
    registerPresentationType(PaymentProfileDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PaymentProfileDestination::class) {
        PaymentProfileView2.create(it.vin, it.previousRoute)
    }

    // The checkout (a product detail's next step), returning to the route it came from.
    registerPresentationType(CheckoutDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CheckoutDestination::class) {
        CheckoutView2.newInstance(it.previousRoute)
    }

    // The connected services purchase (the connected services detail's buy), for the destination's car.
    registerPresentationType(ConnectedServicesPurchaseDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ConnectedServicesPurchaseDestination::class) {
        ConnectedServicesPurchaseView.create(it.vin, it.previousRoute, it.isInclusive)
    }

    // The purchase confirmation (its fragment is a full screen), for the destination's scenario.
    registerPresentationType(ConfirmationDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ConfirmationDestination::class) {
        ConfirmationView2.newInstance(confirmationItem(it.scenario, it.previousRoute, it.isInclusive))
    }

    // Register the Retailer Selection Map
    registerPresentationType(RetailerSelectionMapDestination::class, PresentationType.Screen)
    // Unlike the bottom sheets above, this destination is a full Screen, and its view is
    // constructed directly with no arguments from the destination.
    registerFragmentBuilder(RetailerSelectionMapDestination::class) {
        com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapView()
    }
}
