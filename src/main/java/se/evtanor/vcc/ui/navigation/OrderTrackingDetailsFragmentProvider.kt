/*
 * Produces the order tracking details fragment for a back-stack entry by decoding its arguments
 * into OrderTrackingDetailsDestination and calling createView on that object.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import com.galrebex.ordertracking.ui.details.createView
import org.koin.core.scope.Scope

class OrderTrackingDetailsFragmentProvider(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Uses an empty Bundle when the entry carries no arguments, so the decoder always receives
        // a bundle and never null.
        val args = backStackEntry.arguments ?: Bundle()

        // The name-to-NavType map lets decodeArguments read each destination argument from the
        // bundle with its declared type.
        val destinationArgs = backStackEntry.destination.arguments.mapValues { it.value.type }
        return (OrderTrackingDetailsDestination.serializer().decodeArguments(args, destinationArgs)).createView()
    }
}
