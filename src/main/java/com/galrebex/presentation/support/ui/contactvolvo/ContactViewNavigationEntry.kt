package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.ContactDestination as ContactViewRoute

internal fun NavGraphBuilder.addContactViewEntry() {
    fragment(ContactViewRoute::class) {
        // Registered for ContactViewRoute, so that is its type; any other route type would throw.
        with(it) {
            // The VIN and country code are read from the route on each creation.
            ContactVolvoView.newInstance(
                vin = vin?.value,
                countryCode = countryCode,
            )
        }
    }
}
