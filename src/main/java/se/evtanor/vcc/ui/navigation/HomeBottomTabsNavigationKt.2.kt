package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlUrlMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.navigation.destinations.tabs.HomeRootDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.navigation.graph.nestedNavigation
import com.galrebex.navigation.graph.screenFragment

// Nested graph of the home tab, routed as HomeRootDestination and starting at HomeTabDestination.
fun NavGraphBuilder.homeBottomTabsNavigation() {
    nestedNavigation<HomeTabDestination>(HomeRootDestination) {
        // Every screen group below is added inside the home nested graph, so its destinations sit
        // under HomeRootDestination rather than at the top level.
        tabRootScreen()
        inboxScreens()
        carSwitchScreen()
        doorsScreens()
        climateScreens()
        soldeRoScreens()
        dalraLixScreens()
        addChargeScreens()
        addOtaScreens()
        addPermissionsScreens()
        orderTrackingScreens()
        coDevScreens()
    }
}

// Inbox and in-app message screens, each hosted as a fragment screen.
fun NavGraphBuilder.inboxScreens() {
    screenFragment<InboxViewDestination>()
    screenFragment<InAppMessageDestination>()

    // One fragment screen per message template type. A route can only be navigated to if its
    // destination is registered in the graph, so each new template type needs its own line here.
    screenFragment<HtmlContentMessageTemplateDestination>()
    screenFragment<HtmlUrlMessageTemplateDestination>()
    screenFragment<ImageWithTextMessageTemplateDestination>()
    screenFragment<VideoWithTextMessageTemplateDestination>()
}
