package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.galrebex.communication.educational.ui.createFragment as createTopicsListFragment
import com.galrebex.marketing.consent.marketingConsentNavigationGraph
import com.galrebex.navigation.destinations.educationalcontnet.TopicsListDestination
import com.galrebex.navigation.destinations.cytevik.CyteVikDestination
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.settings.legal.ui.updatedTermsNavigationGraph
import cytevik.navigation.createCyteVikFragment

/** Define deeplinks under this */
fun NavGraphBuilder.deeplinkScreens() {
    // Each destination type gets a factory that builds its fragment from the destination that its
    // back stack entry holds.
    screenFragment<CyteVikDestination> { entry ->
        createCyteVikFragment(entry.toRoute())
    }
    screenFragment<TopicsListDestination> { entry ->
        entry.toRoute<TopicsListDestination>().createTopicsListFragment()
    }
}

/**
 * Adds the deeplink screens plus the marketing consent and updated terms graphs to this builder.
 */
fun NavGraphBuilder.registerGlobalGraphs() {
    deeplinkScreens()
    marketingConsentNavigationGraph()
    updatedTermsNavigationGraph()
}
