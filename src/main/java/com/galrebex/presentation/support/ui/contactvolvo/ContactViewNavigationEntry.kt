package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import routes.ContactViewRoute

internal fun NavGraphBuilder.addContactViewEntry() {
    fragment(ContactViewRoute::class) {
        // Registered for ContactViewRoute, so this cast holds; any other route type would throw.
        with(it as ContactViewRoute) {
            // Session and user ids are read from the route on each creation.
            ContactView.newInstance(
                SessionConfiguration(
                    sessionId = sessionId(),
                    userId = userId(),
                ),
            )
        }
    }
}
