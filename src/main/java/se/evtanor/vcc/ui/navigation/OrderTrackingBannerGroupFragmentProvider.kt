/*
 * Creates the banner group fragment from a navigation back-stack entry: it decodes the entry's
 * arguments into OrderTrackingBannerGroupDestination and converts the result with
 * toBannerGroupView.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingBannerGroupDestination
import com.galrebex.ordertracking.ui.group.toBannerGroupView
import org.koin.core.scope.Scope

class OrderTrackingBannerGroupFragmentProvider(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Falls back to an empty Bundle when the entry has no arguments, so a bundle is always
        // handed to decodeArguments.
        val args = backStackEntry.arguments ?: Bundle()

        // Pairs every argument name declared on the destination with its NavType so each bundle
        // value is read with the right type.
        val destinationArgs = backStackEntry.destination.arguments.mapValues { it.value.type }
        return (OrderTrackingBannerGroupDestination.serializer().decodeArguments(args, destinationArgs)).toBannerGroupView()
    }
}
