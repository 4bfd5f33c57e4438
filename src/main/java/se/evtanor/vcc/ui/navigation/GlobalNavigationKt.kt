package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galrebex.communication.educational.ui.createFragment as createTopicsListFragment
import com.galrebex.marketing.consent.marketingConsentNavigationGraph
import com.galrebex.navigation.destinations.educationalcontnet.TopicsListDestination
import com.galrebex.navigation.destinations.cytevik.CyteVikDestination
import com.galrebex.navigation.graph.screenFragment
import com.galrebex.settings.legal.ui.updatedTermsNavigationGraph
import cytevik.createFragment as createCyteVikFragment

/** Define deeplinks under this */
fun NavGraphBuilder.deeplinkScreens() {
    // Each destination type gets a factory that builds its fragment from the destination instance
    // passed in.
    screenFragment<CyteVikDestination> { destination ->
        createCyteVikFragment(destination)
    }
    screenFragment<TopicsListDestination> { destination ->
        createTopicsListFragment(destination)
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
