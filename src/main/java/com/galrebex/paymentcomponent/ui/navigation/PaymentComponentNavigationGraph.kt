package com.galrebex.paymentcomponent.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.navigation.destinations.paymentcomponent.RemoveCardDestination
import com.galrebex.navigation.destinations.paymentcomponent.RetailerSelectionMapDestination
import com.galrebex.navigation.destinations.paymentcomponent.StripeAddCardDestination
import com.galrebex.navigation.graph.bottomSheet
import com.galrebex.navigation.graph.screen
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.view.AddEmailSheetComposeView
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.view.RemoveCardComposeView
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapComposeView
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetComposeView

/**
 * The payment component's destinations: the retailer selection map as a screen, and the add card,
 * remove card and add email sheets. Each view takes its orchestrator and view data from the
 * destination's Koin scope.
 */
fun NavGraphBuilder.paymentComponentNavigationGraph() {
    screen<RetailerSelectionMapDestination> {
        RetailerSelectionMapComposeView()
    }
    bottomSheet<StripeAddCardDestination> {
        StripeAddCardSheetComposeView()
    }
    bottomSheet<RemoveCardDestination> {
        RemoveCardComposeView()
    }
    bottomSheet<AddEmailSheetDestination> {
        AddEmailSheetComposeView()
    }
}
