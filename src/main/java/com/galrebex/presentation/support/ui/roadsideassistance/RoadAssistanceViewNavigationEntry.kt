package com.galrebex.presentation.support.ui.roadsideassistance

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import destinations.RoadsideAssistanceRoute

fun NavGraphBuilder.addRoadAssistanceViewEntry() {
    composable(RoadsideAssistanceRoute::class) {
        // Registered for RoadsideAssistanceRoute, so the cast recovers the route carrying the
        // session id and token.
        val route = it as RoadsideAssistanceRoute
        RoadsideAssistanceView.newInstance(
            SessionConfiguration(route.sessionId(), route.sessionToken())
        )
    }
}
