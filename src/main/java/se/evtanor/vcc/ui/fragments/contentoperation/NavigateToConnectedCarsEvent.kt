/*
 * Navigates through a ConnectedCarsNavigator found for the sink when it is invoked, and does
 * nothing if no navigator can be reached.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import androidx.fragment.app.Fragment
import connectedcars.navigation.ConnectedCarsNavigator
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import org.koin.androidx.scope.getScopeOrNull

internal object NavigateToConnectedCarsEvent : (ContentEventSink) -> Unit {
    /**
     * Every link uses a safe call, so the call ends without navigating or throwing if any link is
     * missing: a sink that is not a Fragment, no parent, no scope, or no navigator.
     */
    override fun invoke(sendEvent: ContentEventSink) {
        // The navigator is resolved from the parent fragment's Koin scope.
        (sendEvent as? Fragment)?.parentFragment?.getScopeOrNull()
            ?.getOrNull<ConnectedCarsNavigator>(ConnectedCarsNavigator::class, null, null)?.navigate()
    }
}
