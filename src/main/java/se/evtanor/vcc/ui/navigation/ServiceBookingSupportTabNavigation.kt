package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.servicebooking.UpcomingServicesDestination
import com.galrebex.navigation.graph.screen

/** The service booking screens of the support tab. */
fun NavGraphBuilder.serviceBookingSupportTabNavigation() {
    screen<UpcomingServicesDestination> { ServiceBookingSupportTabContent(this, it).content() }
}
