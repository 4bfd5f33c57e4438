package app.payment2

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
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

    // Register the Retailer Selection Map
    registerPresentationType(RetailerSelectionMapDestination::class, PresentationType.Screen)
    // Unlike the bottom sheets above, this destination is a full Screen, and its view is
    // constructed directly with no arguments from the destination.
    registerFragmentBuilder(RetailerSelectionMapDestination::class) {
        com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapView()
    }
}
