package com.galrebex.car.charge.calmelio.ui.tormevik

import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikAccountLinkingWebViewDestination as AccountLinkingDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikHistoryListViewDestination as HistoryListDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLocationViewDestination as LocationDestination
import com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking.AccountLinkingWebView
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.TormeVikHistoryListView2
import com.galrebex.car.charge.calmelio.ui.tormevik.location.TormeVikLocationFragment
import com.galrebex.navigation.NavGraphBuilder

/**
 * Add a Smart Charging Account linking view as a destination
 */
fun NavGraphBuilder.addTormeVikAccountLinkingWebViewEntry() {
    // The registered class and the lambda's parameter have the same type; any other destination
    // would throw ClassCastException.
    composable(AccountLinkingDestination::class) { destination ->
        val accountLinkingDestination = destination
        // The URL may be null here; the fragment's getter turns a missing value into an empty
        // string.
        AccountLinkingWebView.newInstance(accountLinkingDestination.url, accountLinkingDestination.vin)
    }
}

/**
 * Add a Smart Charging History List view as a destination
 */
fun NavGraphBuilder.addTormeVikHistoryListViewEntry() {
    // Same class-and-parameter pairing as above.
    composable(HistoryListDestination::class) { destination ->
        val historyListDestination = destination
        TormeVikHistoryListView2.newInstance(historyListDestination.vin, historyListDestination.ukEligibility)
    }
}

/**
 * Add a Smart Charging Location view as a destination
 */
fun NavGraphBuilder.addTormeVikLocationViewEntry() {
    composable(LocationDestination::class) { destination ->
        val locationDestination = destination
        TormeVikLocationFragment.newInstance(locationDestination.vin, locationDestination.ukEligibility)
    }
}
