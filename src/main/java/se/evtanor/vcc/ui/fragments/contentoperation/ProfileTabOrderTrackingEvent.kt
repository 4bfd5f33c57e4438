/*
 * Stateless event that looks up the order tracking launcher in the Koin scope of the sink's parent
 * fragment and launches it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import androidx.fragment.app.Fragment

import com.galrebex.presentation.ordertracking.OrderTracking

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import org.koin.androidx.scope.getScopeOrNull

object ProfileTabOrderTrackingEvent : (ContentEventSink) -> Unit {
    /**
     * Nothing happens when the sink is not a fragment or its parent, scope or launcher is missing.
     */
    override fun invoke(sendEvent: ContentEventSink) {
        (sendEvent as? Fragment)?.parentFragment?.getScopeOrNull()
                ?.getOrNull<OrderTracking.Launcher>(OrderTracking.Launcher::class, null, null)?.launch()
    }
}
