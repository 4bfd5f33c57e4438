/*
 * Registers OrderTrackingDestination with the Screen presentation type and a builder that creates
 * its fragment on demand from the given Koin scope. createOrderTrackingFragment reads the
 * order-tracking v2 flag on each call. When the flag is on, OrderHomeView2 receives the
 * destination's whole args; otherwise the landing fragment receives args.value as its order id.
 */
package com.galrebex.ordertracking.ui.landing

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import app.featureflags.flags.getOrderTrackingV2
import com.galrebex.navigation.PresentationType
import com.galrebex.ordertracking.v2.orderhome.OrderHomeView2
import org.koin.core.scope.Scope
import ordertracking.OrderTrackingDestination

fun FragmentRegistry.registerOrderTrackingScreen(scope: Scope) {
    val fragmentBuilder: (OrderTrackingDestination) -> Fragment = { destination ->
        scope.createOrderTrackingFragment(destination)
    }
    registerPresentationType(OrderTrackingDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OrderTrackingDestination::class, fragmentBuilder)
}

/**
 * Creates the Order Tracking fragment based on the active version flag.
 */
fun Scope.createOrderTrackingFragment(screenDestination: OrderTrackingDestination): Fragment {
    return when {
        getOrderTrackingV2().invoke() -> OrderHomeView2.newInstance(screenDestination.args)
        else -> OrderTrackingLandingFragment.newInstance(screenDestination.args.value)
    }
}
